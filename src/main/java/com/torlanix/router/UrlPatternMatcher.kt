package com.torlanix.router

import android.net.Uri

/**
 * Only the path is tested. A URL with no path is tested as an empty string.
 */
object UrlPatternMatcher {
    /** Whether the URL's path matches the pattern as a whole. */
    fun matches(url: String, pattern: Regex): Boolean = pattern.matches(Uri.parse(url).path.orEmpty())
}
