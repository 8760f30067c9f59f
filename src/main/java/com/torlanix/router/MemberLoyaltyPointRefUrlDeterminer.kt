/*
 * Routes "/ref/<id>/loyaltypoint" URLs, with or without a "/v2/official" prefix, to the member
 * loyalty point activity. The id comes from the app config.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import appconfig.AppConfig
import routes.ActivityRoutes
import util.StringChecks

object MemberLoyaltyPointRefUrlDeterminer : UrlDeterminer() {

    /**
     * The ref path id is read once, when this object's fields are initialized. It is put into the
     * regex as pattern text.
     */
    private val urlPattern = Regex(
        ".*(?:/v2/official|)/ref/${AppConfig.getRefPathId()}/loyaltypoint",
        RegexOption.IGNORE_CASE
    )

    override fun isMatch(target: String): Boolean {
        return StringChecks.isUrl(target)
                && UrlPatternMatcher.matches(target, urlPattern)
    }

    override fun createRouteMeta(context: Context, target: String): RouteMeta {
        return ActivityRoutes.memberLoyaltyPoint()
    }
}
