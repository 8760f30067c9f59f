/*
 * Serializable x and y offsets, kept as raw strings; either may be null.
 */
package com.quasatra.app.morpheus.model.valueobject

import kotlinx.serialization.Serializable

@Serializable
data class Translate(
    val x: String? = null,
    val y: String? = null,
)
