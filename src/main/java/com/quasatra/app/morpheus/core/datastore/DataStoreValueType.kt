package com.quasatra.app.morpheus.core.datastore

import vw.j_2

/**
 * Where a data-store change applies (path, and index within a list) and the value it writes.
 */
data class DataStoreValueType(
    val path: String,
    val value: j_2?,
    val index: Int?,
)
