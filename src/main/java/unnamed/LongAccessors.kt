package unnamed

import androidx.compose.runtime.MutableLongState

/**
 * Returns the current long value of [state] as a [Long].
 */
fun getValue(state: MutableLongState): Long = state.longValue

/**
 * Stores [value], which has to be a [Number], as the long value of [state].
 */
fun setValue(state: MutableLongState, value: Any) {
    // Any Number is accepted and fractions are truncated; a non-Number throws ClassCastException.
    state.longValue = (value as Number).toLong()
}
