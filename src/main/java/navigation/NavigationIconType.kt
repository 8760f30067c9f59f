package navigation

/**
 * The icon at the start of a screen's top bar.
 */
enum class NavigationIconType {
    /**
     * Back is the only entry, so code switching on this enum has one case.
     */
    Back,
}
