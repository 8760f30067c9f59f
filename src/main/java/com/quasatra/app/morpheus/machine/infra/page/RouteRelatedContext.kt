/*
 * Carries a page context for a route, adding a fixed path and an optional language to the fields
 * PageContext declares.
 */
package com.quasatra.app.morpheus.machine.infra.page

import com.quasatra.app.morpheus.core.AppGlobal
import com.quasatra.app.morpheus.machine.infra.component.ComponentMachine

/**
 * pageId starts null and can be reassigned, so equals and hashCode change whenever it or another
 * var property is set.
 */
internal data class RouteRelatedContext(
    override var id: String,
    override val parent: String = "",
    override val appGlobal: AppGlobal,
    override var error: String = "",
    override val timestamp: String = "",
    override val systemChannel: String,
    val path: String,
    val lang: String?,
    var pageId: String? = null,
    override var config: PageConfig? = null,
    override var componentRefs: MutableMap<String, ComponentMachine> = mutableMapOf()
): PageContext()
