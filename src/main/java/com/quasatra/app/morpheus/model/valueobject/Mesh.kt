/*
 * Carries optional column and row start and end values as a serializable value.
 */
package com.quasatra.app.morpheus.model.valueobject

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so any may be missing when decoding.
 */
@Serializable
public data class Mesh(
    val colStart: Int? = null,
    val rowStart: Int? = null,
    val colEnd: Int? = null,
    val rowEnd: Int? = null,
)
