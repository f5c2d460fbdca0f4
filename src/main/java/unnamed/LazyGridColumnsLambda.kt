/*
 * Computes column widths and x offsets for a vertical grid whose width must be bounded. The width
 * left after horizontal padding and the gaps between columns is split evenly across spans.count
 * columns. Then arrangement fills the offsets, always laid out left to right.
 */
package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection

class LazyGridColumnsLambda(
    val density: Modifier2,
    val spans: ContentState2,
    val arrangement: Arrangement.Horizontal
) : (Density, Constraints) -> IntArrayPair {
    override fun invoke(measureDensity: Density, constraints: Constraints): IntArrayPair {
        // An infinite width cannot be divided into columns, so an unbounded parent fails at once.
        if (constraints.maxWidth == Int.MAX_VALUE) {
            throw IllegalArgumentException("LazyVerticalGrid's width should be bound by parent.")
        }
        val layoutDirection = LayoutDirection.Ltr

        val startPadding = androidx.compose.foundation.layout.e.d(density, layoutDirection)
        val totalHorizontalPadding =
            androidx.compose.foundation.layout.e.c(density, layoutDirection) + startPadding

        val gridWidth = constraints.maxWidth - with(measureDensity) { totalHorizontalPadding.roundToPx() }
        val horizontalSpacing = with(measureDensity) { arrangement.spacing.roundToPx() }
        val columnAmount = spans.count
        val availableSpace = gridWidth - (columnAmount - 1) * horizontalSpacing

        // With 100 px over 3 columns the base is 33 and the remainder 1, so widths are 34, 33, 33,
        // and the first columns take the leftover pixels; a count of 0 throws ArithmeticException.
        val baseWidth = (availableSpace / columnAmount)
        val extraPixels = (availableSpace % columnAmount)

        val columnWidthsArray = IntArray(columnAmount) { index ->
            val extraPixel = if (index < extraPixels) 1 else 0
            baseWidth + extraPixel
        }
        val columnOffsets = IntArray(columnWidthsArray.size)
        arrangement.arrange(
            measureDensity,
            gridWidth,
            columnWidthsArray,
            layoutDirection,
            columnOffsets
        )

        return IntArrayPair(columnWidthsArray, columnOffsets)
    }
}
