/*
 * Holds one processor unit's settings as an immutable value that kotlinx serialization can encode
 * and decode; only type lacks a default, so input omitting other keys decodes with an empty
 * description and nulls elsewhere.
 */
package com.quasatra.app.morpheus.model.valueobject.processorunit

import com.quasatra.app.morpheus.misc.serializetion.StringUnionSerializer
import com.quasatra.app.morpheus.model.valueobject.ProcessorUnit
import kotlinx.serialization.Serializable

/**
 * optionMapping goes through StringUnionSerializer instead of the default list serializer.
 */
@Serializable
data class UrlParserProcessorUnit(
    override val type: String,
    val description: String = "",
    val dataStorePath: String? = null,
    @Serializable(with = StringUnionSerializer::class) val optionMapping: List<String>? = null,
    val bindEncodeURIComponentEvent: String? = null,
    val bindEncodeURIComponentAfterEvent: String? = null,
    val bindReplaceLinkEvent: String? = null,
    val bindReplaceLinkAfterEvent: String? = null,
    val bindGetQueryStringEvent: String? = null,
    val bindGetQueryStringAfterEvent: String? = null
) : ProcessorUnit()
