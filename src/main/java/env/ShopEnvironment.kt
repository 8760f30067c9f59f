package env

import appconfig.AppConfig

/**
 * The shop this app is built for.
 */
object ShopEnvironment {
    /**
     * One ShopConfig for the app. It reads the settings on every call, not once.
     */
    val config = ShopConfig()
}

/**
 * The shop's id and web host, from the app's settings.
 */
class ShopConfig {
    fun getWebHost(): String = AppConfig.settings.getProperty("webHost")

    fun getShopId(): String = AppConfig.settings.getProperty("shopId")
}
