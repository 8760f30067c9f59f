/*
 * Declares Routes and adds two routes as extensions, each carrying its args' Bundle. One is on
 * Routes and leads to the add-ons detail screen; the other is on AppRouter and leads to the
 * content redirect activity.
 */
package routes

import com.torlanix.base.router.args.AddOnsDetailWebArgs
import com.torlanix.base.router.args.ContentRedirectActivityArgs
import com.torlanix.nineyirouter.RouteMeta
import routing.AppRouter

/**
 * Routes to this app's screens, named by class name.
 */
object Routes

fun Routes.addOnsDetailWeb(args: AddOnsDetailWebArgs) =
    RouteMeta("com.torlanix.web.nywebview.addons.AddOnsDetailWebActivity", args.toBundle())

fun AppRouter.toContentRedirectActivity(args: ContentRedirectActivityArgs) =
    RouteMeta("com.torlanix.base.router.args.ContentRedirectActivity", args.toBundle())
