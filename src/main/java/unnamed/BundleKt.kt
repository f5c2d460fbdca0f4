/*
 * Builds a Bundle from key/value pairs by checking each value's runtime type and calling the
 * matching put method. The Bundle is sized to the number of pairs, and a later pair with the same
 * key overwrites an earlier one. Branch order matters because several checks overlap: null comes
 * first, arrays come before the general Serializable case, and the IBinder, Size and SizeF checks
 * run only after every earlier branch has failed. A value that fits no branch throws
 * IllegalArgumentException naming its class and key.
 */
package unnamed

import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import java.io.Serializable

/**
 * Returns a new [Bundle] with the given [pairs].
 *
 * Supported value types are:
 * - Primitives
 * - [Bundle]
 * - [CharSequence]
 * - [Parcelable]
 * - [Serializable]
 * - [Binder][android.os.IBinder]
 * - [Size][android.util.Size]
 * - [SizeF][android.util.SizeF]
 * - `Array<out T>` where `T` implements [Parcelable]
 * - `Array<out T>` where `T` extends [CharSequence]
 * - `Array<out T>` where `T` implements [Serializable]
 */
@Suppress("UNCHECKED_CAST") // Checked by reflection.
fun bundleOf(vararg pairs: Pair<String, Any?>) = Bundle(pairs.size).apply {
    for ((key, value) in pairs) {
        when (value) {
            // The key is still stored, so containsKey reports true while any getter returns null.
            null -> putString(key, null) // Any nullable type will suffice.

            // Scalars
            is Boolean -> putBoolean(key, value)
            is Byte -> putByte(key, value)
            is Char -> putChar(key, value)
            is Double -> putDouble(key, value)
            is Float -> putFloat(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Short -> putShort(key, value)

            // References
            is Bundle -> putBundle(key, value)
            is CharSequence -> putCharSequence(key, value)
            is Parcelable -> putParcelable(key, value)

            // Scalar arrays
            is BooleanArray -> putBooleanArray(key, value)
            is ByteArray -> putByteArray(key, value)
            is CharArray -> putCharArray(key, value)
            is DoubleArray -> putDoubleArray(key, value)
            is FloatArray -> putFloatArray(key, value)
            is IntArray -> putIntArray(key, value)
            is LongArray -> putLongArray(key, value)
            is ShortArray -> putShortArray(key, value)

            // Reference arrays
            is Array<*> -> {
                // The choice depends on the array's declared element class, not on its contents.
                // For example, arrayOf("a") has component String and goes to putStringArray. An
                // Array<Any> that holds only Strings has component Object, matches none of the
                // checks below and throws.
                val componentType = value::class.java.componentType!!
                @Suppress("UNCHECKED_CAST") // Checked by reflection.
                when {
                    Parcelable::class.java.isAssignableFrom(componentType) -> {
                        value as Array<Parcelable>
                        putParcelableArray(key, value)
                    }
                    // String is tested before CharSequence so that String arrays use
                    // putStringArray and are not stored as a CharSequence array.
                    String::class.java.isAssignableFrom(componentType) -> {
                        value as Array<String>
                        putStringArray(key, value)
                    }
                    CharSequence::class.java.isAssignableFrom(componentType) -> {
                        value as Array<CharSequence>
                        putCharSequenceArray(key, value)
                    }
                    // The whole array is stored as one Serializable, as happens for an Array<Int>,
                    // whose component is Integer.
                    Serializable::class.java.isAssignableFrom(componentType) -> {
                        putSerializable(key, value)
                    }
                    else -> {
                        val valueType = componentType.canonicalName
                        throw IllegalArgumentException(
                            "Illegal value array type $valueType for key \"$key\"")
                    }
                }
            }

            // Last resort. Also we must check this after Array<*> as all arrays are serializable.
            is Serializable -> putSerializable(key, value)

            else -> {
                // Only values that matched none of the earlier scalar, reference, array or
                // Serializable branches reach these checks.
                when (value) {
                    is IBinder -> {
                        putBinder(key, value)
                    }
                    is Size -> {
                        putSize(key, value)
                    }
                    is SizeF -> {
                        putSizeF(key, value)
                    }
                    else -> {
                        // canonicalName can be null, for example for anonymous or local classes,
                        // so the message may read "null".
                        val valueType = value.javaClass.canonicalName
                        throw IllegalArgumentException("Illegal value type $valueType for key \"$key\"")
                    }
                }
            }
        }
    }
}
