package urlutil

fun String.isHttpScheme(): Boolean = startsWith("http://", ignoreCase = true) || startsWith("https://", ignoreCase = true)
