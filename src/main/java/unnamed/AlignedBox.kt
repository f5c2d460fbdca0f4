/*
 * Wraps compose's Box so that its content is placed by the app's Alignment, which works on sizes
 * and offsets packed into Longs. The composable builds a compose Alignment that packs, calls and
 * unpacks, then hands it to Box.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset

/** Compose's Box, placing its content by the app's [Alignment] (packed sizes and offset). */
@Composable
fun AlignedBox(
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable () -> Unit,
) {
    // Packs the width into the upper 32 bits and the height into the lower 32 bits, so width 3 and
    // height 5 give 0x0000000300000005.
    val composeAlignment = androidx.compose.ui.Alignment { size, space, layoutDirection ->
        val packed = alignment.calculateOffset(
            (space.width.toLong() shl 32) or (space.height.toLong() and 0xFFFFFFFFL),
            (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL),
            layoutDirection,
        )
        // The upper half is x and the lower half, kept by toInt, is y, so 0x0000000200000004 gives
        // IntOffset(2, 4).
        IntOffset((packed shr 32).toInt(), packed.toInt())
    }
    Box(modifier, composeAlignment, propagateMinConstraints) { content() }
}
