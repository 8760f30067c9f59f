package com.quasatra.app.morpheus.model

import com.quasatra.app.morpheus.core.datastore.DataStoreValue
import com.quasatra.app.morpheus.core.datastore.DataStoreValueType

/**
 * An event of a component or the app: its type name and payload.
 */
abstract class DCEvent {
    abstract val type: String
    abstract val payload: Map<String, Any>
}

fun EventPayload.getMap(key: String): Map<String, Any>? {
    return this.payload[key] as? Map<String, Any>
}

/**
 * Returns null only when path is missing or not a String; a value that is not a DataStoreValue or an
 * index that is not an Int becomes null instead.
 */
fun EventPayload.toDataStoreEvent(): DataStoreEvent? {
    val path = (this.payload["path"] as? String) ?: return null
    val value = (this.payload["value"] as? DataStoreValue)
    val index = this.payload["index"] as? Int

    return DataStoreEvent(
        this.type,
        DataStoreValueType(path, value, index)
    )
}
