/*
 * Describes a dialog: whether it shows, what dismissing does, and its content. The defaults give a
 * hidden, empty dialog.
 */
package com.quasatra.app.androiduicore.ui.scaffold

import androidx.compose.runtime.Composable

data class DCDialogInfo(
    val show: Boolean = false,
    val onDismissRequest: () -> Unit = {},
    val content: @Composable () -> Unit = {},
)
