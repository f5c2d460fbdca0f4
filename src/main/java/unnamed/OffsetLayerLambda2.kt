/*
 * Transforms one pager page's graphics layer according to how far that page sits from the current
 * scroll position.
 */
package unnamed

import kotlin.math.abs
import androidx.compose.foundation.pager.PagerState as by0

/** The pager's current page and its offset fraction, under the lost names the page transform reads. */
private fun by0.j(): Int = currentPage

/**
 * The fraction is added to the current page index to give a continuous scroll position.
 */
private fun by0.k(): Float = currentPageOffsetFraction

class OffsetLayerLambda2(
    val state: by0,
    val pageOffset: Int,
    val spacing: Dimensions
) : Function1<GraphicsLayer2, Unit> {
    override fun invoke(
            `$this$graphicsLayer`: GraphicsLayer2) {
        // This is the signed distance in pages. For example, current page 2, fraction 0.25 and
        // pageOffset 2 give 0.25.
        val offset = (state.j() - pageOffset + state.k())
        lerpFloat(
            0.0f,
            `$this$graphicsLayer`.roundToPx(spacing.alpha).toFloat(),
            offset.coerceIn(-1.0f, 1.0f)).also {
                `$this$graphicsLayer`.setRotationY(
                    rotationY = it)
        }
        // 1 − |offset| is 1 for the centred page and 0 once the page is a full page or more away.
        lerpFloat(
            0.0f,
            1.0f,
            1.0f - abs(offset).coerceIn(0.0f, 1.0f)).also {
                `$this$graphicsLayer`.setTranslationY(
                    translationY = it)
        }
    }
}
