/*
 * Holds one shared composable lambda that emits nothing when invoked.
 */
package com.quasatra.app.androiduicore.ui.element.xleaf

import androidx.compose.runtime.Composable

internal object ComposableSingletonsDCBox {
  public val lambda1: @Composable () -> Unit = {
  }
}
