/*
 * Carries a page context keyed by a tag, adding a read-only tag to the fields PageContext
 * declares.
 */
package com.quasatra.app.morpheus.machine.infra.page

import com.quasatra.app.morpheus.core.AppGlobal
import com.quasatra.app.morpheus.machine.infra.component.ComponentMachine

/**
 * Each instance gets its own empty componentRefs map, and equality compares every constructor
 * property, including that mutable map.
 */
internal data class PageTagRelatedContext(
    override var id: String,
    override val parent: String = "",
    override val appGlobal: AppGlobal,
    override var error: String = "",
    override val timestamp: String = "",
    override val systemChannel: String,
    val tag: String,
    override var config: PageConfig? = null,
    override var componentRefs: MutableMap<String, ComponentMachine> = mutableMapOf()
): PageContext()
