/*
 * Describes one image element as a serializable data class: its source and alt text, intrinsic and
 * displayed sizes, display and cover settings, compression, state, skeleton display, data binding,
 * link and appearance settings, and click events. It extends ElementModel and implements
 * HrefModel. The display sizes and dataMapping are encoded and decoded by the custom serializers
 * named on them instead of the default ones.
 */
package com.quasatra.app.morpheus.model.valueobject

import com.quasatra.app.morpheus.misc.serializetion.DisplayPropSerializer
import com.quasatra.app.morpheus.misc.serializetion.StringUnionSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Every constructor parameter has a default, so decoding accepts JSON that omits any key. A
 * missing key becomes null, except elementType, which becomes "Image", and visible, which becomes
 * true.
 */
@Serializable
data class ImageElementModel(
    override val elementType: String = "Image",
    override val properties: String? = null,

    val src: String? = null,
    val alt: String? = null,

    val originalWidth: Int? = null,
    val originalHeight: Int? = null,

    val ratio: Double? = null,
    @Serializable(with = DisplayPropSerializer::class)
    val displayWidth: DisplayProp? = null,
    @Serializable(with = DisplayPropSerializer::class)
    val displayHeight: DisplayProp? = null,
    val displayType: DisplayType? = null,
    val coverPosition: CoverPosition? = null,

    val compressType: CompressType? = null,
    val state: ElementModelState? = null,
    val showSkeleton: SkeletonShowType? = null,

    override val dataSource: String? = null,
    @Serializable(StringUnionSerializer::class)
    override val dataMapping: List<String>? = null,

    override val hrefValue: String? = null,
    override val hrefTarget: HRefTarget? = null,

    override val visible: Boolean = true,
    override val onAppear: OnAppear? = null,

    val clickEvents: List<String>? = null,
    // Serialized under the short key "$ap"
    @SerialName("\$ap")
    val actionPayload: JsonObject? = null,


): ElementModel(), HrefModel
