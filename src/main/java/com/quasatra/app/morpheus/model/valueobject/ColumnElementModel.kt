/*
 * Describes a column element as a kotlinx-serializable record extending ElementModel and
 * implementing HrefModel; elementType defaults to "Column", visible to true, and every other field
 * to null, so JSON missing those keys still decodes.
 */
package com.quasatra.app.morpheus.model.valueobject

import com.quasatra.app.morpheus.misc.serializetion.StringUnionSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * dataMapping goes through StringUnionSerializer instead of the default list serializer, and
 * actionPayload uses the JSON key $ap.
 */
@Serializable
data class ColumnElementModel(
    override val elementType: String = "Column",
    val state: ElementModelState? = null,
    override val properties: String? = null,
    val gap: GapModel? = null,
    override val dataSource: String? = null,
    @Serializable(with = StringUnionSerializer::class)
    override val dataMapping: List<String>? = null,
    override val hrefValue: String? = null,
    override val hrefTarget: HRefTarget? = null,
    override val visible: Boolean = true,
    override val onAppear: OnAppear?=null,
    val clickEvents: List<String>? = null,
    @SerialName("\$ap")
    val actionPayload: JsonObject? = null
) : ElementModel(), HrefModel
