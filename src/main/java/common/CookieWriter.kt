package common

import android.webkit.CookieManager
import urlutil.isHttpScheme

/**
 * Writes cookies for the app's WebViews through android.webkit.CookieManager.
 */
object CookieWriter {
    /** Extra attributes of a cookie. */
    enum class Attribute(val text: String) {
        Empty(""),
    }

    /** Sets name=value for url (https:// is assumed when it has no scheme), valid on domain. */
    fun set(url: String, name: String, value: String, domain: String, attribute: Attribute) {
        val cookieUrl = if (url.isHttpScheme()) url else "https://$url"
        // attribute.text is appended with no separator, so a non-empty one must begin with its own
        // "; ".
        CookieManager.getInstance().setCookie(cookieUrl, "$name=$value; Domain=$domain${attribute.text}")
    }
}
