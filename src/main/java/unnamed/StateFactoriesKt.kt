package unnamed

import androidx.compose.runtime.MutableState

/** Compose's mutableStateOf as Java calls it. */
object StateFactoriesKt {
    @JvmStatic
    fun <T> mutableStateOf(value: T): MutableState<T> = StateFactories.mutableStateOf(value)
}
