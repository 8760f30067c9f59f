/*
 * Sends URLs that fit the bindingfavoritelocation pattern to a fragment route and passes the whole
 * URL to it as an argument. isMatch decides whether a target is accepted, and createRouteMeta
 * builds the route for it.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.base.router.args.BindingFavoriteLocationFragmentArgs
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import navigation.BundleFragmentRoute
import util.StringChecks

object BindingFavoriteLocationUrlDeterminer : UrlDeterminer() {
    /**
     * The match ignores case, so "/V2/Location/BindingFavoriteLocation" fits too. Any text may
     * come before or after the fixed part.
     */
    private val urlPattern = Regex(".*/v2/location/bindingfavoritelocation.*", RegexOption.IGNORE_CASE)
    override fun isMatch(target: String): Boolean {
        return StringChecks.isUrl(target) &&
                UrlPatternMatcher.matches(target, urlPattern)
    }

    override fun createRouteMeta(context: Context, target: String): RouteMeta {
        return BundleFragmentRoute.create(
            BindingFavoriteLocationFragmentArgs(target).toBundle(),
            "com.torlanix.base.router.args.BindingFavoriteLocationFragment")
    }
}
