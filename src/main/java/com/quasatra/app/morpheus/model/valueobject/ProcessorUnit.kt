package com.quasatra.app.morpheus.model.valueobject

/**
 * Base of the processor units; type names the kind of unit.
 */
abstract class ProcessorUnit {
    /**
     * Each subclass supplies it; TimerProcessorUnit decodes it from the JSON "type" field.
     */
    abstract val type: String
}
