package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlin.math.abs
import kotlin.ranges.coerceIn

/**
 * Scales a page of a pager depending on how far it is from the pager's current position.
 *
 * The scale ranges from 0.7 to 1.0; pages half a page or more away from the current position get the smallest scale.
 *
 * @property pagerState Holds the current state of the pager, including current page index and offset.
 * @property page The index of the page this effect is applied to.
 */
class PagerScaleEffect(
    val pagerState: PagerHost,
    val page: Int
) : Function1<GraphicsLayerScope, Unit> {

    /**
     * Applies the scale to [graphicsLayer].
     *
     * @param graphicsLayer The [GraphicsLayerScope] of the page being drawn.
     */
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        // Distance in whole pages between the current page and this page.
        val indexDiff = pagerState.currentPage - page
        // Interpolate the scale from the fractional distance, clamped to half a page.
        val scale =
            (FloatMathUtils.lerpFloat(
                start = 0.7f,
                end = 1f,
                fraction = 1f - abs(pagerState.currentPageOffsetFraction + indexDiff).coerceIn(0f, 0.5f)
            ))

        // The clamp keeps f within 0.5..1. For example, with currentPage 3, page 2 and offset
        // -0.8, the distance is |−0.8 + 1| = 0.2, which gives f = 0.8.
        graphicsLayer.scaleX = scale

        // Using the same value on both axes keeps the page's aspect ratio.
        graphicsLayer.scaleY = scale
    }
}
