/*
 * Describes one decoded tag-related entry, where schema and tags take their defaults when absent
 * from the input.
 */
package com.quasatra.app.morpheus.model.aggregate

import com.quasatra.app.morpheus.misc.serializetion.Dep
import com.quasatra.app.morpheus.misc.serializetion.DepSerializer
import kotlinx.serialization.Serializable

@Serializable
data class DCReadTagRelatedTypeRawData(
	val schema: String? = "",
	val page: DCPageRaw?,
	val deps: Map<String, @Serializable(with = DepSerializer::class) Dep>,
	val tags: List<String> = emptyList()
)
