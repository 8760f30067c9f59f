/*
 * Lays out named content areas in one of three ways. With one column, the content is stacked in a
 * Column aligned by the style context. If the template's first row has several cells, the content
 * sits in a Row with equal weights. Otherwise it goes into a GridPad grid, where each area is
 * placed at its top-left cell with spans taken from the template. genAreasInfo turns the string
 * template into those positions and spans, and getGridFormatMeta maps the justify and items
 * strings to Compose arrangement and alignment.
 */
package com.quasatra.app.androiduicore.ui.area

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.quasatra.app.androiduicore.presentation.context.LocalDCStyleLayoutContext
import com.quasatra.app.morpheus.logger.DCLogger
import com.quasatra.app.morpheus.logger.LogLevel
import com.touchlane.gridpad.GridPad
import com.touchlane.gridpad.GridPadCells

@Composable
fun DCAreasLayout(
    gridInfo: DCAreasLayoutInfo,
    modifier: Modifier
) {
    val areasTemplate = gridInfo.areaTemplate
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    val meta = LocalDCStyleLayoutContext.current
    // Single-column case: the content is stacked vertically, with alignment taken from the style
    // context instead of from the template.
    if(gridInfo.columns ==1){
        // Keyed on justify and items, so a change to either in meta recomputes the layout.
        val layout = remember(meta.justify, meta.items) {getGridFormatMeta(dcJustify = meta.justify, dcItems = meta.items)}
        Column(modifier = modifier,
            verticalArrangement = layout.mainAxis,
            horizontalAlignment = layout.crossAxis) {
            gridInfo.contentMap.forEach {
                DCLogger.log(LogLevel.Debug) { "[UICORE] DCAreasLayoutInfo content = $it" }
                it.value()
            }
        }
    } else if(gridInfo.areaTemplate[0].size > 1) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(gridInfo.columnGap?.dp ?: 1.dp),
            verticalAlignment = Alignment.Top
        ) {
            gridInfo.contentMap.forEach() {
                Box(modifier = Modifier.weight(1f)) {
                    it.value()
                }
            }
        }
    }else{
        // Remembered per template, so positions and spans are recomputed only when the template
        // changes.
        val areasInfo = remember(areasTemplate) {
            genAreasInfo(areasTemplate)
        }
        GridPad(
            cells = GridPadCells(gridInfo.rows, gridInfo.columns),
            modifier = modifier
                .heightIn(min = 1.dp, max = screenHeight)
                .wrapContentSize()
        ) {
            gridInfo.contentMap.forEach() {
                // Each content entry is matched against every area key, and entries whose key is
                // not in the template are never placed.
                for (areaKey in areasInfo.keys) {
                    if (it.key == areaKey) {
                        val areaInfo = areasInfo[areaKey]!!
                        val (x, y) = areaInfo.coordinate
                        // x is the template row index and y is the column index, as genAreasInfo
                        // records them.
                        item(x, y, areaInfo.rowSpan, areaInfo.columnSpan) {
                            it.value()
                        }
                    }
                }
            }
        }
    }

}

// Maps each area name to its top-left cell and the row/column span it covers in the template.
fun genAreasInfo(areasTemplate: List<List<String>>): HashMap<String, AreaInfo> {
    val areasInfo = HashMap<String, AreaInfo>()

    for (i in areasTemplate.indices) {
        // Every row is scanned only as wide as the first row.
        for (j in areasTemplate[0].indices) {
            val areaKey = areasTemplate[i][j]
            if (!areasInfo.containsKey(areaKey)) {
                areasInfo[areaKey] = AreaInfo(coordinate = Pair(i, j), rowSpan = 1, columnSpan = 1)
            } else {
                val areaInfo = areasInfo[areaKey]!!
                val (originX, originY) = areaInfo.coordinate
                // Spans only grow, so each area becomes the box from its first cell, in row-major
                // order, to the furthest cell seen. For example, "a" at [0][0] and [1][1] gives
                // origin (0,0) and then rowSpan max(1,1-0+1)=2 and columnSpan 2.
                areaInfo.rowSpan = maxOf(areaInfo.rowSpan, i - originX + 1)
                areaInfo.columnSpan = maxOf(areaInfo.columnSpan, j - originY + 1)
            }
        }
    }

    return areasInfo
}

/**
 * Unknown or null strings fall back to Top and Start. DCAreasLayout passes no elementType, so it
 * always takes the non-Row branch.
 */
fun getGridFormatMeta(
    elementType: String? = null,
    dcJustify: String?,
    dcItems: String?
): DCGridLayout {
    var mainAxis: Arrangement.Vertical = Arrangement.Top
    var crossAxis: Alignment.Horizontal = Alignment.Start
    // For "Row", items drives the vertical axis and justify drives the horizontal axis, with no
    // spacing options.
    if (elementType == "Row") {
        mainAxis = when (dcItems) {
            "start" -> Arrangement.Top
            "center" -> Arrangement.Center
            "end" -> Arrangement.Bottom
            else -> Arrangement.Top
        }
        crossAxis = when (dcJustify) {
            "start" -> Alignment.Start
            "center" -> Alignment.CenterHorizontally
            "end" -> Alignment.End
            else -> Alignment.Start
        }
    } else {
        // Here justify drives the vertical axis and also allows the between, around and evenly
        // spacings, while items drives the horizontal axis.
        mainAxis = when (dcJustify) {
            "start" -> Arrangement.Top
            "center" -> Arrangement.Center
            "end" -> Arrangement.Bottom
            "between" -> Arrangement.SpaceBetween
            "around" -> Arrangement.SpaceAround
            "evenly" -> Arrangement.SpaceEvenly
            else -> Arrangement.Top
        }
        crossAxis = when (dcItems) {
            "start" -> Alignment.Start
            "center" -> Alignment.CenterHorizontally
            "end" -> Alignment.End
            else -> Alignment.Start
        }
    }
    return DCGridLayout(mainAxis = mainAxis, crossAxis = crossAxis)
}
