/*
 * Holds a row element's settings as a serializable data class that supplies the ElementModel and
 * HrefModel members, plus row-only state, gap and click events.
 */
package com.quasatra.app.morpheus.model.valueobject

import com.quasatra.app.morpheus.misc.serializetion.StringUnionSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Each field has a default, so absent JSON keys decode as null, true or "Row"; the backslash keeps
 * the key a literal "$ap" rather than a string template.
 */
@Serializable
data class RowElementModel(
    override val elementType: String = "Row",
    val state: ElementModelState? = null,
    override val properties: String? = null,
    val gap: GapModel? = null,
    override val dataSource: String? = null,
    @Serializable(with = StringUnionSerializer::class) override val dataMapping: List<String>? = null,
    override val hrefValue: String? = null,
    override val hrefTarget: HRefTarget? = null,
    override val visible: Boolean = true,
    override val onAppear: OnAppear? = null,
    val clickEvents: List<String>? = null,
    @SerialName("\$ap") val actionPayload: JsonObject? = null
):ElementModel(),HrefModel
