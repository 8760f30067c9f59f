package n

import android.util.Log

/**
 * The platform logger under DCLogger: h.b.a is the logger and a() its level (it takes every level);
 * h.b.a(level, msg) writes msg to android.util.Log at that level.
 */
class h {
    fun a(): l_2 = l_2.Verbose

    companion object b {
        const val TAG = "DCLogger"
        val a = h()

        fun a(level: l_2, msg: String) {
            Log.println(level.priority, TAG, msg)
        }
    }
}
