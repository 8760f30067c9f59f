/*
 * Serializable text decoration holding an optional color plus line and style strings, each
 * defaulting to null.
 */
package com.quasatra.app.morpheus.model.valueobject

import kotlinx.serialization.Serializable

@Serializable
data class TextDecoration(
    val color: Color? = null,
    val line: String?= null,
    val style: String?= null,

)
