/*
 * Holds two Compose states that start from the same value. updateState changes only state, so
 * shadowState keeps the initial value unless it is set directly.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

class ValueHolder2<S>(
    initial: S,
) : LoadingStateHolder<S>() {
    val state = mutableStateOf(initial)
    val shadowState = mutableStateOf(initial)

    /**
     * Replaces the current value.
     */
    fun updateState(value: S) {
        state.value = value
    }
}
