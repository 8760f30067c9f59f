/*
 * Pairs a group-item flag with a style string for serialization.
 */
package com.quasatra.app.morpheus.model.valueobject

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so both must be present when decoding.
 */
@Serializable
public data class NodeState(
    val isGroupItem: Boolean,
    val style: String,
)
