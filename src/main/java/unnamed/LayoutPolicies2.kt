package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable

/**
 * Compose foundation's pager-state helpers under a lost name: NetworkAwareContent remembers its pager
 * as `rememberPageState(0, ThreeProvider())` (first page, a page count of 3), handed on to the library.
 */
object LayoutPolicies2 {
    @Composable
    fun rememberPageState(initialPage: Int, pageCount: () -> Any?): PagerState =
        rememberPagerState(initialPage = initialPage, pageCount = { pageCount() as Int })
}
