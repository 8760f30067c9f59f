/*
 * Draws a centered, clickable box as wide as its widest child and renders each supplied composable
 * inside it. A click logs the link's href and target, then passes the href to info.onClick.
 * renderLinkElement wraps the link in a DCStyleContainer using info.style, or returns an empty
 * composable to hide it.
 */
package com.quasatra.app.androiduicore.ui.element.xleaf

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.quasatra.app.androiduicore.presentation.style.DCStyleContainer
import com.quasatra.app.morpheus.logger.DCLogger
import com.quasatra.app.morpheus.logger.LogLevel

@Composable
fun DCLink(info: DCLinkInfo, contentList: List<@Composable () -> Unit>? = emptyList()) {
    // When info.model is null, both href and target are null, so onClick receives null.
    val link = info.model?.href
    val target = info.model?.target
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .width(IntrinsicSize.Max)
            .clickable(onClick = remember(info, link, target) {
                {
                    DCLogger.log(LogLevel.Verbose) { "Link clicked: $link, target: $target" }
                    info.onClick(link)
                }
            })
    ) {
        // A null content list still yields an empty, clickable box.
        contentList?.forEach {
            it()
        }
    }
}

@Composable
@Preview
internal fun DCLinkPreview() {
}

/**
 * Builds the composable content of a link element; renders nothing when the model is not visible.
 *
 * @param info
 * @param contentList
 */
fun renderLinkElement(
    info: DCLinkInfo, contentList: List<@Composable () -> Unit>? = emptyList()
): @Composable () -> Unit {
    // Only an explicit false hides the element; a null model or a null visible flag still renders
    // it.
    return if (info.model?.visible == false) {
        { }
    } else {
        {
            DCStyleContainer(
                style = info.style,
            ) {
                DCLink(
                    info,
                    contentList = contentList
                )
            }
        }
    }
}
