/*
 * Routes vipmember URLs to the member zone fragment with no arguments. Both the bare
 * "/v2/vipmember" path and its "/index" form are accepted, and isMatch takes a URL that fits
 * either pattern.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import navigation.FragmentRoute
import util.StringChecks

object MemberZoneUrlDeterminer : UrlDeterminer() {

    /**
     * "(/|)" allows one optional trailing slash, so both "/v2/vipmember" and "/V2/VipMember/" fit.
     */
    private val vipPattern = Regex(".*/v2/vipmember(/|)", RegexOption.IGNORE_CASE)

    private val vipIndexPattern = Regex(".*/v2/vipmember/index(/|)", RegexOption.IGNORE_CASE)

    override fun isMatch(target: String): Boolean {
        return StringChecks.isUrl(target) &&
                (UrlPatternMatcher.matches(target, vipPattern) ||
                        UrlPatternMatcher.matches(target, vipIndexPattern))
    }

    override fun createRouteMeta(context: Context, target: String): RouteMeta {
        return FragmentRoute.create(
            "com.torlanix.base.router.args.MemberZoneFragmentEntryV3"
        )
    }
}
