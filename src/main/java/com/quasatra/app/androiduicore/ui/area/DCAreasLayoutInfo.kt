/*
 * Describes a grid: column and row counts, optional gaps, composable content keyed by string, and
 * a nested list of area name strings.
 */
package com.quasatra.app.androiduicore.ui.area

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable

@Stable
data class DCAreasLayoutInfo(
    val columns: Int = 1,
    val rows: Int = 1,
    val columnGap: Int? = 0,
    val rowGap: Int? = 0,
    val contentMap: Map<String, @Composable () -> Unit> = mutableMapOf(),
    val areaTemplate: List<List<String>> = listOf(listOf(""))
)
