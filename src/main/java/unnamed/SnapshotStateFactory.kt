package unnamed

import androidx.compose.runtime.MutableState

/** Compose's mutableStateOf. */
object SnapshotStateFactory {
    @JvmStatic
    fun <T> mutableStateOf(value: T): MutableState<T> = StateFactories.mutableStateOf(value)
}
