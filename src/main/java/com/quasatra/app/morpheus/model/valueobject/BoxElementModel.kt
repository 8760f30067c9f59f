/*
 * Describes a box element as a kotlinx-serializable data class that fills the ElementModel and
 * HrefModel members with optional fields, and adds an optional state, a click event list and a raw
 * JSON action payload.
 */
package com.quasatra.app.morpheus.model.valueobject

import com.quasatra.app.morpheus.misc.serializetion.StringUnionSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Every field has a default, so decoded input may leave out any key. The action payload is stored
 * under the key "$ap", and dataMapping goes through StringUnionSerializer instead of the usual
 * list serializer.
 */
@Serializable
data class BoxElementModel(
    override val elementType: String = "Box",
    val state: ElementModelState? = null,
    override val properties: String? = null,
    override val dataSource: String? = null,
    @Serializable(with = StringUnionSerializer::class) override val dataMapping: List<String>? = null,
    override val hrefValue: String? = null,
    override val hrefTarget: HRefTarget? = null,
    override val visible: Boolean = true,
    override val onAppear: OnAppear? = null,
    val clickEvents: List<String>? = null,
    @SerialName("\$ap") val actionPayload: JsonObject? = null
) : ElementModel(), HrefModel
