/*
 * Holds a decoded payload whose top-level data field lists tag-related entries.
 */
package com.quasatra.app.morpheus.model.aggregate

import kotlinx.serialization.Serializable

@Serializable
data class DCReadTagRelatedTypeRaw(
	val data: List<DCReadTagRelatedTypeRawData>
)
