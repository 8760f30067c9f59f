/*
 * Exposes one top-level composable lambda that emits no UI when called.
 */
package com.quasatra.app.androiduicore.ui.element.xleaf

import androidx.compose.runtime.Composable

internal val ComposableSingletonsDCGrid1: @Composable () -> Unit = {
  }
