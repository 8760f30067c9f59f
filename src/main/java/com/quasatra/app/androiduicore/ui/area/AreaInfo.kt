/*
 * Holds a grid cell's coordinate pair plus row and column spans, which remain mutable.
 */
package com.quasatra.app.androiduicore.ui.area

data class AreaInfo(
    val coordinate: Pair<Int, Int>,
    var rowSpan: Int,
    var columnSpan: Int
)
