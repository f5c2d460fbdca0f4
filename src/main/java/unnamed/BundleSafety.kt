package unnamed

import android.os.Binder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import android.util.SparseArray
import androidx.compose.runtime.snapshots.SnapshotMutableState as ReadableState
import java.io.Serializable

object BundleSafety {
    @JvmField
    val bundleTypes: Array<Class<*>> =
        arrayOf(
            Serializable::class.java,
            Parcelable::class.java,
            String::class.java,
            SparseArray::class.java,
            Binder::class.java,
            Size::class.java,
            SizeF::class.java,
        )

    /**
     * Returns whether [value] may be stored in a bundle: a state holder with one of the supported
     * policies whose value is itself accepted (or null), or an instance of one of [bundleTypes].
     * Serializable functions are rejected.
     */
    @JvmStatic
    fun isBundleSafe(value: Any?): Boolean =
        when {
            value is ReadableState<*> -> {
                // Only the three built-in policies pass, compared by identity; a holder with any
                // other policy is rejected, whatever its value.
                if (value.policy === StatePolicies.neverEqual<Any?>() ||
                    value.policy === StatePolicies.structuralEquality<Any?>() ||
                    value.policy === StatePolicies.referentialEquality<Any?>()
                ) {
                    // A null value counts as storable; otherwise the held value is checked
                    // recursively.
                    value.value?.let { isBundleSafe(it) } ?: true
                } else {
                    false
                }
            }
            // Checked before the type list, which would otherwise accept such a lambda as
            // Serializable.
            value is Function<*> && value is Serializable -> false
            else -> bundleTypes.any { it.isInstance(value) }
        }
}
