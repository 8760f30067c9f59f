/*
 * Draws a loading placeholder: a bar that fills the width, is 16 dp tall, and is light grey with 4
 * dp rounded corners.
 */
package com.quasatra.app.androiduicore.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/**
 * A grey bar that stands where content is still loading.
 */
@Composable
fun SkeletonPlaceHolder() {
    // UI tests find the bar by its test tag. The background comes after the size modifiers, so it
    // fills the whole 16 dp bar.
    Box(
        modifier = Modifier
            .testTag("SkeletonPlaceHolder")
            .fillMaxWidth()
            .height(16.dp)
            .background(Color.LightGray, RoundedCornerShape(4.dp))
    )
}
