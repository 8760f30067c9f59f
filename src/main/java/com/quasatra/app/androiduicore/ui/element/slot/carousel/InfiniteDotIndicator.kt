/*
 * Draws one small round dot for each page counted by exactPageCount, centred in a full-width row
 * with 4 dp above and below. The dot whose index matches exactCurrentPage is drawn darker than the
 * rest. A preview renders the indicator with a sample holder.
 */
package com.quasatra.app.androiduicore.ui.element.slot.carousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview
@Composable
fun CarouselIndicatorPreview() {
    val pagerStateHolder = rememberInfinitePagerStateHolder(true, 0) { 5 }
    InfiniteDotIndicator(
        pagerStateHolder = pagerStateHolder
    )
}

@Composable
internal fun InfiniteDotIndicator(modifier: Modifier = Modifier, pagerStateHolder: InfinitePagerStateHolder) {
    Row(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(top = 4.dp, bottom = 4.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        // Both values are converted with toInt so the repeat index can be compared to them
        // directly. For example, with a count of 5 and a current page of 2, dots 0 to 4 are drawn
        // and only dot 2 gets the darker shade.
        repeat(pagerStateHolder.exactPageCount().toInt()) {
            val color =
                if (pagerStateHolder.exactCurrentPage().toInt() == it) {
                    Color(android.graphics.Color.parseColor("#666666"))
                } else {
                    Color(android.graphics.Color.parseColor("#9C9C9C"))
                }
            // Padding comes before clip and size, so each dot is a 6 dp circle with 5 dp of
            // untinted space around it, which leaves 10 dp between neighbouring dots.
            Box(
                modifier = Modifier
                    .padding(5.dp)
                    .clip(CircleShape)
                    .background(color)
                    .size(6.dp)
            )
        }
    }
}
