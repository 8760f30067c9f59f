/*
 * Serializable link element for ElementModel: the shared base fields plus optional href, target
 * and state, with dataMapping handled by StringUnionSerializer.
 */
package com.quasatra.app.morpheus.model.valueobject

import com.quasatra.app.morpheus.misc.serializetion.StringUnionSerializer
import kotlinx.serialization.Serializable

/**
 * Fields missing from the input take these defaults, so elementType becomes "Link" and visible
 * becomes true.
 */
@Serializable
data class LinkElementModel(
    override val elementType: String = "Link",
    override val properties: String? = null,
    val href: String? = null,
    val target: HRefTarget? = null,
    val state: ElementModelState? = null,
    override val dataSource: String? = null,
    @Serializable(StringUnionSerializer::class)
    override val dataMapping: List<String>? = null,
    override val visible: Boolean = true,
    override val onAppear: OnAppear? = null,
) : ElementModel()
