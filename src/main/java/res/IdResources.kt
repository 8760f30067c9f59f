package res

import com.torlanix.web.R

/** Ids of the app's views. */
object IdResources {
    val dialog_positive_btn = R.id.dialog_positive_btn
    val description_request = R.id.description_request
    val description_to_setting_primary = R.id.description_to_setting_primary
    val description_to_setting_secondary = R.id.description_to_setting_secondary
}
