package unnamed

import androidx.compose.runtime.MutableState

/**
 * Switches the boolean value between true and false.
 */
fun MutableState<Boolean>.toggle() {
    // Two calls in a row restore the original value.
    value = !value
}
