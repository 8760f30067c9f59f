/*
 * Routes "/v2/vipmember/profile" URLs, with or without a further path, to the member zone setting
 * route. The match ignores case.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import navigation.MemberZoneSettingRoute
import util.StringChecks

object MemberZoneSettingUrlDeterminer : UrlDeterminer() {

    private val urlPattern = Regex(".*/v2/vipmember/profile(/.*|)", RegexOption.IGNORE_CASE)

    override fun isMatch(target: String): Boolean {
        return StringChecks.isUrl(target)
                && UrlPatternMatcher.matches(target, urlPattern)
    }

    override fun createRouteMeta(context: Context, target: String): RouteMeta {
        // The target is not read, so the route does not depend on the URL.
        return MemberZoneSettingRoute.create()
    }
}
