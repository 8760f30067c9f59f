/*
 * Holds four empty composable lambdas as static fields; each draws nothing, so one shared instance
 * can fill any content slot as a no-op.
 */
package com.quasatra.app.androiduicore.ui.scaffold

import androidx.compose.runtime.Composable

internal object ComposableSingletonsDCBottomSheetKt {
  @JvmField
  val lambda_1: @Composable () -> Unit = {  }

  @JvmField
  val lambda_2: @Composable () -> Unit = {  }

  @JvmField
  val lambda_3: @Composable () -> Unit = {  }

  @JvmField
  val lambda_4: @Composable () -> Unit = {  }
}
