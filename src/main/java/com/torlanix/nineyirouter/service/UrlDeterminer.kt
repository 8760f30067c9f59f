package com.torlanix.nineyirouter.service

import android.content.Context
import com.torlanix.nineyirouter.RouteMeta

/**
 * Tells whether a URL is one that this determiner handles, and the route for it. The router asks in
 * either form, matches/determine or isMatch/createRouteMeta; a determiner writes one of the two and
 * the other form answers through it.
 */
abstract class UrlDeterminer {
    /**
     * A subclass must override matches or isMatch, and determine or createRouteMeta. With neither,
     * the defaults call each other until the stack overflows.
     */
    open fun matches(target: Any): Boolean = target is String && isMatch(target)

    /** The route for target, or null when it gives none. */
    open fun determine(context: Context, target: Any): RouteMeta? = createRouteMeta(context, target as String)

    open fun isMatch(target: String): Boolean = matches(target)

    open fun createRouteMeta(context: Context, target: String): RouteMeta? = determine(context, target)
}
