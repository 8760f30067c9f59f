/*
 * Opens the invite code fragment for URLs that fit the invitingfriends pattern. No arguments are
 * taken from the URL.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import navigation.FragmentRoute
import util.StringChecks

object InviteCodeUrlDeterminer : UrlDeterminer() {
    /**
     * The match ignores case. The trailing group accepts any text after "invitingfriends",
     * including none.
     */
    private val urlPattern = Regex(".*/myaccount/invitingfriends(.*)", RegexOption.IGNORE_CASE)
    override fun isMatch(target: String): Boolean {
        return StringChecks.isUrl(target) &&
                UrlPatternMatcher.matches(target, urlPattern)
    }

    override fun createRouteMeta(context: Context, target: String): RouteMeta {
        return FragmentRoute.create(
            "com.torlanix.base.router.args.InviteCodeFragment"
        )
    }
}
