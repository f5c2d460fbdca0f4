/*
 * Keeps a fragment property in the fragment's arguments bundle. Reads cast whatever is stored
 * under the key back to the property type. Writes pick the bundle method that matches the value's
 * runtime type. A missing bundle reads as null and is created on the first write.
 */
package unnamed

import android.os.Binder
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegate that stores a value in the fragment's arguments bundle, creating the bundle if needed.
 * The value is kept under [key] or, when [key] is `null`, under the property's name.
 */
class FragmentArgumentDelegate<T : Any?>(private val key: String?) : ReadWriteProperty<Fragment, T> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val args = thisRef.arguments
        // The cast is unchecked because T is erased, so a stored value of another type fails only
        // where the caller uses it.
        return args?.get(key ?: property.name) as T
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        // Attaching the new bundle to the fragment keeps it for later reads.
        val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        val actualKey = key ?: property.name

        // Branches are tried in order, so a String never reaches the CharSequence branch, and a
        // value that is both Serializable and Parcelable is stored as Serializable.
        @Suppress("UNCHECKED_CAST")
        when (value) {
            null -> {
                // A null is stored as a null String entry, which reads back as null.
                args.putString(actualKey, null)
            }

            is Boolean -> args.putBoolean(actualKey, value)
            is Byte -> args.putByte(actualKey, value)
            is Char -> args.putChar(actualKey, value)
            is Short -> args.putShort(actualKey, value)
            is Int -> args.putInt(actualKey, value)
            is Long -> args.putLong(actualKey, value)
            is Float -> args.putFloat(actualKey, value)
            is Double -> args.putDouble(actualKey, value)
            is String -> args.putString(actualKey, value)
            is CharSequence -> args.putCharSequence(actualKey, value)
            is BooleanArray -> args.putBooleanArray(actualKey, value)
            is ByteArray -> args.putByteArray(actualKey, value)
            is ShortArray -> args.putShortArray(actualKey, value)
            is CharArray -> args.putCharArray(actualKey, value)
            is IntArray -> args.putIntArray(actualKey, value)
            is LongArray -> args.putLongArray(actualKey, value)
            is FloatArray -> args.putFloatArray(actualKey, value)
            is DoubleArray -> args.putDoubleArray(actualKey, value)
            is Array<*> -> {
                // Only the array's component type counts: arrayOf<Any>("a") skips both typed
                // branches and, because JVM arrays are Serializable, ends in putSerializable.
                when {
                    value is Array<*> && value.isArrayOf<String>() -> {
                        args.putStringArray(actualKey, value as Array<out String>?)
                    }

                    value is Array<*> && value.isArrayOf<CharSequence>() -> {
                        args.putCharSequenceArray(actualKey, value as Array<out CharSequence>?)
                    }

                    value is Serializable -> {
                        args.putSerializable(actualKey, value)
                    }
                }
            }

            is Bundle -> args.putBundle(actualKey, value)
            is Serializable -> args.putSerializable(actualKey, value)
            is Binder -> args.putBinder(actualKey, value)

            is Parcelable -> args.putParcelable(actualKey, value)
            else -> {
                // Any other type is rejected, and the message holds the value's string form and
                // the property name.
                throw IllegalStateException("Type $value of property ${property.name} is not supported")
            }
        }
    }
}
