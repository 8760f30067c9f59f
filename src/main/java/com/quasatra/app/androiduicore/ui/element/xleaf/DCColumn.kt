/*
 * Renders one grid column from a DCColumnInfo. renderColumnElement turns the info into a
 * composable lambda: the lambda is empty when the model is explicitly invisible, and otherwise
 * wraps DCColumn in DCHref. DCColumn draws a full-size Compose Column inside DCStyleContainer. It
 * maps the layout context's justify and items strings to a vertical arrangement and a horizontal
 * alignment through getColumnFormatMeta, then draws the children in list order with a gap spacer
 * between neighbours.
 */
package com.quasatra.app.androiduicore.ui.element.xleaf

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import com.quasatra.app.androiduicore.presentation.context.LocalDCStyleLayoutContext
import com.quasatra.app.androiduicore.presentation.hoc.href.DCHref
import com.quasatra.app.androiduicore.presentation.style.DCStyleContainer

/**
 * 栅格布局的最小单位: 列
 *
 */
@Composable
fun DCColumn(
    info: DCColumnInfo,
    contentList: List<@Composable () -> Unit>? = emptyList()
) {
    val model = info.model
    val style = info.style
    // A missing model, gap or vertical value gives a 0 dp gap, so the spacers collapse.
    val gapVertical = Dp(model?.gap?.vertical?.toFloat() ?: 0f)
    val gapHorizontal = Dp(model?.gap?.horizontal?.toFloat() ?: 0f)

    // region style

    val elementType = model?.elementType ?: "Column"

    // Without a model the element type falls back to "Column", and it is passed on as the
    // container's component type.
    DCStyleContainer(componentType = elementType, style = style) {
        // This is read inside the container's content, so it sees the nearest provider above this
        // point.
        val styleLayoutContext = LocalDCStyleLayoutContext.current
        val layoutElementType = styleLayoutContext.elementType
        //默认对齐方式
        val formatMeta = remember(layoutElementType, styleLayoutContext.justify, styleLayoutContext.items) {
            // Keyed on the parent type, justify and items, so a change to any of them in the layout
            // context recomputes the alignment.
            getColumnFormatMeta(layoutElementType, styleLayoutContext.justify, styleLayoutContext.items)
        }

        Column(
            modifier = Modifier.fillMaxHeight()
                .fillMaxWidth()
                .scrollEnabled(false),
            verticalArrangement = formatMeta.mainAxis,
            horizontalAlignment = formatMeta.crossAxis,
        ) {

            // A null list draws nothing, and spacers go only between children: three children get
            // two spacers, and a single child gets none.
            contentList?.forEachIndexed { index, composable ->

                composable.invoke()

                if (index != contentList.size - 1) {

                    Spacer(Modifier.height(gapVertical))

                }

            }

        }

    }


}

/**
 * When the type is "Row", the roles swap: items sets the vertical arrangement and justify sets the
 * horizontal alignment. For example, Row with justify "center" and items "end" gives Bottom and
 * CenterHorizontally.
 */
private fun getColumnFormatMeta(elementType: String?, dcJustify: String?, dcItems: String?): DCColumnLayout {
    if (elementType == "Row") {
        val mainAxis = when (dcItems) {
            "start" -> Arrangement.Top
            "center" -> Arrangement.Center
            "end" -> Arrangement.Bottom
            else -> Arrangement.Top
        }
        val crossAxis = when (dcJustify) {
            "start" -> Alignment.Start
            "center" -> Alignment.CenterHorizontally
            "end" -> Alignment.End
            else -> Alignment.Start
        }
        return DCColumnLayout(mainAxis, crossAxis)
    } else {
        // Only this branch maps between, around and evenly. Null or unknown strings in either
        // branch fall back to Top and Start.
        val mainAxis = when (dcJustify) {
            "start" -> Arrangement.Top
            "center" -> Arrangement.Center
            "end" -> Arrangement.Bottom
            "between" -> Arrangement.SpaceBetween
            "around" -> Arrangement.SpaceAround
            "evenly" -> Arrangement.SpaceEvenly
            else -> Arrangement.Top
        }
        val crossAxis = when (dcItems) {
            "start" -> Alignment.Start
            "center" -> Alignment.CenterHorizontally
            "end" -> Alignment.End
            else -> Alignment.Start
        }
        return DCColumnLayout(mainAxis, crossAxis)
    }
}

fun renderColumnElement(info: DCColumnInfo, contentList: List<@Composable () -> Unit>? = emptyList()): @Composable () -> Unit {
    // region 不渲染结构
    val (elementModelValue, elementStyleValue) = info

    // Only an explicit false hides the element; a null model or a null visible still renders.
    if (elementModelValue?.visible == false) {
        return { }
    }

    return {
        DCHref(href = info.model) {
            DCColumn(
                info = info,
                contentList = contentList
            )
        }
    }
}

@Preview
@Composable
fun DCColumnPreview() {

}
