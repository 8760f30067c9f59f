/*
 * Holds the settings of a flow layout element as a serializable value: layout axis, arrangement,
 * gap and state, plus data binding, link, visibility and event fields. Every property has a
 * default, so JSON may omit any key.
 */
package com.quasatra.app.morpheus.model.valueobject

import com.quasatra.app.morpheus.misc.serializetion.StringUnionSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * The escaped dollar sign makes the JSON key of actionPayload literally $ap, not a Kotlin string
 * template.
 */
@Serializable
data class FlowElementModel
    (
    override val elementType: String = "Flow",
    val mainAxis: MainAxis? = null,
    val horizontalArrangement: Arrangement? = null,
    val verticalArrangement: Allignment? = null,
    val state: ElementModelState? = null,
    override val properties: String? = null,
    val gap: GapModel? = null,
    override val dataSource: String? = null,
    @Serializable(with = StringUnionSerializer::class)
    override val dataMapping: List<String>? = null,
    override val hrefValue: String? = null,
    override val hrefTarget: HRefTarget? = null,
    override val visible: Boolean = true,
    override val onAppear: OnAppear? = null,
    val clickEvents: List<String>? = null,
    @SerialName("\$ap")
    val actionPayload: JsonObject? = null
) : ElementModel(), HrefModel
