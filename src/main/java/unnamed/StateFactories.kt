package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.structuralEqualityPolicy

/** Compose's state factories under the names the code calls them by. */
object StateFactories {
    @JvmStatic
    fun <T> mutableStateOf(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value, structuralEqualityPolicy())

    @JvmStatic
    fun <T> createMutableState(value: T): MutableState<T> = mutableStateOf(value)

    /** A state derived from what [calculation] reads. */
    @JvmStatic
    fun <T> derived(calculation: () -> T): State<T> = androidx.compose.runtime.derivedStateOf(calculation)
}
