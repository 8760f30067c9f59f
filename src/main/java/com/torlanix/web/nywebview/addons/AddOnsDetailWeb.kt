/*
 * Builds the add-ons detail screen from the shared add-ons pieces. The top bar's back icon sends
 * NavigationIconClick into the activity's event channel. The content collects only those clicks,
 * and each one goes back in the page's history or closes the screen.
 */
package com.torlanix.web.nywebview.addons

import androidx.compose.runtime.Composable
import env.ShopEnvironment
import kotlinx.coroutines.flow.filterIsInstance

/** The add-ons detail screen's UI events. */
sealed interface AddOnsDetailWebEventChannel {
    data object NavigationIconClick : AddOnsDetailWebEventChannel
}

@Composable
fun AddOnsDetailWebTopBar(activity: AddOnsDetailWebActivity) {
    AddOnsWebTopBar { activity.eventChannel.send(AddOnsDetailWebEventChannel.NavigationIconClick) }
}

/** The add-ons page of args.code on the shop's web host. */
@Composable
fun AddOnsDetailWebContent(activity: AddOnsDetailWebActivity) {
    AddOnsWebPage(
        activity,
        "https://${ShopEnvironment.config.getWebHost()}/AddOnsSalePage/Index/${activity.args.code}",
        activity.eventChannel.events.filterIsInstance<AddOnsDetailWebEventChannel.NavigationIconClick>(),
    )
}
