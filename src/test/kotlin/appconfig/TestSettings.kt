package appconfig

import java.util.Properties

/** Runs block with the given settings changed, then puts the settings back as they were. */
fun <T> withSettings(vararg changes: Pair<String, String>, block: () -> T): T {
    val saved = AppConfig.settings.clone() as Properties
    try {
        changes.forEach { (key, value) -> AppConfig.settings.setProperty(key, value) }
        return block()
    } finally {
        // Clearing first drops keys that changes or block added, which putAll alone would keep.
        AppConfig.settings.clear()
        AppConfig.settings.putAll(saved)
    }
}
