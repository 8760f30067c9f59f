package com.quasatra.app.androiduicore.ui.area

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

/**
 * Arrangement along a column's main axis and alignment across it, as getGridFormatMeta maps them.
 */
data class DCGridLayout(
    val mainAxis: Arrangement.Vertical,
    val crossAxis: Alignment.Horizontal,
)
