package determiner

import android.content.Context
import com.torlanix.nineyirouter.RouteMeta
import kotlin.reflect.KClass

/**
 * Tells whether a notification of class [getNotifyClass] is one that this determiner handles, and
 * the route for it.
 */
abstract class NotifyDeterminer<T : Any> {
    abstract fun getNotifyClass(): KClass<T>

    abstract fun isMatch(target: T): Boolean

    /**
     * Unlike UrlDeterminer's, this route is not nullable, so a matching determiner must always
     * build one.
     */
    abstract fun createRouteMeta(context: Context, target: T): RouteMeta
}
