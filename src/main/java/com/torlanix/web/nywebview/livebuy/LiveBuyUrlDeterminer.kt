package com.torlanix.web.nywebview.livebuy

import android.content.Context
import android.net.Uri

import appconfig.WebViewConfig

import com.torlanix.base.router.args.LiveBuyWebActivityArgs
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer

import routeargs.liveBuyWebActivity
import routes.Routes

/**
 * Routes live-buy catalog stream urls to LiveBuyWebActivity, optionally rewriting the host first.
 */
internal object LiveBuyUrlDeterminer : UrlDeterminer() {

    /**
     * Matches the whole string case-insensitively, so any scheme, host or query around
     * "/catalog/stream/livebuy" qualifies.
     */
    private val LIVE_BUY_URL_PATTERN: Regex =
        ".*/catalog/stream/livebuy.*".toRegex(RegexOption.IGNORE_CASE)

    override fun matches(target: Any): Boolean {
        // Throws ClassCastException when target is not a String, so only string targets may reach
        // this determiner.
        val urlStr = target as String
        return LIVE_BUY_URL_PATTERN.matches(urlStr)
    }

    override fun determine(context: Context, target: Any): RouteMeta {
        val urlStr = target as String
        // Swap in the configured web host when a custom host is enabled; fall back to the original url on any failure.
        val destUrl = try {
            val webViewConfig = WebViewConfig(context)
            if (webViewConfig.isCustomHostEnabled && webViewConfig.customHost.isNotEmpty()) {
                val parsedUriWithoutEncoding = Uri.parse(urlStr)
                val sourceScheme = parsedUriWithoutEncoding.scheme
                val destWebHost = webViewConfig.customHost
                val sourcePath = parsedUriWithoutEncoding.encodedPath
                val sourceQuery = parsedUriWithoutEncoding.encodedQuery
                val sourceFragment = parsedUriWithoutEncoding.encodedFragment

                // Only the host is replaced; scheme, path, query and fragment are kept as encoded, and
                // any port or user info from the source url is dropped.
                Uri.Builder().scheme(sourceScheme).encodedAuthority(destWebHost).encodedPath(sourcePath)
                    .encodedQuery(sourceQuery).encodedFragment(sourceFragment).build().toString()
            } else {
                urlStr
            }
        } catch (e: Throwable) {
            urlStr
        }
        return Routes.liveBuyWebActivity(LiveBuyWebActivityArgs(destUrl))
    }
}
