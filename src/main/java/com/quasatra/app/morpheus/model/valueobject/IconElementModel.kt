package com.quasatra.app.morpheus.model.valueobject

import kotlinx.serialization.Serializable

/**
 * An icon element; a null visible counts as shown.
 */
@Serializable
data class IconElementModel(
    val url: String? = null,
    val visible: Boolean? = null,
)
