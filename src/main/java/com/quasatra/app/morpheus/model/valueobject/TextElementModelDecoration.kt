/*
 * Serializable text decoration with nullable strike-through and underline flags and a color, all
 * defaulting to null.
 */
package com.quasatra.app.morpheus.model.valueobject

import kotlinx.serialization.Serializable

@Serializable
data class TextElementModelDecoration(
    val lineThrough: Boolean? = null,
    val underline: Boolean? = null,
    val color: Color? = null
)
