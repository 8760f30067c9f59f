package appconfig

import java.util.Properties

/**
 * The app's settings, read from appconfig.properties, which ships with the code. Each member reads
 * the current value, so a change to [settings] shows at once.
 */
object AppConfig {
    internal val settings = Properties().apply {
        // Loaded once, when AppConfig is first used. A missing resource makes that first use throw
        // instead of giving empty settings.
        AppConfig::class.java.getResourceAsStream("/appconfig.properties")!!.use { load(it) }
    }

    /**
     * An absent key, or any text other than "true" in any case, reads as false.
     */
    private fun flag(key: String) = settings.getProperty(key).toBoolean()

    /** Null when the setting is absent. */
    val isStampPointEnabled: Boolean?
        get() = settings.getProperty("stampPointEnabled")?.toBoolean()

    fun isMemberCardManagerEnabled() = flag("memberCardManagerEnabled")

    fun isMemberCardOptionEnabled() = flag("memberCardOptionEnabled")

    fun getRefPathId(): String = settings.getProperty("refPathId")

    /** The scheme and host of the app's deep links. */
    fun scheme(): String = settings.getProperty("deepLinkScheme")

    fun host(): String = settings.getProperty("deepLinkHost")

    /** The domain of the shop's web pages, for their cookies. */
    fun webDomain(): String = settings.getProperty("webDomain")

    fun appVersion(): String = settings.getProperty("appVersion")
}
