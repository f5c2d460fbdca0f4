package unnamed

import androidx.compose.runtime.MutableFloatState

/**
 * The scroller's current offset as a float state (ScrollMetrics.offset), under the name the scroll delta
 * handler (SliderValueChangeHandler) moves it by; its largest value is [ScrollMetrics.viewportSize].
 */
val ScrollMetrics.position: MutableFloatState
    get() = offset
