/*
 * Draws a page indicator for a PagerHost: a row of count base dots, with one dot in the active
 * colour drawn on top at a computed offset. The invoke overload and PagerIndicatorBadge both call
 * PagerIndicatorLayout. It wraps the pager in a remembered PagerIndicatorState and passes
 * everything on to PagerIndicatorContent. The active dot's position comes from
 * IndicatorOffsetProvider, which is built from the click handler, that state, the count and the
 * spacing converted to pixels.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object PagerIndicator {

    /** This many dp in pixels at the composition's density ([dpToPxFloat]). */
    @Composable
    private fun Dp.dpToPx(): Float = dpToPxFloat(this)

    /** The call form the galleries use: the active dot's colour, and the base dots' colour (default as in the layout). */
    @Composable
    operator fun invoke(
        pagerState: PagerHost,
        modifier: Modifier,
        activeColor: Color,
        inactiveColor: Color = Color2.withAlpha(0.38f, activeColor),
        pageCount: Int = pagerState.pageCount,
    ) = PagerIndicatorLayout(
        pagerState = pagerState,
        modifier = modifier,
        count = pageCount,
        borderColorActive = activeColor,
        borderColor = inactiveColor,
    )

    /**
     * spaceBetween is each dot's width, borderSize its height and innerPadding the gap between
     * dots, so the defaults give 8 by 8 dp dots 8 dp apart. The default onClick is remembered, so
     * its identity stays the same across recompositions and does not rebuild the offset provider,
     * which is keyed on it.
     */
    @Composable
    fun PagerIndicatorLayout(
        pagerState: PagerHost,
        modifier: Modifier,
        count: Int = pagerState.pageCount,
        onClick: (Int) -> Unit = remember { DefaultIndicatorClick() },
        borderColorActive: Color,
        borderColor: Color = Color2.withAlpha(0.38f, borderColorActive),
        spaceBetween: Dp = 8.dp,
        borderSize: Dp = spaceBetween,
        innerPadding: Dp = borderSize,
        indicatorShape: Shape = IndicatorShapes.default,
    ) {
        // Keyed on pagerState, so a new PagerIndicatorState is created only when a different pager
        // is passed; recompositions with the same pager reuse it.
        val indicatorState = remember(pagerState) { PagerIndicatorState(pagerState) }
        PagerIndicatorContent(
            state = indicatorState,
            count = count,
            modifier = modifier,
            onClick = onClick,
            borderColorActive = borderColorActive,
            borderColor = borderColor,
            spaceBetween = spaceBetween,
            borderSize = borderSize,
            innerPadding = innerPadding,
            indicatorShape = indicatorShape,
        )
    }

    @Composable
    fun PagerIndicatorContent(
        state: PagerIndicatorState,
        count: Int,
        modifier: Modifier,
        onClick: (Int) -> Unit,
        borderColorActive: Color,
        borderColor: Color,
        spaceBetween: Dp,
        borderSize: Dp,
        innerPadding: Dp,
        indicatorShape: Shape,
    ) {
        // Pixel values at the current density, needed because the offset provider works in pixels
        // while the layout below works in dp.
        val spaceBetweenPx = spaceBetween.dpToPx()
        val innerPaddingPx = innerPadding.dpToPx()
        // CenterStart puts the active dot at the row's left edge and vertically centred, so its
        // offset is measured from the first base dot.
        Box(
            contentAlignment = Alignment.CenterStart,
            modifier = modifier,
        ) {
            // Base Indicators
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(innerPadding),
                modifier = Modifier,
            ) {
                // One modifier shared by every base dot, so all of them have the same size, colour
                // and shape.
                val baseModifier = Modifier.size(spaceBetween, borderSize).background(
                    color = borderColor,
                    shape = indicatorShape,
                )
                // A count of zero or less draws no base dots.
                repeat(count) {
                    Box(baseModifier)
                }
            }

            // Active Indicator
            val indicatorOffset = remember(state, onClick, count, innerPaddingPx, spaceBetweenPx) {
                // Rebuilt whenever the click handler, state, count or either pixel spacing
                // changes, so the offset always reflects the current layout values.
                IndicatorOffsetProvider(onClick, state, count, innerPaddingPx, spaceBetweenPx)
            }
            // The active dot has the same size and shape as a base dot, so it covers one base dot
            // exactly at each aligned offset.
            Box(
                modifier = Modifier.offset(indicatorOffset).size(spaceBetween, borderSize).then(
                    if (count > 0) {
                        Modifier.background(
                            color = borderColorActive,
                            shape = indicatorShape,
                        )
                    } else {
                        // With no pages the active dot gets no background, so nothing visible is
                        // drawn although the Box still takes its size.
                        Modifier
                    }
                ),
            )
        }
    }
}

/** The indicator in the argument order the banner pager calls it (ItemCountBadgeKt): the pager, its page count, then the rest. */
@Composable
fun PagerIndicatorBadge(
    pagerState: PagerHost,
    pageCount: Int,
    modifier: Modifier,
    activeColor: Color,
    inactiveColor: Color = Color2.withAlpha(0.38f, activeColor),
) = PagerIndicator(pagerState, modifier, activeColor, inactiveColor, pageCount)

/** The inactive dots of a pager indicator: the active colour (primary) at 38 %, as [PagerIndicator]'s default. */
val androidx.compose.material3.ColorScheme.pagerIndicatorInactive: Color
    get() = Color2.withAlpha(0.38f, primary)
