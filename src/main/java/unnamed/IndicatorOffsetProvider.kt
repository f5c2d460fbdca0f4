package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/**
 * The active dot's offset (PagerIndicator): the base dots are [spaceBetweenPx] wide with
 * [innerPaddingPx] between them, so the dot sits at the pager's current page plus its offset
 * fraction times one dot and one gap. [onClick] is the indicator's page click, kept with it.
 */
class IndicatorOffsetProvider(
    val onClick: (Int) -> Unit,
    val state: PagerIndicatorState,
    val count: Int,
    val innerPaddingPx: Float,
    val spaceBetweenPx: Float,
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        val pager = state.pagerState
        val position = pager.currentPage + pager.currentPageOffsetFraction
        return IntOffset((position * (spaceBetweenPx + innerPaddingPx)).roundToInt(), 0)
    }
}
