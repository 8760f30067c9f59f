/*
 * Routes URLs that fit "/loyaltypoint/index", alone or followed by a further path, to the member
 * loyalty point activity.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import routes.ActivityRoutes
import util.StringChecks

object MemberLoyaltyPointUrlDeterminer : UrlDeterminer() {

    /**
     * The match ignores case. "(/.*|)" allows either nothing or a slash with anything after it, as
     * in "/LoyaltyPoint/Index/2".
     */
    private val urlPattern = Regex(".*/loyaltypoint/index(/.*|)", RegexOption.IGNORE_CASE)

    override fun isMatch(target: String): Boolean {
        return StringChecks.isUrl(target)
                && UrlPatternMatcher.matches(target, urlPattern)
    }

    override fun createRouteMeta(context: Context, target: String): RouteMeta {
        return ActivityRoutes.memberLoyaltyPoint()
    }
}
