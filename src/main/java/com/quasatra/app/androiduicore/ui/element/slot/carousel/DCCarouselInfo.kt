/*
 * Bundles a carousel's model and style with composable slots for the previous, next and item
 * content; every field has an empty default, so an instance can be built with no arguments.
 */
package com.quasatra.app.androiduicore.ui.element.slot.carousel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import com.quasatra.app.androiduicore.ui.element.DCElementUIInfo
import com.quasatra.app.morpheus.model.valueobject.CarouselElementModel
import com.quasatra.app.morpheus.model.valueobject.Style

/**
 * Stable lets Compose skip recomposing readers when an equal instance is passed.
 */
@Stable
data class DCCarouselInfo(
    override val model: CarouselElementModel? = null,
    override val style: Style? = null,
    val prevItems: @Composable () -> Unit = {},
    val nextItems: @Composable () -> Unit = {},
    val items: List<@Composable () -> Unit> = emptyList()
) : DCElementUIInfo
