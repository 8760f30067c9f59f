/*
 * Draws a shadow behind a composable and then clips the content to the shape. With a radius the
 * shadow is blurred through the framework paint's shadow layer; with a zero radius it is a solid,
 * offset copy of the shape. customShadow builds the paint, outline and path inside drawWithCache
 * and draws them behind the content. clipShadowByPath can cut the shape out of the canvas first,
 * so the shadow never paints under the shape itself.
 */
package com.quasatra.app.androiduicore.presentation.style

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.scale
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.withSave
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

/**
 * Runs block with the canvas clipped to the area outside path, then restores both the canvas and
 * the saved size, so the clip does not affect later drawing.
 */
fun DrawScope.clipShadowByPath(
    path: Path,
    block: DrawScope.() -> Unit,
) {
    drawContext.canvas.save()
    val saveSize = drawContext.size
    // Difference keeps only the pixels outside the path, so the shadow cannot show through
    // semi-transparent content.
    drawContext.transform.clipPath(path, ClipOp.Difference)
    block()
    drawContext.canvas.restore()
    drawContext.size = saveSize
}

fun Modifier.customShadow(
    radius: Dp = 0.dp,
    color: Color = Color.Unspecified,
    shape: Shape = RectangleShape,
    spread: Dp = 0.dp,
    offset: DpOffset = DpOffset.Zero,
    isAlphaContentClip: Boolean = true,
) = this
    .drawWithCache {
        val radiusPx = radius.toPx()
        val hasRadius = radiusPx > 0F

        val shadowPaint = Paint().apply {
            // With a radius the shape is filled transparent and only the shadow layer shows the
            // color; without a radius the color fills the shape directly.
            this.color = if (hasRadius) Color.Transparent else color
        }
        val frameworkPaint = shadowPaint.asFrameworkPaint()

        frameworkPaint.isDither = true
        frameworkPaint.isAntiAlias = true

        if (hasRadius) {
            frameworkPaint.setShadowLayer(
                radiusPx,
                offset.x.toPx(),
                offset.y.toPx(),
                color.toArgb()
            )
        }
        // The outline uses the cached draw size, so it is rebuilt whenever the size changes.
        val outline = shape.createOutline(size, layoutDirection, this@drawWithCache)
        val path = Path().apply { addOutline(outline) }
        val drawScopeBlock: DrawScope.() -> Unit = {
            this.drawContext.canvas.apply {
                withSave {
                    if (!hasRadius) {
                        // The shadow layer already applies the offset, so translating here is only
                        // needed for the solid, unblurred case.
                        this.translate(offset.x.toPx(), offset.y.toPx())
                    }
                    if (spread != 0.dp) {
                        // Scales about the center so the shape grows by spread on every side.
                        scale(
                            spreadScale(spread.toPx(), size.width),
                            spreadScale(spread.toPx(), size.height),
                            center.x,
                            center.y
                        )
                    }
                    drawOutline(outline, shadowPaint)
                }
            }
        }
        onDrawBehind {
            if (isAlphaContentClip) {
                clipShadowByPath(path, drawScopeBlock)
            } else {
                drawScopeBlock()
            }
        }
    }
    .clip(shape)

/**
 * For example, spread 10 on size 100 gives 2*0.1+1 = 1.2, so the side grows from 100 to 120, which
 * is 10 on each end.
 */
fun spreadScale(spread: Float, size: Float) = 2 * (spread / size) + 1
