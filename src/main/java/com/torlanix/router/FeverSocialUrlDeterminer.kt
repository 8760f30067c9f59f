/*
 * Routes URLs that fit the fsevent pattern to a fragment route, which gets the full URL as its
 * argument. isMatch decides acceptance, and createRouteMeta builds the route.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.base.router.args.FeverSocialWebFragmentArgs
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import navigation.BundleFragmentRoute
import util.StringChecks

object FeverSocialUrlDeterminer : UrlDeterminer() {

    /**
     * Requires "/fsevent/", then one or more digits, then a slash, as in "/fsevent/42/". The
     * trailing group takes any text, including none.
     */
    private val urlPattern = Regex(".*/fsevent/\\d+/(.*|)", RegexOption.IGNORE_CASE)

    override fun createRouteMeta(context: Context, target: String): RouteMeta {
        return BundleFragmentRoute.create(
            FeverSocialWebFragmentArgs(target)
                .toBundle(),
            "com.torlanix.base.router.args.FeverSocialWebFragment")
    }

    override fun isMatch(target: String): Boolean {
        return StringChecks.isUrl(target)
                && UrlPatternMatcher.matches(target, urlPattern)
    }
}
