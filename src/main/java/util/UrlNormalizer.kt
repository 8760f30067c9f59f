package util

import java.net.URI

object UrlNormalizer {
    /**
     * The URL without surrounding blanks and with "." and ".." path segments resolved; a URL that
     * java.net.URI cannot read is only trimmed.
     */
    fun normalize(url: String): String {
        val trimmed = url.trim()
        // Example: " a/./b/../c " becomes "a/c".
        return runCatching { URI(trimmed).normalize().toString() }.getOrDefault(trimmed)
    }
}
