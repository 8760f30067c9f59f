package com.torlanix.data.model

/**
 * A push notification: its target type and its first custom field.
 */
data class NotifyMessage(
    val TargetType: String? = null,
    val CustomField1: String = "",
)
