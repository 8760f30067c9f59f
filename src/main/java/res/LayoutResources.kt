package res

import com.torlanix.web.R

/** Ids of the app's layouts. */
object LayoutResources {
    val dialog_post_permission = R.layout.dialog_post_permission
}
