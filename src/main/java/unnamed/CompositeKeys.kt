/*
 * Supplies the ColumnMeasurePolicy for a column's arrangement and alignment. It reuses one shared
 * instance for the top/start default and otherwise remembers a policy keyed on both arguments.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment

object CompositeKeys {

    val DefaultCompositeKey: ColumnMeasurePolicy = ColumnMeasurePolicy(Arrangement.Top, Alignment.Start)

    @Suppress("DEPRECATION")
    @PublishedApi
    @Composable
    internal fun rememberCompositeKey(
        verticalArrangement: Arrangement.Vertical,
        horizontalAlignment: Alignment.Horizontal
    ): ColumnMeasurePolicy {
        // The default pair skips remember entirely, so every caller with Top and Start gets the
        // same object. A change to either argument makes remember build a fresh policy.
        return if (verticalArrangement == Arrangement.Top && horizontalAlignment == Alignment.Start) {
            DefaultCompositeKey
        } else {
            remember(
                verticalArrangement, horizontalAlignment
            ) {
                ColumnMeasurePolicy(
                    verticalArrangement, horizontalAlignment
                )
            }
        }
    }
}
