/*
 * Builds RouteMeta values whose destination is a fragment's class name. The bundle form passes its
 * args on; the other two get an empty Bundle.
 */
package navigation

import android.os.Bundle
import com.torlanix.nineyirouter.RouteMeta

/**
 * Routes to fragments, named by class name.
 */
object FragmentRoute {
    fun create(name: String) = RouteMeta(name)
}

object BundleFragmentRoute {
    fun create(bundle: Bundle, name: String) = RouteMeta(name, bundle)
}

object MemberZoneSettingRoute {
    fun create() = RouteMeta("com.torlanix.base.router.args.MemberZoneSettingFragment")
}
