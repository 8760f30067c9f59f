/*
 * Matches text as a whole against Android's web URL pattern, and compares two nullable strings,
 * where two nulls count as equal.
 */
package util

import android.util.Patterns

object StringChecks {
    fun isUrl(text: String): Boolean = Patterns.WEB_URL.matcher(text).matches()

    fun isEqual(first: String?, second: String?): Boolean = first == second
}
