/*
 * Holds one serializable processor unit's type, a description and four optional event-name
 * bindings for delaying or clearing a delay timer.
 */
package com.quasatra.app.morpheus.model.valueobject.processorunit

import com.quasatra.app.morpheus.model.valueobject.ProcessorUnit
import kotlinx.serialization.Serializable

/**
 * When decoding, only type is required; missing description becomes empty and missing bindings
 * become null.
 */
@Serializable
data class TimerProcessorUnit(
    override val type: String,
    val description: String = "",
    val bindDelayTimerEvent: String? = null,
    val bindDelayTimerAfterEvent: String? = null,
    val bindClearDelayTimerEvent: String? = null,
    val bindClearDelayTimerAfterEvent: String? = null,
) : ProcessorUnit()
