/*
 * Shows a dropdown as a column: clicking the value area toggles a remembered flag that shows or
 * hides the option content below it. renderDropdownElement unpacks a DCDropdownInfo into a
 * composable lambda that calls DCDropdown, and the preview follows that same path. DCDropdown
 * passes nothing on from model or style.
 */
package com.quasatra.app.androiduicore.ui.element.slot

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quasatra.app.morpheus.model.valueobject.DropdownElementModel
import com.quasatra.app.morpheus.model.valueobject.Style

@Composable
fun DCDropdown(
    model: DropdownElementModel? = null,
    style: Style? = null,
    valueContent: @Composable () -> Unit,
    optionContent: @Composable () -> Unit,
) {
    // Starts false, so the options stay hidden until the value area is clicked.
    var showOption by remember { mutableStateOf(false) }
    // Height stays between 1dp and the current screen height, so shown options cannot grow the
    // column taller than the screen.
    Column(
        modifier = Modifier
            .heightIn(1.dp, LocalConfiguration.current.screenHeightDp.dp)
            .wrapContentSize(Alignment.CenterStart),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(modifier = Modifier
            .wrapContentSize(Alignment.Center)
            .clickable {
                // Each click flips the flag, so a second click hides the options again.
                showOption = !showOption
            }) {
            valueContent()
        }
        // Option content is composed only while the flag is true.
        if (showOption) {
            optionContent()
        }
    }
}

@Preview
@Composable
fun DCDropdownPreview() {
    // The returned lambda is invoked inside the preview's own composition.
    renderDropdownElement(
        info = DCDropdownInfo(
            model = DropdownElementModel(),
            valueContent = {

            },
            optionContent = {

            }
        )
    ).invoke()
}

// Wraps the given info into a composable that renders it as a DCDropdown.
fun renderDropdownElement(info: DCDropdownInfo): @Composable () -> Unit {
    // Destructuring is positional, following DCDropdownInfo's constructor order, so reordering
    // those properties would swap arguments here.
    val (model, style, valueContent, optionContent) = info
    return {
        DCDropdown(model, style, valueContent, optionContent)
    }
}
