package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

fun <T> createSnapshotStateList(): StateBackedList<T> {
    return StateBackedList()
}

/**
 * Elements keep their order, and an empty argument gives an empty list.
 */
fun <T> snapshotStateListOf(vararg elements: T): StateBackedList<T> {
    val result = StateBackedList<T>()
    result.addAll(elements.toList())
    return result
}

fun <T> createMutableState(value: T, policy: MutationPolicy<T>): ObservableState<T> =
    ObservableState(value, policy)

/**
 * Creates an [ObservableState] holding [value] that uses structural equality.
 */
fun <T> mutableStateOf(value: T): ObservableState<T> {
    // The runtime is initialized before any state object is created.
    SnapshotRuntime.initialize()
    @Suppress("UNCHECKED_CAST")
    return createMutableState(value, EqualityPolicies.structural as MutationPolicy<T>)
}

@Composable
fun <T> rememberMutableState(value: T): WritableState<T> {
    // The state object survives recomposition, but every call overwrites its value with the latest
    // argument.
    return remember<WritableState<T>> { mutableStateOf(value) }.apply { this.value = value }
}

fun <T> snapshotStateListFrom(collection: Collection<T>): StateBackedList<T> {
    val result = StateBackedList<T>()
    result.addAll(collection)
    return result
}
