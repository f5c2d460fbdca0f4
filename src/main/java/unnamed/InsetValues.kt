package unnamed

import androidx.compose.ui.unit.LayoutDirection

/**
 * Fixed insets in dp ([start], [top], [end], [bottom]) as a [DimensionProvider] (the menu items'
 * content padding, PaddingDefaults.contentPadding): the two direction-dependent members give the
 * left / right insets (start / end, swapped for Rtl), the other two the top / bottom.
 */
class InsetValues(
    val start: Float,
    val top: Float,
    val end: Float,
    val bottom: Float,
) : DimensionProvider {
    override fun measureMinHeight(measure: LayoutDirection): Float =
        if (measure == LayoutDirection.Ltr) start else end

    override fun measureMaxHeight(measure: LayoutDirection): Float =
        if (measure == LayoutDirection.Ltr) end else start

    override fun getMinWidth(): Float = top

    override fun getMaxWidth(): Float = bottom
}
