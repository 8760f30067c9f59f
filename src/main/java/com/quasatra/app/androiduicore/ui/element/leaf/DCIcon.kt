/*
 * Renders a clickable icon element described by a DCIconInfo, and renderDCIcon wraps it in a
 * composable lambda chosen by the model's visibility.
 */
package com.quasatra.app.androiduicore.ui.element.leaf

import androidx.compose.foundation.clickable
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Build
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.quasatra.app.morpheus.model.valueobject.IconElementModel

@Composable
private fun DCIcon(info: DCIconInfo, modifier: Modifier = Modifier) {
    Icon(
        imageVector = Icons.Rounded.Build,
        contentDescription = "",
        modifier = modifier.then(Modifier.clickable {
            // The optional callback always receives an empty string; a null onClick makes the
            // click a no-op.
            info.onClick?.invoke("")
        })
    )
}

@Composable
@Preview
fun DCIconPreview() {
    val info = DCIconInfo(
        model = IconElementModel(
            url = "https://finalspaceapi.com/api/character/avatar/gary_goodspeed.png"
        )
    )
    DCIcon(info = info)
}

/**
 * A null model or a visible value of true or null yields the icon; only an explicit visible =
 * false returns an empty composable, so callers can invoke the result either way.
 */
fun renderDCIcon(info: DCIconInfo, modifier: Modifier = Modifier): @Composable () -> Unit =
    if (info.model?.visible != false) {
        {
            DCIcon(
                info = info,
                modifier = modifier
            )
        }
    } else {
        {
            // Do nothing.
        }
    }
