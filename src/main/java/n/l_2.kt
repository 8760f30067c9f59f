package n

import android.util.Log

/**
 * The platform logger's levels, in rising order, each with its android.util.Log priority.
 */
enum class l_2(val priority: Int) {
    Verbose(Log.VERBOSE),
    Debug(Log.DEBUG),
    Info(Log.INFO),
    Warn(Log.WARN),
    Error(Log.ERROR),
}
