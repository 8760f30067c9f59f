/*
 * Converts color strings into Compose colors, returning transparent for null, blank, non-'#' or
 * unparsable input. It can also prefix an opacity as a hex alpha byte.
 */
package com.quasatra.app.androiduicore.presentation.style

import androidx.compose.ui.graphics.Color
import android.graphics.Color as AndroidColor

object DCStyleUtils {
    fun getColor(
        colorString: String?,
        alpha: Double? = null,
    ): Color {
        return try {
            // When alpha is present, the blank and '#' checks are skipped; a bad string is caught
            // below instead.
            if (colorString != null && alpha != null)
                Color(AndroidColor.parseColor(parseColorAlpha(alpha, colorString)))
            else if (colorString == null)
                Color.Transparent
            else if (colorString.isBlank())
                Color.Transparent
            else if (colorString.get(0) == '#')
                Color(AndroidColor.parseColor(colorString))
            else Color.Transparent
        } catch (e: Exception) {
            // parseColor throws on unknown formats, and any such failure yields transparent.
            Color.Transparent
        }
    }

    /**
     * Opacityを含めたColorStringを返す
     */
    fun parseColorAlpha(opacity: Double?, colorCode: String): String{
        if(opacity == null) return colorCode
        // 16進数で表される、Alphaをカラー文字列の先頭に与えたい。
        val intHex = (opacity * 255).toInt()
        // The '#' is removed so that it can be re-added ahead of the alpha digits.
        val stringHex = colorCode.replace("#", "")
        val sb = StringBuilder(stringHex)
        // For example, opacity 0.5 gives 127, which is hex 7f; opacity 0.02 gives 5, which is
        // padded to 05, so the result stays #AARRGGBB.
        if(Integer.toHexString(intHex).length == 1) sb.insert(0, "#0${Integer.toHexString(intHex)}")
        else sb.insert(0, "#${Integer.toHexString(intHex)}")
        return sb.toString()
    }
}
