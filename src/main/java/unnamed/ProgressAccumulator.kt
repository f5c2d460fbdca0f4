package unnamed

import androidx.compose.runtime.MutableFloatState

/**
 * The progress that piles up between two frames (ProgressUpdateLambda reads it and sets it back to 0):
 * a float state, read and written through its `progress` (ProgressValue.kt).
 */
typealias ProgressAccumulator = MutableFloatState
