/*
 * Renders the welcome banners in a horizontal pager over a shared background whose colour follows
 * the swipe. A launched effect sets the first colour, and each page's graphics layer blends the
 * current and next banner colours into one shared state. Clicking the background opens the current
 * banner through openVirtualExchange.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
// The colour blend between two banners' ARGB colours (evaluate(fraction, from, to) as Int).
import android.animation.ArgbEvaluator as BannerColorEvaluator

@Composable
fun renderPager(state: WelcomeBannerStateHolder) {
    val items = state.items.value
    val pagerState = rememberPagerState(pageCount = { items.size })
    val evaluator = remember { BannerColorEvaluator() }
    // Starts at ARGB 0, which is transparent, until a banner colour is written.
    val targetColor = remember { mutableStateOf(0) }
    // Keyed on Unit, so it runs once and does not rerun when the items change; with no items the
    // colour stays 0.
    LaunchedEffect(Unit) {
        items.getOrNull(pagerState.currentPage)?.let { currentItem ->
            targetColor.value = currentItem.getBannerColor()
        }
    }
    Box(
        modifier = Modifier
            .background(Color(targetColor.value))
            .clickable(
                onClick = {
                    items.getOrNull(pagerState.currentPage)?.let { currentItem ->
                        openVirtualExchange(currentItem)
                    }
                }
            )
            .padding(bottom = 8.dp),
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.padding(bottom = 16.dp),
        ) { index ->
            val welcomeBanner = items.getOrNull(index) ?: items.lastOrNull()
            // Blends the background color between the current and the next banner while swiping.
            val bannerModifier = Modifier.graphicsLayer {
                // Every composed page runs this block and writes the same state, but each computes
                // the same value because it reads only the pager state.
                items.getOrNull(pagerState.currentPage)?.let { currentItem ->
                    val nextItem = items.getOrNull(pagerState.currentPage + 1) ?: currentItem
                    // Negative offsets clamp to 0, so only dragging toward the next page blends; a
                    // fraction of 0.3 moves the colour 30% of the way to the next banner.
                    val fraction = pagerState.currentPageOffsetFraction.coerceIn(0f, 1f)
                    targetColor.value = evaluator.evaluate(
                        fraction,
                        currentItem.getBannerColor(),
                        nextItem.getBannerColor()
                    ) as Int
                }
            }
            welcomeBanner?.let {
                Banner(
                    modifier = bannerModifier,
                    welcomeBanner = welcomeBanner,
                )
            }
        }
        // The indicator shows only when there is more than one banner.
        if (items.size > 1) {
            PagerIndicator(
                modifier = Modifier.align(Alignment.BottomCenter),
                pagerState = pagerState,
                pageCount = items.size,
                activeColor = AppTheme.colors.onBackground60,
                inactiveColor = AppTheme.colors.inactiveIndicatorColor
            )
        }
    }
}

/** One welcome banner's page: the banner card (icon, title, text and link text) of [BannerContent]. */
@Composable
private fun Banner(modifier: Modifier, welcomeBanner: Banner) = BannerContent(modifier, welcomeBanner)
