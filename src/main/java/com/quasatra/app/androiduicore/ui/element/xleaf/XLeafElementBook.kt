/*
 * Lists element kinds; from matches a type string to a constant name ignoring case, and returns
 * null for null or unknown strings.
 */
package com.quasatra.app.androiduicore.ui.element.xleaf

enum class XLeafElementBook {
    Box,
    Button,
    Link,
    Column,
    Row,
    Grid,
    MeshArea;

    companion object {
        fun from(type: String?) = entries.firstOrNull { it.name.equals(type, ignoreCase = true) }
    }
}
