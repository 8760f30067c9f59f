/*
 * Turns http links to an add-on sale page into an add-on detail web route that carries the page
 * code; matches screens the string first, and determine pulls out the code.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.base.router.args.AddOnsDetailWebArgs
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import java.net.URL
import regexutil.namedGroup
import routes.Routes
import routes.addOnsDetailWeb
import urlutil.isHttpScheme

object AddOnsDetailUrlDeterminer : UrlDeterminer() {

    /**
     * Case-insensitive. The code is one or more non-space characters other than '/' or '?', and
     * further path may follow. For example, /a/AddOnsSalePage/Index/X9/b gives X9.
     */
    private val urlPattern = """.*/AddOnsSalePage/Index/(?<code>[\d\S&&[^/?]]+)(?:/.*|)""".toRegex(RegexOption.IGNORE_CASE)

    override fun determine(context: Context, target: Any): RouteMeta? {
        // Only the URL path is matched, so a query string never becomes part of the code.
        val url = URL(target as String)
        val pathMatcher = urlPattern.toPattern().matcher(url.path)
        val code = pathMatcher.namedGroup("code")
        return if (code != null) {
            Routes.addOnsDetailWeb(AddOnsDetailWebArgs(code))
        } else {
            null
        }
    }

    override fun matches(target: Any): Boolean {
        // Both conditions must hold. The full string must match, so the pattern must cover the
        // scheme and host prefix too.
        return (target as String).isHttpScheme() && target.matches(urlPattern)
    }
}
