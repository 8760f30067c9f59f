/*
 * Holds a serializable ProcessorUnit configuration: only type is required, and other fields fall
 * back to empty strings or null when absent.
 */
package com.quasatra.app.morpheus.model.valueobject.processorunit

import com.quasatra.app.morpheus.misc.serializetion.StringUnionSerializer
import com.quasatra.app.morpheus.model.valueobject.ProcessorUnit
import kotlinx.serialization.Serializable

/**
 * dataMapping goes through StringUnionSerializer instead of the default list serializer.
 */
@Serializable
 data class DateTimeHandlerProcessorUnit(
    override val type: String,
    val description: String = "",
    val dataStorePath: String = "",
    @Serializable(with = StringUnionSerializer::class)
    val dataMapping: List<String>?  = null,
    val bindGetUnixTimeStampEvent: String? = null,
    val bindGetUnixTimeStampAfterEvent: String? = null,
): ProcessorUnit()
