/*
 * Provides a fixed 1 dp by 1 dp transparent spacer that takes up layout space without drawing
 * anything visible.
 */
package com.quasatra.app.androiduicore.ui.commoncomponent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun TinySpaceComponent() {
    // With a transparent background it paints nothing and only adds a 1 dp gap in either
    // direction.
    Spacer(
        modifier = Modifier
            .width(1.dp)
            .height(1.dp)
            .background(color = Color.Transparent)
    )
}
