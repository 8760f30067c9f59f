package res

import com.torlanix.web.R

/** Ids of the app's styles. */
object StyleResources {
    val CustomDialogFragment = R.style.CustomDialogFragment
}
