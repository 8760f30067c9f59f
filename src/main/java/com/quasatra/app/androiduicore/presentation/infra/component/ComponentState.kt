/*
 * Holds one component's flattened view: its ids, data, properties, template areas, styles, content
 * nodes, processor actions and context, as assembled by ComponentUIState.
 */
package com.quasatra.app.androiduicore.presentation.infra.component

import com.quasatra.app.morpheus.machine.infra.component.ComponentContext
import com.quasatra.app.morpheus.model.aggregate.TemplateArea
import com.quasatra.app.morpheus.model.valueobject.DCActionRaw
import com.quasatra.app.morpheus.model.valueobject.DCNode
import com.quasatra.app.morpheus.model.valueobject.ElementModel
import com.quasatra.app.morpheus.model.valueobject.Style

/**
 * Built with empty strings and maps in place of absent values; only channelName, context and
 * selfStyle can end up null.
 */
data class ComponentState(
    val id: String,
    val componentId: String,
    val templateId: String,
    val data: Map<String, ElementModel?>,
    val properties: Map<String, ElementModel?>?,
    val areaTemplate: List<List<String>>,
    val area: Map<String, TemplateArea>,
    val style: Map<String, Style>,
    val content: Map<String, DCNode>,
    val channelName: String?,
    val actionMap: Map<String, DCActionRaw>,
    val context: ComponentContext?,
    val selfStyle: Style?
)
