/*
 * Lays out two columns side by side, a first column of icons and a second of content, each
 * vertically centred in the second column's tallest height. The first column's width is at least
 * the icon padding. When the first column is empty, the second column is shifted left by half of
 * the padding plus spacing. A change in that shift between measures is animated on the given
 * coroutine scope.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope

class PlacementMeasurePolicy(
    private val coroutineScope: ContextScope,
) : LayoutMeasurePolicy2 {

    /**
     * Offset from the first measure; later measures start the animation from it.
     */
    private var cachedOffset: Int? = null
    /**
     * Created lazily on the second measure; once it exists, placement reads its current value.
     */
    private var offsetAnimatable: AnimatableState<Int, AnimationVector1D>? = null

    override fun measure(
        scope: MeasureScope,
        list: List<List<Measurable>>,
        constraints: Long
    ): MeasureResult {
        val firstColumn = list[0].map { it.measure(constraints) }
        // An empty first column gives width 0, which selects the shifted offset below.
        val firstColumnMaxWidth = firstColumn.maxByOrNull { it.width }?.width ?: 0

        val secondColumn = list[1].map { it.measure(constraints) }
        val maxWidthSecondColumn = secondColumn.maxByOrNull { it.width }?.width
        val maxHeightSecondColumn = secondColumn.maxByOrNull { it.height }?.height ?: 0

        val targetIconPadding =
            scope.roundToPx(ComponentStyles.iconPadding).coerceAtLeast(firstColumnMaxWidth)
        val width = targetIconPadding +
            scope.roundToPx(itemSpacing) +
            (maxWidthSecondColumn ?: 0)

        // With icon padding of 24px and spacing of 8px, an empty first column gives -(24 + 8) / 2
        // = -16, otherwise 0.
        val offset = when (firstColumnMaxWidth) {
            0 -> -(
                scope.roundToPx(ComponentStyles.iconPadding) +
                    scope.roundToPx(itemSpacing)
                ) / 2
            else -> 0
        }

        // The first measure only records the offset and does not animate.
        if (cachedOffset == null) {
            cachedOffset = offset
        } else {
            val animatable = offsetAnimatable
                ?: AnimatableState(checkNotNull(cachedOffset), Int.VectorConverter).also {
                    offsetAnimatable = it
                }

            // A new animation starts only when the target changes, so repeated measures with the
            // same offset launch nothing.
            if (animatable.targetValue != offset) {
                coroutineScope.launch {
                    animatable.runAnimation(
                        targetValue = offset,
                        animationSpec = AnimationSpecs.tween(durationMillis = 350),
                    )
                }
            }
        }

        return scope.create(width, maxHeightSecondColumn) {
            firstColumn.forEach {
                it.place(0, (maxHeightSecondColumn - it.height) / 2)
            }
            val xOffset = targetIconPadding +
                scope.roundToPx(itemSpacing) +
                (offsetAnimatable?.currentValue ?: offset)

            secondColumn.forEach {
                it.place(xOffset, (maxHeightSecondColumn - it.height) / 2)
            }
        }
    }
}
