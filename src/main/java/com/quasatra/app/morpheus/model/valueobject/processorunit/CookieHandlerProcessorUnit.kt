package com.quasatra.app.morpheus.model.valueobject.processorunit

import com.quasatra.app.morpheus.misc.serializetion.StringUnionSerializer
import com.quasatra.app.morpheus.model.valueobject.ProcessorUnit
import kotlinx.serialization.Serializable

/**
 * 用户cookie管理
 */
@Serializable
data class CookieHandlerProcessorUnit(
    override val type: String,
    val description: String = "",
    val dataStorePath: String = "",
    @Serializable(with = StringUnionSerializer::class)
    val optionMapping: List<String>? = null,
    @Serializable(with = StringUnionSerializer::class)
    val dataMapping: List<String>? = null,
    val bindGetCookieEvent: String? = null,
    val bindGetCookieAfterEvent: String? = null,
    val bindSetCookieEvent: String? = null,
    val bindSetCookieAfterEvent: String? = null,
): ProcessorUnit() {



}
