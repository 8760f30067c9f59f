/*
 * Each function returns a RouteMeta that names an activity class and passes its args' Bundle as
 * extras. memberLoyaltyPoint takes no args, so its route carries an empty Bundle.
 */
package routes

import com.torlanix.base.router.args.MemberCardManagerActivityArgs
import com.torlanix.base.router.args.WebActivityArgs
import com.torlanix.nineyirouter.RouteMeta

/**
 * Routes to the app's other activities, named by class name.
 */
object ActivityRoutes {
    fun webActivity(args: WebActivityArgs) =
        RouteMeta("com.torlanix.base.router.args.WebActivity", args.toBundle())

    /**
     * The Bundle holds only the option flag, under the key that MemberCardManagerActivityArgs
     * writes.
     */
    fun memberCardManagerActivity(args: MemberCardManagerActivityArgs) =
        RouteMeta("com.torlanix.base.router.args.MemberCardManagerActivity", args.toBundle())

    fun memberLoyaltyPoint() = RouteMeta("com.torlanix.base.router.args.MemberLoyaltyPointActivity")
}
