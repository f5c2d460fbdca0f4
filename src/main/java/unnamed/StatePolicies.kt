/*
 * Hands out Compose's snapshot mutation policies, which decide whether writing a value to a
 * mutable state counts as a change that triggers recomposition.
 */
package unnamed

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/** Compose's snapshot mutation policies. */
object StatePolicies {
    /**
     * Every write counts as a change, even of an equal value.
     */
    @JvmStatic
    fun <T> neverEqual(): SnapshotMutationPolicy<T> = neverEqualPolicy()

    @JvmStatic
    fun <T> structuralEquality(): SnapshotMutationPolicy<T> = structuralEqualityPolicy()

    /**
     * Only the very same instance (===) counts as unchanged.
     */
    @JvmStatic
    fun <T> referentialEquality(): SnapshotMutationPolicy<T> = referentialEqualityPolicy()

    /** The default policy of mutableStateOf: structural equality. */
    @JvmStatic
    val standard: SnapshotMutationPolicy<Any?> get() = structuralEqualityPolicy()
}
