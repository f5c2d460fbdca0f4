package unnamed

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf

/** A new snapshot state holding [value] (Compose's mutableStateOf). */
fun <T> createMutableState(value: T): MutableState<T> = mutableStateOf(value)

/** A new snapshot state holding [value], whose changes [policy] decides. */
fun <T> createMutableState(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> = mutableStateOf(value, policy)
