/*
 * Shows a full-screen overlay with centered content from a DCDialogInfo, rendered only while its
 * show flag is true. The back gesture and taps on the transparent backdrop both call
 * info.onDismissRequest. renderDCDialog wraps it as a composable lambda for a caller's slot.
 */
package com.quasatra.app.androiduicore.ui.scaffold

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.launch

@Composable
private fun DCDialog(info: DCDialogInfo) {
    // Keyed on info.show, so the state resets only when a different flag arrives; nothing here
    // writes it, so the caller hides the dialog by passing show = false.
    val show by remember(info.show) { mutableStateOf(info.show) }
    if (!show) return
    val scope = rememberCoroutineScope()

    BackHandler(show) {
        scope.launch {
            info.onDismissRequest.invoke()
        }
    }
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The backdrop fills the screen with no ripple, so a tap outside the content dismisses
        // invisibly.
        Box(
            modifier = Modifier
                .zIndex(0f)
                .fillMaxSize()
                .background(Color.Transparent)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = {
                        info.onDismissRequest.invoke()
                    }
                ),
            contentAlignment = Alignment.Center
        ) {
            info.content()
        }
    }
}

@Preview
@Composable
fun DCDialogPreview() {
    // Whether this preview draws anything depends on DCDialogInfo's default show value.
    DCDialog(DCDialogInfo())
}

fun renderDCDialog(info: DCDialogInfo): @Composable (() -> Unit) {
    // The lambda captures this info instance.
    return {
        DCDialog(info)
    }
}
