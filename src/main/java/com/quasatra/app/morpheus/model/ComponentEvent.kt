/*
 * Defines the closed set of component events; each one supplies a fixed type string and a payload
 * map that is built again from its constructor fields on every read. The type strings match the
 * ComponentEventType constant names, so ComponentEventType.from can turn an event's type back into
 * a constant. Retry carries no data, and its payload is an empty map.
 */
package com.quasatra.app.morpheus.model

sealed class ComponentEvent : DCEvent() {
    object Retry : ComponentEvent() {
        // Abstract Override Property
        override val type: String
            get() = "RETRY"

        // Abstract Override Property
        override val payload: Map<String, Any>
            get() = emptyMap()
    }

    /**
     * BindProcessor and EditConfig carry the same three fields and payload keys, so only their
     * type strings tell them apart.
     */
    data class BindProcessor(
        val componentId: String,
        val path: String,
        val value: Any
    ) : ComponentEvent() {

        override val type: String
            get() = "BIND_PROCESSOR"

        // Abstract Override Property
        override val payload: Map<String, Any>
            get() = mapOf(
                "componentId" to componentId,
                "path" to path,
                "value" to value,
            )
    }

    /**
     * UnbindProcessor names the processor by processorId, where BindProcessor sends an untyped
     * value instead.
     */
    data class UnbindProcessor(
        val componentId: String,
        val path: String,
        val processorId: String
    ) : ComponentEvent() {

        override val type: String
            get() = "UNBIND_PROCESSOR"

        // Abstract Override Property
        override val payload: Map<String, Any>
            get() = mapOf(
                "componentId" to componentId,
                "path" to path,
                "processorId" to processorId,
            )
    }

    data class EditConfig(
        val componentId: String,
        val path: String,
        val value: Any
    ) : ComponentEvent() {
        override val type: String
            get() = "EDIT_CONFIG"

        // Abstract Override Property
        override val payload: Map<String, Any>
            get() = mapOf(
                "componentId" to componentId,
                "path" to path,
                "value" to value,
            )
    }

    /**
     * DeleteConfig has no value, so its payload holds only componentId and path.
     */
    data class DeleteConfig(
        val componentId: String,
        val path: String
    ) : ComponentEvent() {
        override val type: String
            get() = "DELETE_CONFIG"

        // Abstract Override Property
        override val payload: Map<String, Any>
            get() = mapOf(
                "componentId" to componentId,
                "path" to path,
            )
    }

    /**
     * InsertConfig is the only event with a position; its payload adds "index" beside the
     * componentId, path and value keys that EditConfig also uses.
     */
    data class InsertConfig(
        val componentId: String,
        val path: String,
        val value: Any,
        val index: Int
    ) : ComponentEvent() {
        override val type: String
            get() = "INSERT_CONFIG"

        // Abstract Override Property
        override val payload: Map<String, Any>
            get() = mapOf(
                "componentId" to componentId,
                "path" to path,
                "value" to value,
                "index" to index
            )
    }

}
