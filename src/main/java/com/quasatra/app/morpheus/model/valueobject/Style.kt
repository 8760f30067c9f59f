/*
 * Holds a set of style settings as one serializable value that kotlinx.serialization turns to and
 * from its encoded form; nested groups are separate value types, with Spacing reused for both
 * spacing and margin and Shadow for both boxShadow and textShadow.
 */
package com.quasatra.app.morpheus.model.valueobject

import com.quasatra.app.morpheus.misc.serializetion.AnySerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a key missing from the input decodes to null, or to an empty
 * string for align. grid is typed Any and so goes through AnySerializer, and objectContainer is
 * read from and written to the key object.
 */
@Serializable
data class Style(
    val background: Background? = null,
    val border: Border? = null,
    val radius: Radius? = null,
    val sizing: Sizing? = null,
    val spacing: Spacing? = null,
    val boxShadow: Shadow? = null,
    val align: String = "",
    val text: TextStyle? = null,
    val justify: String? = null,
    val items: String? = null,
    val position: String? = null,
    val direction: Direction? = null,
    val margin: Spacing? = null,
    val flex: String? = null,
    @Serializable(with = AnySerializer::class)
    val grid: Any? = null,
    @SerialName("object")
    val objectContainer: String? = null,
    val translate: Translate? = null,
    val transition: Transition? = null,
    val overflow: Overflow? = null,
    val white: WhiteStyle? = null,
    val pointer: Pointer? = null,
    val textShadow: Shadow? = null,
    val zIndex: Int? = null,
    val mesh: Mesh? = null
)
