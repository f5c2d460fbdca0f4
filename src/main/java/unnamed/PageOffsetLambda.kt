/*
 * Computes a horizontal pixel offset for a pager indicator from the current page and its
 * fractional scroll offset, mapping pages through indexMapper and scaling by item width plus
 * spacing.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.math.abs
import kotlin.math.sign

class PageOffsetLambda(
    val indexMapper: (Int) -> Int,
    val state: PageOffsetState,
    val count: Int,
    val itemWidth: Int,
    val itemSpacing: Int,
) : Lambda<PackedIntOffset>(1), Function1<DensityConversions, PackedIntOffset> {
    override fun invoke(density: DensityConversions): PackedIntOffset {
        val scrollState = state.scrollState
        val currentPage = scrollState.getCurrentPage()
        val mappedIndex = indexMapper(currentPage)
        val pageOffset = scrollState.getPageOffset()
        // The neighbour is the current page stepped one in the scroll direction; an offset of 0
        // keeps it at the current page.
        val mappedNextIndex = indexMapper(scrollState.getCurrentPage() + sign(pageOffset).toInt())
        // Interpolates between mapped indices: mapped 2 and 3 with an offset of 0.25 gives 2.25.
        val offsetIndex = mappedIndex.toFloat() + (mappedNextIndex - mappedIndex).toFloat() * abs(pageOffset)
        // Clamped to 0..count-1; when count is 0 the upper bound is raised to 0.
        val offsetPosition = offsetIndex.coerceIn(0.0f, (count - 1).coerceAtLeast(0).toFloat())
        // 2.25 with width 40 and spacing 8 gives 108 px; y stays 0.
        return PackedIntOffset(IntPairUtils.packIntPair((offsetPosition * (this.itemWidth + this.itemSpacing)).toInt(), 0))
    }
}
