package webview

import android.app.Activity

/**
 * The presenter of a web screen, made for the activity that shows the page.
 */
class WebPresenter(activity: Activity)
