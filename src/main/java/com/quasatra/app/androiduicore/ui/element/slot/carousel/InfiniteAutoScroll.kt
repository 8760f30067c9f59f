/*
 * Advances an infinite pager on a timer. While enabled, an effect keyed to the pager state watches
 * a boolean snapshot. Each time it reads false with no active scroll job, the effect launches a
 * loop that waits the interval, then scrolls one page onward, and repeats forever. A true reading
 * during a wait hands control to the shared state's stop routine.
 */
package com.quasatra.app.androiduicore.ui.element.slot.carousel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun infiniteAutoScroll(
    isEnable: Boolean,
    autoScrollInterval: Long,
    pagerState: InfinitePagerStateHolder,
    infiniteAutoScrollState: InfiniteAutoScrollState = remember { InfiniteAutoScrollState() }
) {
    if (isEnable) {
        LaunchedEffect(pagerState) {
            var isDelaying: Boolean = false

            snapshotFlow { pagerState.currentPageSnapshot }.collect {
                if (!it) {
                    if (infiniteAutoScrollState.autoScrollJob?.isActive != true) {
                        infiniteAutoScrollState.autoScrollJob = launch {
                            isDelaying = true
                            delay(autoScrollInterval)
                            while (true) {
                                isDelaying = false
                                pagerState.animateScrollToNextPage()
                                isDelaying = true
                                delay(autoScrollInterval)
                            }
                        }
                    }
                }
                // This only fires during the wait, never mid-animation, because isDelaying is
                // false while animateScrollToNextPage runs.
                if (it && isDelaying) {
                    infiniteAutoScrollState.stopAutoScrollWhenForceScrolling()
                }
            }
        }
    }
}
