package com.quasatra.app.androiduicore.ui.element.leaf

/**
 * The leaf element types, looked up by name.
 */
enum class LeafElementBook {
    Icon,

    Text,

    Image,

    Input;

    companion object {
        /**
         * Returns the enum value whose name matches the specified type, ignoring case.
         *
         * @param type The enum value type.
         * @return The enum value, or null if there are no enum values with the specified type.
         */
        fun from(type: String?): LeafElementBook? {
            // Matching ignores case, so "input" and "INPUT" both give Input; a null or unmatched
            // type falls through to null.
            enumValues<LeafElementBook>().forEach { book ->
                if (book.name.equals(type, true)) return book
            }
            // Reached for null, empty or unknown names; callers must handle the missing type.
            return null
        }
    }
}
