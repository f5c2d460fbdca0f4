package unnamed

import androidx.compose.runtime.MutableFloatState

/**
 * The scroller's largest offset as a float state ([ScrollMetrics.viewportSize], what [ScrollMetrics.maximum]
 * reads), under the name the scrollable modifier (ScrollableModifierFactory) checks it by.
 */
val ScrollMetrics.maximumState: MutableFloatState
    get() = viewportSize
