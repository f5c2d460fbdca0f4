package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

/**
 * Makes the read-only value writable; implementations must accept assignment.
 * Compose's MutableState under another name: the code assigns mutableStateOf's states to it.
 */
typealias MutableValue<T> = MutableState<T>

/** A new snapshot state holding [value], compared by [policy]. */
fun <T> mutableValueOf(value: T, policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()): MutableValue<T> =
    mutableStateOf(value, policy)

/** The same snapshot state under the name the craftsmen view models call. */
fun <T> mutableObservableValueOf(value: T): MutableValue<T> = mutableValueOf(value)

/** A new snapshot state holding [value], in the constructor form the quote draft sync builds it in. */
fun <T> MutableValue(value: T): MutableValue<T> = mutableValueOf(value)
