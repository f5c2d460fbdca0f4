/*
 * Jumps the pager to the target page without animation, skipping the call when it is already
 * shown.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState as PagerScrollState

class SetPositionLambda(private val pager: PagerScrollState, private val targetIndex: Int) {
    suspend operator fun invoke() {
        if (pager.currentPage != targetIndex) pager.scrollToPage(targetIndex)
    }
}
