package com.quasatra.app.morpheus.core.datastore

/**
 * Where a data-store change applies (path, and index within a list) and the value it writes.
 */
data class DataStoreValueType(
    val path: String,
    val value: DataStoreValue?,
    val index: Int?,
)
