/*
 * Scrolls a pager to a target page. It first notifies the callback, then jumps nearer when the
 * page is far offscreen, then animates the remaining distance.
 */
package unnamed

import kotlin.math.abs

internal class PagerSnapAnimation(
    val callback: ViewModelSelectLambda,
    val index: Int,
    val state: TextLayoutProvider,
    val offset: Float,
    val animationSpec: Mapper2<Float>
) {

    suspend fun animateSnap(scope: FloatTransform) {
        callback.invoke(scope, index)
        val fromLeft = index > state.state.currentPage
        val visiblePageCount = state.lastVisiblePage() - state.state.currentPage + 1

        val fromOffscreen = if (fromLeft) {
            index > state.lastVisiblePage()
        } else {
            index < state.state.currentPage
        }

        // It jumps only for offscreen targets at least three pages away. For example, with current
        // page 2, last visible page 3 and index 8, the jump goes to max(8 - 2, 2) = 6.
        if (fromOffscreen && abs(index - state.state.currentPage) >= 3) {
            state.scrollTo(
                if (fromLeft) {
                    (index - visiblePageCount).coerceAtLeast(
                        state.state.currentPage
                    )
                } else {
                    (index + visiblePageCount).coerceAtMost(
                        state.state.currentPage
                    )
                }, 0
            )
        }

        val targetValue = state.pageOffset(index) + offset
        var latestValue = 0f

        animateFloatTo(0f, targetValue, animationSpec) { animationValue, _ ->
            val delta = animationValue - latestValue
            // Adds what scope.apply returns, so the next delta is measured from the amount applied
            // so far.
            latestValue += scope.apply(delta)
        }
    }
}
