/*
 * Describes an HTTP request as a target, a method and four string-keyed maps of loosely typed
 * values, each value passed through AnySerializer for kotlinx.serialization.
 */
package com.quasatra.app.morpheus.model.valueobject

import com.quasatra.app.morpheus.misc.serializetion.AnySerializer
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoded input may leave out any field.
 */
@Serializable
data class HttpClientOptions(
    val url: String = "",
    val method: String = "",
    val params: Map<String, @Serializable(with = AnySerializer::class) Any?> = mutableMapOf(),
    val query: Map<String, @Serializable(with = AnySerializer::class) Any?> = mutableMapOf(),
    val body: Map<String, @Serializable(with = AnySerializer::class) Any?> = mutableMapOf(),
    val header: Map<String, @Serializable(with = AnySerializer::class) Any?> = mutableMapOf(),
) {
    // Serialized, but left out of equals, hashCode, toString and copy
    var retryTimes: Int = 0
}
