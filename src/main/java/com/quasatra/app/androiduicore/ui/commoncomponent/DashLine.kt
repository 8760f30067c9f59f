/*
 * Draws a red horizontal dashed line across the full available width, using a Compose Canvas with
 * a dash path effect.
 */
package com.quasatra.app.androiduicore.ui.commoncomponent

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap

/**
 * The pattern repeats 20 px drawn then 10 px gap from phase 0; the 5 px line runs along y = 0 from
 * x = 2 to width − 2, so a 100 px canvas gets a 96 px line with rounded dash ends.
 */
@Composable
fun DashLine() {
    // 横向虚线的逻辑
    val pathEffect: PathEffect =
        PathEffect.dashPathEffect(
            floatArrayOf(20.0f, 10.0f), phase = 0.0f,
        )
    // 绘制虚线的横向Canvas
    Canvas(modifier = Modifier.fillMaxWidth(), onDraw = {
        // 绘制样式
        drawLine(
            color = Color.Red, start = Offset(x = 2f, y = 0f),
            end = Offset(x = size.width - 2, y = 0f), strokeWidth = 5f, cap =
            StrokeCap.Round,
            pathEffect = pathEffect
        )
    })
}
