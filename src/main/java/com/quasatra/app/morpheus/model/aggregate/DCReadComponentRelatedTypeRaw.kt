/*
 * Holds a component-related config record (schema, optional component, named deps, tags) as a
 * serializable value that can be written back out as JSON.
 */
package com.quasatra.app.morpheus.model.aggregate

import com.quasatra.app.morpheus.DCConfigParserUtils
import com.quasatra.app.morpheus.misc.serializetion.Dep
import com.quasatra.app.morpheus.misc.serializetion.DepSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString

/**
 * Each deps value goes through DepSerializer; deps and tags become empty when missing from decoded
 * input.
 */
@Serializable
data class DCReadComponentRelatedTypeRaw (
    val schema: String,
    val component: DCComponentRaw?,
    val deps: Map<String, @Serializable(with = DepSerializer::class) Dep> = emptyMap(),
    val tags: List<String> = emptyList(),
) {
    /**
     * Output format follows the shared DCConfigParserUtils.jsonConfig settings.
     */
    fun toJsonString(): String {
        return DCConfigParserUtils.jsonConfig.encodeToString(this)
    }
}
