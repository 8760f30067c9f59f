/*
 * Names each component event kind, matching the ComponentEvent type strings.
 */
package com.quasatra.app.morpheus.model

enum class ComponentEventType {
    RETRY,
    BIND_PROCESSOR,
    UNBIND_PROCESSOR,
    EDIT_CONFIG,
    DELETE_CONFIG,
    INSERT_CONFIG;

    companion object {
        /**
         * A null or unrecognised string returns null, while "edit_config" resolves to EDIT_CONFIG.
         */
        fun from(type: String?): ComponentEventType? {
            return values().firstOrNull { it.name.equals(type, ignoreCase = true) }
        }
    }
}
