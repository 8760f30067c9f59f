/*
 * Holds shared composable lambdas as static fields: one draws Drawer and four show fixed text
 * labels.
 */
package com.quasatra.app.androiduicore.ui.scaffold

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsDCDrawerKt {
  @JvmField
  val lambda_1: @Composable () -> Unit = { Drawer() }

  @JvmField
  val lambda_2: @Composable RowScope.() -> Unit = { Text(text = "navigate DC Page 商品頁") }

  @JvmField
  val lambda_3: @Composable RowScope.() -> Unit = { Text(text = "Go to DC Page A") }

  @JvmField
  val lambda_4: @Composable RowScope.() -> Unit = { Text(text = "Go to Old Page A") }

  @JvmField
  val lambda_5: @Composable RowScope.() -> Unit = { Text(text = "close drawer") }
}
