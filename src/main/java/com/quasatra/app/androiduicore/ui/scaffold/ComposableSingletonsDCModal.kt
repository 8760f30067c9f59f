/*
 * Holds one static lambda that draws SkeletonPlaceHolder, reusable wherever a content slot is
 * needed.
 */
package com.quasatra.app.androiduicore.ui.scaffold

import androidx.compose.runtime.Composable

internal object ComposableSingletonsDCModalKt {
  @JvmField
  val lambda_1: @Composable () -> Unit = {
    com.quasatra.app.androiduicore.composable.SkeletonPlaceHolder()
  }
}
