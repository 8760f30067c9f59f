package regexutil

import java.util.regex.Matcher

/**
 * The named group's value when the whole input matches, else null.
 */
fun Matcher.namedGroup(name: String): String? = if (matches()) group(name) else null
