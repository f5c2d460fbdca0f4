package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * The pager indicator under its lost name, in the compiled form ActionButtonsContent calls for the
 * welcome screen's logo pager: [render] is [PagerIndicator.PagerIndicatorLayout] (pagerState, count,
 * modifier, onClick, active colour, inactive colour, spaceBetween, borderSize, innerPadding,
 * indicatorShape) with an explicit Composer, the caller's changed flags and the default mask (bit n
 * set = parameter n left at its default). Defaults are PagerIndicatorLayout's own: the pager's page
 * count, a DefaultIndicatorClick, the active colour at 38% alpha, 8 dp spacing (borderSize follows
 * spaceBetween, innerPadding follows borderSize) and IndicatorShapes.default.
 */
@Suppress("ClassName")
object answerfy {
    private val layout: @Composable (PagerHost, Int, Modifier, ((Int) -> Unit)?, Long, Long, Float, Float, Float, Shape?, Int) -> Unit =
        { pagerState, count, modifier, onClick, activeColor, inactiveColor, spaceBetween, borderSize, innerPadding, indicatorShape, defaults ->
            val active = Color(activeColor.toULong())
            val defaultClick = remember { DefaultIndicatorClick() }
            val space = if (defaults and 0b1000000 != 0) Dp(8f) else Dp(spaceBetween)
            val border = if (defaults and 0b10000000 != 0) space else Dp(borderSize)
            val inner = if (defaults and 0b100000000 != 0) border else Dp(innerPadding)
            PagerIndicator.PagerIndicatorLayout(
                pagerState = pagerState,
                modifier = if (defaults and 0b100 != 0) Modifier else modifier,
                count = if (defaults and 0b10 != 0) pagerState.pageCount else count,
                onClick = if (defaults and 0b1000 != 0 || onClick == null) defaultClick else onClick,
                borderColorActive = active,
                borderColor = if (defaults and 0b100000 != 0) Color2.withAlpha(0.38f, active) else Color(inactiveColor.toULong()),
                spaceBetween = space,
                borderSize = border,
                innerPadding = inner,
                indicatorShape = if (defaults and 0b1000000000 != 0 || indicatorShape == null) IndicatorShapes.default else indicatorShape,
            )
        }

    /** PagerIndicatorLayout's compiled form (colours as Colors, Dp values as their Float). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun render(
        pagerState: PagerHost, count: Int, modifier: Modifier, onClick: ((Int) -> Unit)?, activeColor: Color,
        inactiveColor: Color, spaceBetween: Float, borderSize: Float, innerPadding: Float, indicatorShape: Shape?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        // The compiled lambda is Compose's ComposableLambda: eleven parameters take the composer and two changed ints.
        (layout as androidx.compose.runtime.internal.ComposableLambda).invoke(
            pagerState, count, modifier, onClick, activeColor.value.toLong(), inactiveColor.value.toLong(),
            spaceBetween, borderSize, innerPadding, indicatorShape, defaults, composer, 0, 0,
        )
    }
}
