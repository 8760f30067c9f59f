/*
 * Holds one page's raw configuration (layout template, areas, components and styles) as a
 * serializable record and encodes it back to JSON with shared serializer settings.
 */
package com.quasatra.app.morpheus.model.aggregate

import com.quasatra.app.morpheus.DCConfigParserUtils
import com.quasatra.app.morpheus.model.valueobject.Style
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonNames

@Serializable
data class DCPageRaw(
    @JsonNames("id", "_id") val id: String,
    val schema: String,
    val channelName: String = "",
    val preload: List<String> = listOf(),
    val areasTemplate: List<List<String>>?,
    val meshArea: MeshArea?,
    val area: Map<String, Area>,
    val component: Map<String, Component>,
    val style: Map<String, Style> = mapOf(),
) {
    fun toJsonString(): String {
        // Encoding goes through the shared jsonConfig instance, so its settings decide the output
        // format and whether fields left at their defaults are written.
        return DCConfigParserUtils.jsonConfig.encodeToString(this)
    }
}
