package unnamed

import androidx.compose.runtime.MutableState

/** Compose's mutableStateOf under the name CircularReveal calls it by ([StateFactories]). */
object MutableStates {
    @JvmStatic
    fun <T> create(value: T): MutableState<T> = StateFactories.createMutableState(value)
}
