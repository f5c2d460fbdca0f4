package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The portal's tutorial overview (TutorialOverviewFragment): the tutorial pages of
 * [PagerContentHolder] (four pages, the inbox tutorial the third), swiped horizontally.
 */
@Composable
fun TutorialOverviewScreen() {
    val pagerState = rememberPagerState(pageCount = { 4 })
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxSize(),
        pageContent = PagerContentHolder.content,
    )
}
