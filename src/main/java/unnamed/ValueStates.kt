package unnamed

import androidx.compose.runtime.mutableStateOf

/** Compose's mutableStateOf under the name the filter states create their values by. */
object ValueStates {
    fun <T> mutableValueOf(value: T): MutableValue<T> = mutableStateOf(value)
}
