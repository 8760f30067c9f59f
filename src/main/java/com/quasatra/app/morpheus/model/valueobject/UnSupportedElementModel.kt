/*
 * Models an element of any type string, keeping its type and optional onAppear.
 */
package com.quasatra.app.morpheus.model.valueobject

import kotlinx.serialization.Serializable

@Serializable
data class UnSupportedElementModel(
    override val elementType: String,
    override val onAppear: OnAppear? = null,
) : ElementModel() {
    /**
     * These three default to null and are settable only within this class; visible defaults to
     * true.
     */
    override var properties: String? = null
        private set
    override var dataMapping: List<String>? = null
        private set
    override var dataSource: String? = null
        private set
    override val visible: Boolean = true
}
