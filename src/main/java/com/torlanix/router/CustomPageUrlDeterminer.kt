/*
 * Recognizes URLs whose path has a "page" segment followed by an identifier, and routes them
 * either to a stamp point web page or to a custom page screen. isMatch looks only at the path of
 * the URL. createRouteMeta picks the destination from a config switch and the stampinfo query
 * parameter.
 */
package com.torlanix.router

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.torlanix.base.router.args.ContentRedirectActivityArgs
import com.torlanix.base.router.args.StampPointPageWebFragmentArg
import com.torlanix.base.router.args.WebActivityArgs
import com.torlanix.cms.CustomPageFragment
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import appconfig.AppConfig
import java.net.URL
import routes.ActivityRoutes
import routes.toContentRedirectActivity
import routing.AppRouter
import util.StringChecks
import util.UrlNormalizer

object CustomPageUrlDeterminer : UrlDeterminer() {

    override fun isMatch(target: String): Boolean {
        return if (StringChecks.isUrl(target)) {
            // The character class is non-whitespace minus "/". So "/page/abc123" and
            // "/shop/page/abc123/x" fit, but "/page/" does not. Regex.matches needs the whole path
            // to fit.
            val pattern = Regex(".*/page/([\\d\\S&&[^/]]+)(/.*|)", RegexOption.IGNORE_CASE)
            try {
                pattern.matches(URL(target).path)
            } catch (e: Exception) {
                false
            }
        } else {
            false
        }
    }

    override fun createRouteMeta(context: Context, target: String): RouteMeta {
        val destinationUrl = UrlNormalizer.normalize(target)
        val stampInfo = Uri.parse(destinationUrl).getQueryParameter("stampinfo")
        // Only an exact true turns on the stamp point branch.
        val stampPointSwitch = AppConfig.isStampPointEnabled == true
        // stampinfo is read from the normalized URL, but the else branch parses the raw target.
        // When isMatch has accepted the target, its path holds a non-empty segment after "page".
        return if(stampPointSwitch && !stampInfo.isNullOrEmpty()) {
            ActivityRoutes.webActivity(WebActivityArgs(
                "com.torlanix.base.router.args.StampPointPageWebFragment",
                StampPointPageWebFragmentArg(stampInfo).toBundle()
            ))
        } else {
            // The hash is the segment after "page", wherever it stands: "/shop/page/abc123" gives
            // "abc123".
            val hashCode = Uri.parse(target).pathSegments.let { it[it.indexOfFirst { s -> s.equals("page", true) } + 1] }
            val arg = ContentRedirectActivityArgs(
                CustomPageFragment::class.java.name,
                Bundle().apply { putString("CustomPageHashCode", hashCode) }
            )
            AppRouter.toContentRedirectActivity(arg)
        }
    }
}
