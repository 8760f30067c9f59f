/*
 * Walks the activity's view tree depth-first from the decor view and returns the first WebView it
 * finds, failing if there is none.
 */
package com.torlanix.web.nywebview

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

/** The WebView that the activity shows. */
fun Activity.webView(): WebView {
    fun find(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
    return find(window.decorView)!!
}
