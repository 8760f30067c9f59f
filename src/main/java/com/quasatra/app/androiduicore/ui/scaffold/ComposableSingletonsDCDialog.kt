/*
 * Keeps one empty composable lambda as a shared static field that draws nothing.
 */
package com.quasatra.app.androiduicore.ui.scaffold

import androidx.compose.runtime.Composable

internal object ComposableSingletonsDCDialogKt {
  @JvmField
  val lambda_1: @Composable () -> Unit = {  }
}
