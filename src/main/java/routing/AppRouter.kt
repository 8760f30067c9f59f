package routing

/**
 * The app's router; its routes are extensions, such as routes.toContentRedirectActivity.
 */
object AppRouter
