/*
 * Serves as a graphics-layer block that reads the pager's scroll position and blends the banner
 * colors of the two pages it lies between. It writes the resulting ARGB int into colorState.
 */
package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope

class PagerIndicatorColorUpdater(
    val evaluator: ArgbEvaluator2,
    val pagerState: PagerHost,
    val colorState: MutableState2<Int>,
    val colors: List<Banner>,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        val position = pagerState.currentPage

        val fraction = pagerState.currentPageOffsetFraction + (pagerState.currentPage - position)

        val from: Banner?
        val to: Banner?

        val progress: Float

        // Example: on page 2, a fraction of 0.3 blends colors[2] toward colors[3] at 0.3, while a
        // fraction of -0.3 blends colors[1] toward colors[2] at 0.7.
        if (fraction >= 0) {
            from = colors.getOrNull(pagerState.currentPage) ?: return
            to = colors.getOrNull(pagerState.currentPage + 1)

            progress = fraction
        } else {
            progress = fraction + 1

            from = colors.getOrNull(pagerState.currentPage - 1) ?: return
            to = colors.getOrNull(pagerState.currentPage)
        }

        // When there is no next banner, the from color is used without blending.
        val toColor = to?.let {
            val fromColor = from.getBannerColor()
            val toColor = it.getBannerColor()

            evaluator.evaluate(progress, fromColor, toColor) as Int
        } ?: from.getBannerColor()

        colorState.value = toColor
    }
}
