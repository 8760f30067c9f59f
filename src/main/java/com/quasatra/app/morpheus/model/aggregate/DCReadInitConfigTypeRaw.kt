/*
 * Models the raw initial configuration as a serializable value that can be re-encoded to JSON.
 */
package com.quasatra.app.morpheus.model.aggregate

import com.quasatra.app.morpheus.DCConfigParserUtils
import com.quasatra.app.morpheus.model.entity.Theme
import com.quasatra.app.morpheus.model.entity.Workspace
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString

/**
 * workspace and deps have no defaults, so decoding input that lacks them fails; a missing schema
 * becomes an empty string.
 */
@Serializable
data class DCReadInitConfigTypeRaw (
    val schema: String? = "",
    val workspace: Workspace,
    val theme: Theme?,
    val deps: Map<String, DCProcessorRaw>,
    val tags: List<String> = emptyList(),
) {
    /**
     * Uses the same shared Json instance as the other raw types.
     */
    fun toJsonString(): String = DCConfigParserUtils.jsonConfig.encodeToString(this)
}
