/*
 * Holds serializable appear settings: optional actions and thresholds, a required properties
 * string, a raw JSON payload and an offset.
 */
package com.quasatra.app.morpheus.model.valueobject

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * The payload is read from the "$ap" key. A missing offset becomes a default-constructed
 * ElementOffset.
 */
@Serializable
public data class OnAppear(
    val actions: List<String>? = null,
    val properties: String,
    @SerialName("\$ap") val actionPayload: JsonObject,
    val offset: ElementOffset = ElementOffset(),
    val thresholds: List<Double>? = null,
)
