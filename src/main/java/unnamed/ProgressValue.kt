package unnamed

import androidx.compose.runtime.FloatState
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableFloatState

/** A progress bar's current value (a discount's current percentage). */
typealias ProgressValue = FloatState

/** A progress bar's limit (a discount's maximum percentage). */
typealias ProgressLimit = IntState

/**
 * A float state's value under the name that progress holders read and write it by (a discount's dots,
 * a shrinking font size): MutableFloatState.floatValue.
 */
var MutableFloatState.progress: Float
    get() = floatValue
    set(value) {
        floatValue = value
    }

@JvmName("progressOf")
fun MutableFloatState.getProgress(): Float = floatValue

@JvmName("updateProgress")
fun MutableFloatState.setProgress(value: Float) {
    floatValue = value
}

/** ProgressState's second float set in call form (ImageZoomAnimation's scale and offsets). */
@JvmName("updateProgressState")
fun ProgressState.setProgress(value: Float) {
    progress = value
}
