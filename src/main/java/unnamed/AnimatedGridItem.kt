/*
 * Builds the item lambda for a lazy grid. Each item gets a box whose height is itemSize.height
 * divided by columnCount, tilted about the X axis by an angle that grows with index and with the
 * item's distance below itemCount.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.DpSize

/**
 * The angle is (6 * index + 1) * (itemCount - position) degrees; for example, index 2, itemCount
 * 10 and position 7 give 13 * 3 = 39.
 */
fun animatedGridItem(
    itemCount: State<Int>,
    index: Int,
    itemSize: DpSize,
    columnCount: Int,
    content: @Composable LazyItemScope.(Int) -> Unit,
    spanCount: Int,
): @Composable LazyItemScope.(Int) -> Unit = { position ->
    val rotation = (6 * index + 1).toFloat() * (itemCount.value - position)

    Box(
        modifier = Modifier
            .height(itemSize.height / columnCount)
            .graphicsLayer { rotationX = rotation },
        contentAlignment = Alignment.Center,
    ) {
        // The content receives the position wrapped to 0 until spanCount, so with spanCount 3,
        // position 7 arrives as 1; spanCount must be non-zero.
        content(position % spanCount)
    }
}
