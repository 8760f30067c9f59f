/*
 * Exposes one shared composable lambda that places a single Spacer.
 */
package com.quasatra.app.androiduicore.ui.element.xleaf

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val ComposableSingletonsDCGrid2: @Composable () -> Unit = @Composable {
    // With a bare Modifier, the Spacer sizes itself to its minimum incoming constraints.
    Spacer(modifier = Modifier)
  }
