/*
 * Builds the extra purchase list screen from the shared add-ons pieces. The top bar's back icon
 * sends NavigationIconClick into the activity's event channel. The page loads args.url exactly as
 * given and collects only those clicks to go back or close.
 */
package com.torlanix.web.nywebview.addons

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.filterIsInstance

/** The add-ons extra purchase list screen's UI events. */
sealed interface AddOnsExtraPurchaseListWebEventChannel {
    data object NavigationIconClick : AddOnsExtraPurchaseListWebEventChannel
}

@Composable
fun AddOnsExtraPurchaseListWebTopBar(activity: AddOnsExtraPurchaseListWebActivity) {
    AddOnsWebTopBar { activity.eventChannel.send(AddOnsExtraPurchaseListWebEventChannel.NavigationIconClick) }
}

@Composable
fun AddOnsExtraPurchaseListWebContent(activity: AddOnsExtraPurchaseListWebActivity) {
    AddOnsWebPage(
        activity,
        activity.args.url,
        activity.eventChannel.events.filterIsInstance<AddOnsExtraPurchaseListWebEventChannel.NavigationIconClick>(),
    )
}
