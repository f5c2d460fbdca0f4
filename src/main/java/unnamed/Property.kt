package unnamed

import android.content.Context
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A value stored in the core shared preferences under [key] (the file the push service reads the
 * active profile from, see ActiveProfileProvider); [onChange] gets every value written.
 */
fun <T> property(
    defaultValue: T,
    key: String,
    onChange: (T) -> Unit,
    cacheEnabled: Boolean,
): ReadWriteProperty<Any, T> = object : ReadWriteProperty<Any, T> {
    private val stored = PreferenceProperty(
        defaultValue,
        key,
        { ApplicationHolder.application?.getSharedPreferences("core_shared_preferences", Context.MODE_PRIVATE) },
        cacheEnabled,
    )

    override fun getValue(thisRef: Any, property: KProperty<*>): T = stored.getValue(thisRef, property)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        stored.setValue(thisRef, property, value)
        onChange(value)
    }
}
