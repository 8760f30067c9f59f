package appconfig

import android.content.Context

/**
 * The web view's settings: a custom web host that replaces the shop's, while switched on.
 */
class WebViewConfig(context: Context) {
    val isCustomHostEnabled: Boolean
        get() = AppConfig.settings.getProperty("customHostEnabled").toBoolean()

    /**
     * An absent setting reads as an empty string, never null.
     */
    val customHost: String
        get() = AppConfig.settings.getProperty("customHost").orEmpty()
}
