/*
 * Adds a route on Routes to the live-buy activity, carrying the URL args as its Bundle.
 */
package routeargs

import com.torlanix.base.router.args.LiveBuyWebActivityArgs
import com.torlanix.nineyirouter.RouteMeta
import routes.Routes

fun Routes.liveBuyWebActivity(args: LiveBuyWebActivityArgs) =
    RouteMeta("com.torlanix.web.nywebview.livebuy.LiveBuyWebActivity", args.toBundle())
