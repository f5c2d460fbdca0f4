/*
 * Shows the banners of an InboxBannerState in a horizontal pager that fades in while the list is
 * non-empty and fades out when it empties. The pager sits in a box painted with the state's banner
 * colour. A bottom-centred page indicator appears only for two or more banners. Page count,
 * visibility and indicator all read the same banners value, so they change together on
 * recomposition.
 */
@file:JvmName("ItemCountBadgeKt")

package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

/** The box behind the pager takes the state's banner background (blended while swiping). */
private val InboxBannerState.bannerStyle: MutableState<Color2> get() = background

/**
 * Converts the stored value into a Compose Color for the background modifier.
 */
private val Color2.backgroundColor: Color get() = Color(value)

@Composable
public fun ItemCountBadge(
    modifier: Modifier = Modifier,
    dimensions: PaddingValues,
    state: InboxBannerState,
) {
    // The pager re-reads the count lambda, so adding or removing banners changes the page count
    // without creating a new pager state.
    val pagerState = rememberPagerState { state.banners.value.size }
    // Remembered across recompositions, starting at page 0, and handed to the content of every
    // page.
    val selectedPage = remember { mutableIntStateOf(0) }
    // The caller's modifier is chained after the background, padding and size animation, so any
    // size or padding it adds applies inside the coloured area.
    AnimatedVisibility(
        visible = state.banners.value.isNotEmpty(),
        enter = fadeIn(),
        exit = fadeOut(),
        content = {
            Box(
                modifier = Modifier
                    .background(state.bannerStyle.value.backgroundColor, RectangleShape)
                    .padding(vertical = 4.dp)
                    .animateContentSize()
                    .then(modifier)
            ) {
                // Keeps every page composed so the pager is measured with all banners.
                HorizontalPager(
                    state = pagerState,
                    contentPadding = dimensions,
                    beyondViewportPageCount = pagerState.pageCount,
                    pageSpacing = 16.dp,
                ) { page ->
                    ItemCountBadgeContent(state, selectedPage, pagerState, page)
                }
                // With a single banner there is nothing to page between, so no indicator is drawn.
                if (state.banners.value.size > 1) {
                    PagerIndicatorBadge(
                        pagerState,
                        state.banners.value.size,
                        Modifier.align(Alignment.BottomCenter).padding(bottom = 6.dp),
                        activeColor = LocalAppColors.current.primary,
                        inactiveColor = LocalAppColors.current.pagerIndicatorInactive,
                    )
                }
            }
        })
}
