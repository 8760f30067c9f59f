/*
 * Holds two shared composable lambdas: an empty one and a sample message box. The box fills the
 * available height, then wrapContentSize shrinks it to its content and centres it.
 */
package com.quasatra.app.androiduicore.ui.scaffold

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal object ComposableSingletonsDCToastKt {
  @JvmField
  val lambda_1: @Composable () -> Unit = {  }

  @JvmField
  val lambda_2: @Composable () -> Unit = {
    Box(
      modifier = Modifier.fillMaxHeight()
          .wrapContentSize()
          .background(Color.Yellow)
    ) {
      // The 12dp padding sits inside the yellow area, and the 20sp line height over the 14sp font
      // adds space between wrapped lines.
      Text(
        text = "info.msg",
        modifier = Modifier
          .padding(12.dp),
        fontSize = 14.sp,
        lineHeight = 20.sp
      )
    }
  }
}
