package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/** The app's lost name for the functions of Padding.kt (paddings in dp, as floats or [Dp]). */
object e {
    /** PaddingValues(horizontal, vertical); a set bit of [defaults] leaves that side (horizontal, vertical) at 0. */
    @JvmStatic
    fun a(horizontal: Float, defaults: Int): PaddingValues =
        PaddingValues(horizontal = if (defaults and 1 != 0) 0.dp else horizontal.dp)

    /** PaddingValues(start, top, end, bottom). */
    @JvmStatic
    fun b(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
        PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

    /** calculateEndPadding. */
    @JvmStatic
    fun c(padding: PaddingValues, layoutDirection: LayoutDirection): Float =
        padding.calculateEndPadding(layoutDirection).value

    /** calculateStartPadding. */
    @JvmStatic
    fun d(padding: PaddingValues, layoutDirection: LayoutDirection): Float =
        padding.calculateStartPadding(layoutDirection).value

    /** padding(all). */
    @JvmStatic
    fun f(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)


    /** padding(horizontal, vertical). */
    @JvmStatic
    fun g(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    /** padding(horizontal, vertical); a set bit of [defaults] leaves that side (horizontal, vertical) at 0. */
    @JvmStatic
    fun h(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(side(horizontal, defaults, 0), side(vertical, defaults, 1))

    /** padding(start, top, end, bottom). */
    @JvmStatic
    fun i(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /** padding(start, top, end, bottom); a set bit of [defaults] leaves that side at 0. */
    @JvmStatic
    fun j(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(side(start, defaults, 0), side(top, defaults, 1), side(end, defaults, 2), side(bottom, defaults, 3))

    private fun side(value: Float, defaults: Int, bit: Int): Dp = if (defaults and (1 shl bit) != 0) 0.dp else value.dp
}
