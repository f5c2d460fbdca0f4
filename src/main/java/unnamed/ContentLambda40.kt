/*
 * Captures fourteen values at construction and, when invoked as a composable, forwards all of them
 * unchanged and in the same order to ScrollContent.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal class ContentLambda40(
    private val state: ScrollState,
    private val modifier: Modifier,
    private val colors: DimensionProvider,
    private val style: IntTransform,
    private val index: Int,
    private val weight: Float,
    private val config: Alignment.Vertical,
    private val typography: FlingSettings,
    private val enabled: Boolean,
    private val checked: Boolean,
    private val onValueChange: (Int) -> Any,
    private val interactionSource: DurationScheduler,
    private val spacing: AlignmentStrategy,
    private val content: ComposableLambda,
) {
    @Composable
    operator fun invoke() {
        // The argument order must match ScrollContent's parameter list, and enabled and checked
        // are both Boolean, so swapping them would still compile but pass wrong values.
        ScrollContent(
            state, modifier, colors, style, index, weight, config, typography, enabled, checked,
            onValueChange, interactionSource, spacing, content
        )
    }
}
