/*
 * Two-value serializable axis choice whose constants are written and read by their lowercase
 * names, such as "vertical".
 */
package com.quasatra.app.morpheus.model.valueobject

import kotlinx.serialization.Serializable

@Serializable
enum class MainAxis {
    horizontal,
    vertical
}
