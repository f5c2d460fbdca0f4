/*
 * Snapshot mutation policy that treats values as equivalent when equal by ==, and also supplies an
 * Int read from FlagRegistry.
 */
package unnamed

import androidx.compose.runtime.SnapshotMutationPolicy

public class StructuralEqualityPolicy(@JvmField public val kind: Int) : SnapshotMutationPolicy<Any?>, ValueSupplier {
    override fun equivalent(a: Any?, b: Any?): Boolean = a == b

    /**
     * Only kind 1, used by INSTANCE, has the fixed name; other kinds use the default toString.
     */
    override fun toString(): String = when (kind) {
        1 -> "StructuralEqualityPolicy"
        else -> super.toString()
    }

    /**
     * Throws ClassCastException if the registry supplier's value is not FlagValues.
     */
    override fun get(): Any? = (FlagRegistry.supplier.get() as FlagValues).value().toInt()

    companion object {
        @JvmField
        public val INSTANCE: StructuralEqualityPolicy = StructuralEqualityPolicy(1)
    }

}
