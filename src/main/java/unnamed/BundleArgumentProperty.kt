package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Stores the value under key, or under the property name when key is null.
 */
class BundleArgumentProperty<T>(private val key: String?) {
    /** The value read while the argument is missing (null unless given by name). */
    private var defaultValue: T? = null

    /**
     * The form that names a default value (`BundleArgumentProperty(defaultValue = ...)`), stored under
     * the property name. The trailing parameter only sets this form apart from the key form.
     */
    constructor(defaultValue: T?, @Suppress("UNUSED_PARAMETER") byName: Unit = Unit) : this(null as String?) {
        this.defaultValue = defaultValue
    }

    /** Reads as [T] (a missing argument reads as the default, null unless given: callers that expect none declare T nullable). */
    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        (thisRef.arguments?.get(key ?: property.name) ?: defaultValue) as T

    operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: T?) {
        // Creates and attaches an arguments Bundle on the first write when the fragment has none.
        val args = thisRef.arguments ?: Bundle().also(thisRef::setArguments)
        val k = key ?: property.name
        // Order matters. String is tested before CharSequence, and arrays before Serializable,
        // because arrays are Serializable. Any Parcelable that is also Serializable goes through
        // putSerializable.
        when (value) {
            // Null is still written, so the key is present and getValue returns null.
            null -> args.putString(k, null)
            is Boolean -> args.putBoolean(k, value)
            is Byte -> args.putByte(k, value)
            is Short -> args.putShort(k, value)
            is Char -> args.putChar(k, value)
            is Int -> args.putInt(k, value)
            is Long -> args.putLong(k, value)
            is Float -> args.putFloat(k, value)
            is Double -> args.putDouble(k, value)
            is String -> args.putString(k, value)
            is CharSequence -> args.putCharSequence(k, value)
            is BooleanArray -> args.putBooleanArray(k, value)
            is ByteArray -> args.putByteArray(k, value)
            is ShortArray -> args.putShortArray(k, value)
            is CharArray -> args.putCharArray(k, value)
            is IntArray -> args.putIntArray(k, value)
            is LongArray -> args.putLongArray(k, value)
            is FloatArray -> args.putFloatArray(k, value)
            is DoubleArray -> args.putDoubleArray(k, value)
            is Array<*> ->
                when {
                    // isArrayOf checks the runtime element type, so an Array<Any> holding strings
                    // falls through to the Serializable branch.
                    value.isArrayOf<String>() -> args.putStringArray(k, value as Array<String>?)
                    value.isArrayOf<CharSequence>() ->
                        args.putCharSequenceArray(k, value as Array<CharSequence>?)
                    // any other object array is stored as Serializable
                    else -> args.putSerializable(k, value as Serializable)
                }
            is Serializable -> args.putSerializable(k, value)
            is Bundle -> args.putBundle(k, value)
            is Parcelable -> args.putParcelable(k, value)
            else ->
                throw IllegalStateException(
                    "Type $value of property ${property.name} " + "is not supported"
                )
        }
    }
}
