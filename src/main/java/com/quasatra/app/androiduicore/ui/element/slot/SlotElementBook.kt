/*
 * Slot element kinds, with a case-insensitive lookup from a type string that returns null when
 * nothing matches.
 */
package com.quasatra.app.androiduicore.ui.element.slot

enum class SlotElementBook {
    Dropdown,
    Carousel;

    companion object {
        /**
         * For example "carousel" gives Carousel, while null or an unknown string gives null.
         */
        fun from(type: String?): SlotElementBook? = entries.find { it.name.equals(type, ignoreCase = true) }
    }
}
