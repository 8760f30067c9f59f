package com.quasatra.app.morpheus.model.valueobject

import com.quasatra.app.morpheus.misc.serializetion.DisplayPropSerializer
import com.quasatra.app.morpheus.misc.serializetion.StringUnionSerializer

import kotlinx.serialization.Serializable

/**
 * Element model of a scroll box, scrolling along [scrollDirection] with the given [ratio].
 */
@Serializable
data class ScrollBoxElementModel(
    override val elementType: String = "ScrollBox",
    override val properties: String? = null,

    val scrollDirection: ScrollDirection = ScrollDirection.horizontal,
    val ratio: Double = 1.8,

    @Serializable(DisplayPropSerializer::class) val displayWidth: DisplayProp? = null,

    @Serializable(DisplayPropSerializer::class) val displayHeight: DisplayProp? = null,

    val state: ElementModelState? = null,

    override val dataSource: String? = null,

    @Serializable(StringUnionSerializer::class) override val dataMapping: List<String>? = null,

    override val visible: Boolean = true,

    override val onAppear: OnAppear? = null,

) : ElementModel()
