/*
 * Builds a lazily laid-out panel. It wraps a column-computing lambda in a remembered measure
 * policy and hands that, with the list state, dimensions and scroll settings, to LazyListContent.
 * The defaults supply remembered layout state, zero fixed dimensions and a fling behaviour
 * remembered per density state.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun renderPanel(
    columns: PositiveCount,
    modifier: Modifier,
    state: LazyListState = rememberLayoutState(),
    dimensions: DimensionProvider = FixedDimensions(0f, 0f, 0f, 0f),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalArrangement: Arrangement.Horizontal,
    flingBehavior: SuspendFloatAction = run {
        val densityState = rememberDensityState()
        remember(densityState) {
            RememberedScrollState(densityState)
        }
    },
    userScrollEnabled: Boolean = true,
    content: (Any?) -> Any?,
) {
    // Keyed on columns, horizontal arrangement and dimensions, so the policy is rebuilt only when
    // one of these changes.
    val measurePolicy =
        remember(columns, horizontalArrangement, dimensions) {
            CachedMeasurePolicy(LazyGridColumnsLambda(dimensions, columns, horizontalArrangement))
        }

    LazyListContent(
        modifier,
        state,
        measurePolicy,
        dimensions,
        reverseLayout,
        flingBehavior,
        userScrollEnabled,
        verticalArrangement,
        horizontalArrangement,
        content,
    )
}
