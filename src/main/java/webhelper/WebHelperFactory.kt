package webhelper

import android.app.Activity

/**
 * Makes the web helper of the activity's WebViews.
 */
class WebHelperFactory(activity: Activity) {
    /**
     * Gives a new WebHelper on each call; none is shared.
     */
    fun create(): WebHelper = WebHelper()
}
