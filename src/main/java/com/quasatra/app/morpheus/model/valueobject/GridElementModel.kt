package com.quasatra.app.morpheus.model.valueobject

import com.quasatra.app.morpheus.misc.serializetion.StringUnionSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * @property [actionPayload] Optional: The action payload of the element, serialized under the key "$ap".
 * @property [clickEvents] Optional: The click events of this element
 */

@Serializable
data class GridElementModel(
    override val elementType: String = "Grid",
    override val properties: String? = null,
    val gap: GapModel? = null,
    val column: Int = 1,
    val state: ElementModelState? = null,
    override val dataSource: String? = null,
    @Serializable(with = StringUnionSerializer::class) override val dataMapping: List<String>? = null,
    override val hrefValue: String? = null,
    override val hrefTarget: HRefTarget? = null,
    override val visible: Boolean = true,
    override val onAppear: OnAppear? = null,
    val clickEvents: List<String>? = null,
    @SerialName("\$ap") val actionPayload: JsonObject? = null,
) : ElementModel(), HrefModel
