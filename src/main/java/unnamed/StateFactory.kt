/*
 * All four functions end in Compose's mutableStateOf; mutableValueOf and stateOf always use
 * structural equality, while mutableStateOf and create accept another policy.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/** Compose's snapshot state factory (mutableStateOf) under the names the code calls it by. */
object StateFactory {
    /**
     * JvmOverloads adds a one-argument overload for Java callers, defaulting to structural
     * equality.
     */
    @JvmStatic
    @JvmOverloads
    fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()): MutableState<T> =
        androidx.compose.runtime.mutableStateOf(value, policy)

    @JvmStatic
    fun <T> mutableValueOf(value: T): MutableState<T> = mutableStateOf(value)

    @JvmStatic
    fun <T> stateOf(value: T): MutableState<T> = mutableStateOf(value)

    @JvmStatic
    @JvmOverloads
    fun <T> create(value: T, policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()): MutableState<T> =
        mutableStateOf(value, policy)
}
