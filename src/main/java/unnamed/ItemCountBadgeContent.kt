package unnamed

import android.animation.ArgbEvaluator
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

/**
 * One page of the inbox banner pager (ItemCountBadge): the banner at [page] (the last one when the page
 * is out of range; nothing when there are no banners).
 * Every page is at least as tall as the tallest page measured so far ([tallestPage], in dp), so the
 * pager does not jump while swiping; while the pager scrolls, the state's background colour follows the
 * swipe, blending the current banner's background into the next (or the previous into the current).
 */
@Composable
internal fun ItemCountBadgeContent(
    state: InboxBannerState,
    tallestPage: MutableIntState,
    pagerState: PagerState,
    page: Int,
) {
    val banners = state.banners.value
    val banner = banners.getOrNull(page) ?: banners.lastOrNull() ?: return
    val density = LocalDensity.current
    Banner(
        Modifier
            .fillMaxWidth()
            .onSizeChanged { size ->
                val height = with(density) { size.height.toDp() }.value.toInt()
                if (height > tallestPage.intValue) {
                    tallestPage.intValue = height
                }
            }
            .heightIn(min = tallestPage.intValue.dp)
            .graphicsLayer { blendBackground(state, pagerState) },
        banner,
    )
}

/** Writes the colour between the two banners the pager shows into the state's background. */
private fun blendBackground(state: InboxBannerState, pagerState: PagerState) {
    val items = state.banners.value
    val offset = pagerState.currentPageOffsetFraction
    val current = pagerState.currentPage
    val (from, to) = if (offset >= 0) {
        (items.getOrNull(current) ?: return) to items.getOrNull(current + 1)
    } else {
        (items.getOrNull(current - 1) ?: return) to items.getOrNull(current)
    }
    val fraction = if (offset >= 0) offset else offset + 1
    val evaluator: ArgbEvaluator = state.argbEvaluator.value
    val color = if (to == null) {
        from.backgroundColor
    } else {
        Color(evaluator.evaluate(fraction, from.backgroundColor.toArgb(), to.backgroundColor.toArgb()) as Int)
    }
    state.background.value = Color2(color.toArgb())
}
