/*
 * Shows a screen-wide horizontal carousel of composable slides, configured by an optional
 * CarouselElementModel. One pager-state holder drives the pager, the dot indicator, the
 * auto-scroll effect and the previous/next buttons, so all four stay on the same page. A
 * remembered InfiniteAutoScrollState is shared between auto-scroll and the buttons: each button
 * calls stopAutoScrollWhenForceScrolling before its animated scroll.
 */
package com.quasatra.app.androiduicore.ui.element.slot.carousel

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quasatra.app.morpheus.model.valueobject.CarouselElementModel
import com.quasatra.app.morpheus.model.valueobject.PreNextType
import kotlinx.coroutines.launch

@Composable
fun DCCarousel(
    model: CarouselElementModel? = null,
    prevItems: @Composable () -> Unit,
    nextItems: @Composable () -> Unit,
    items: List<@Composable () -> Unit> = listOf()
) {
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.dp
    val screenHeight = (configuration.screenWidthDp / (model?.ratio ?: 1.8)).dp
    val coroutineScope = rememberCoroutineScope()

    val autoScrollState = remember {
        InfiniteAutoScrollState()
    }

    Box(
        modifier = Modifier
            .width(width = screenWidth)
    ) {

        // The page count lambda reads items.size. Looping is off when the model or its
        // infiniteLoop flag is null.
        val state = rememberInfinitePagerStateHolder(
            initInfinite = model?.infiniteLoop ?: false,
            initPage = 0,
            pageCount = {
                items.size
            }
        )

        HorizontalPager(
            state = state.pagerState,
            modifier = Modifier
                .animateContentSize(),
        ) { page ->
            items[state.transformToExactPage(page = page)]()
        }

        InfiniteDotIndicator(
            modifier = Modifier
                .align(alignment = Alignment.BottomCenter),
            pagerStateHolder = state
        )

        // Auto-scroll is on unless the model sets autoPlay to false. The delay is in seconds:
        // autoPlayDelay 3 gives 3000 ms, and a missing model or delay gives 1000 ms.
        infiniteAutoScroll(
            isEnable = model?.autoPlay ?: true,
            autoScrollInterval = 1000L * (model?.autoPlayDelay ?: 1),
            pagerState = state,
            infiniteAutoScrollState = autoScrollState
        )

        // A null model makes this comparison true, so the buttons are shown by default.
        if(model?.preNextType != PreNextType.none){
            Box(
                modifier = Modifier
                    .size(size = 48.dp)
                    .align(alignment = Alignment.CenterStart)
                    .clickable {
                        coroutineScope.launch {
                            // Without looping, the back button does nothing on the first slide.
                            if (state.isInfinite || state.exactCurrentPage() > 0) {
                                autoScrollState.stopAutoScrollWhenForceScrolling()
                                state.animateScrollToLastPage()
                            }
                        }
                    }
            ){
                prevItems()
            }
            Box(
                modifier = Modifier
                    .size(size = 48.dp)
                    .align(alignment = Alignment.CenterEnd)
                    .clickable {
                        coroutineScope.launch {
                            // Without looping, the forward button stops at the last slide; with
                            // three items, that is slide index 2.
                            if (state.isInfinite || state.exactCurrentPage() < items.lastIndex) {
                                autoScrollState.stopAutoScrollWhenForceScrolling()
                                state.animateScrollToNextPage()
                            }
                        }
                    }
            ){
                nextItems()
            }
        }
    }
}

@Preview
@Composable
fun DCCarouselPreview() {
    DCCarousel(
        prevItems = { },
        nextItems = { },
        items = listOf(
            { },
            { },
            { }
        )
    )
}
