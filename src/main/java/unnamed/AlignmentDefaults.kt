/*
 * Supplies the MeasureBlocks for a horizontal arrangement and a vertical alignment. It shares one
 * prebuilt instance for the Start and Top pair and otherwise remembers one instance per pair.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.MeasureBlocks

object AlignmentDefaults {

    val defaultAlignment = MeasureBlocks(
        Arrangement.Start,
        Alignment.Top,
    )

    @Suppress("NOTHING_TO_INLINE")
    @PublishedApi
    @Composable
    internal inline fun rememberAlignment(
        horizontal: Arrangement.Horizontal,
        vertical: Alignment.Vertical,
    ): MeasureBlocks {
        // The Start and Top pair skips remember, so every such caller gets the same shared
        // defaultAlignment instance.
        return if (horizontal == Arrangement.Start && vertical == Alignment.Top) {
            defaultAlignment
        } else {
            remember(horizontal, vertical) {
                MeasureBlocks(horizontal, vertical)
            }
        }
    }
}
