/*
 * Routes member card URLs to the member card manager activity, but only while the app config
 * enables that feature. The option flag is read when the route is built and is passed in the
 * activity's arguments.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.base.router.args.MemberCardManagerActivityArgs
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import appconfig.AppConfig
import routes.ActivityRoutes
import util.StringChecks

object MemberCardManagerDeterminer : UrlDeterminer() {

    private val urlPattern = Regex(".*/v2/MembershipCard/?", RegexOption.IGNORE_CASE)

    override fun isMatch(target: String): Boolean {
        // The feature flag is checked last, so it is read only for URLs that already fit the
        // pattern.
        return StringChecks.isUrl(target)
                && UrlPatternMatcher.matches(target, urlPattern)
                && AppConfig.isMemberCardManagerEnabled()
    }

    override fun createRouteMeta(context: Context, target: String): RouteMeta {
        return ActivityRoutes.memberCardManagerActivity(
            MemberCardManagerActivityArgs(
                AppConfig.isMemberCardOptionEnabled()
            )
        )
    }
}
