/*
 * Pairs an event's type name with the data-store change it carries.
 */
package com.quasatra.app.morpheus.model

import com.quasatra.app.morpheus.core.datastore.DataStoreValueType

data class DataStoreEvent(
    val type: String,
    val value: DataStoreValueType,
)
