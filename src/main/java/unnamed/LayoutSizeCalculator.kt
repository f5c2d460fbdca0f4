package unnamed

import android.view.ViewGroup

internal object LayoutSizeCalculator {

    /**
     * Calculates the size of the resolver's view from its layout params, its current size and,
     * if [RealViewSizeResolver.subtractPadding] is set, its padding.
     *
     * @return the new size. Is null if a dimension can't be resolved to a positive size
     */
    fun measureSize(resolver: RealViewSizeResolver<*>): Size3? {
        // Missing layout params count as MATCH_PARENT, so the view's current width is used.
        val viewWidthLp = resolver.view.layoutParams?.width ?: ViewGroup.LayoutParams.MATCH_PARENT
        val viewWidth = resolver.view.width
        val paddingDimension = if (resolver.subtractPadding) resolver.view.paddingLeft + resolver.view.paddingRight else 0
        val widthDimension = resolveDimension(viewWidthLp, viewWidth, paddingDimension) ?: return null

        val viewHeightLp = resolver.view.layoutParams?.height ?: ViewGroup.LayoutParams.MATCH_PARENT
        val viewHeight = resolver.view.height
        val paddingHeight = if (resolver.subtractPadding) resolver.view.paddingTop + resolver.view.paddingBottom else 0
        val heightDimension = resolveDimension(viewHeightLp, viewHeight, paddingHeight) ?: return null

        return Size3(widthDimension, heightDimension)
    }

    private fun resolveDimension(
        layoutParamDimensionSize: Int,
        actualDimensionSize: Int,
        paddingDimension: Int
    ): SizeDimension? {
        // WRAP_CONTENT is returned as is, with no padding subtracted.
        if (layoutParamDimensionSize == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return SizeDimension.Undefined
        }

        // MATCH_PARENT (and any other non-positive value) falls through to the view's actual size
        val paddedParamSize = layoutParamDimensionSize - paddingDimension
        // Example: width 200 with padding 16 + 16 gives Fixed(168). MATCH_PARENT (-1) minus 32 is
        // negative, so the view's current width is used: 400 - 32 gives Fixed(368).
        if (paddedParamSize > 0) {
            requirePositiveSize(paddedParamSize)
            return SizeDimension.Pixels(paddedParamSize)
        }

        val paddedViewSize = actualDimensionSize - paddingDimension
        if (paddedViewSize > 0) {
            requirePositiveSize(paddedViewSize)
            return SizeDimension.Pixels(paddedViewSize)
        }
        // Null when neither size is positive after padding, e.g. a view whose width is still 0
        // before layout.
        return null
    }
}
