package unnamed

import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty

/**
 * A local enforcement state's name kept in the core shared preferences under [key], [default]
 * ("APP_DATA_DEFAULT") while nothing is stored (FeatureFlags3's enforce flags). [appDataDefault] is
 * the remote config's flag that the APP_DATA_DEFAULT state defers to; the stored name does not
 * depend on it. [cacheEnabled] keeps the value once read (as [create] with a store supplier).
 */
fun create(
    default: String,
    key: String,
    @Suppress("UNUSED_PARAMETER") appDataDefault: () -> Boolean,
    cacheEnabled: Boolean,
): ReadWriteProperty<Any, String> =
    PreferenceProperty(default, key, { DeviceEnvironment().preferences() }, cacheEnabled)

/**
 * A string setting kept in the core shared preferences under [key] ([default] while unset), read
 * through [extractor] (QuoteOfferFeatureFlags). [sensitive] values are cached once read.
 */
fun <T> create(
    default: String,
    key: String,
    extractor: (String) -> T,
    sensitive: Boolean,
): ReadOnlyProperty<Any, T> {
    val stored = PreferenceProperty(default, key, { DeviceEnvironment().preferences() }, sensitive)
    return ReadOnlyProperty { thisRef, property -> extractor(stored.getValue(thisRef, property)) }
}
