package unnamed

import coil3.Extras

/**
 * Returns the value set for the provided [key] in [platform]'s extras, else the one set in its
 * defaults, else the default value of the [key].
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> getScopedLocal(platform: ErrorContext, key: Extras.Key<T>): T {
    // A null in extras falls through to defaults, so an extra cannot override a default with null.
    return (platform.extras.data[key]
        ?: platform.defaults.component.data[key]
        ?: key.defaultValue) as T
}

/**
 * Returns the value set for the provided [key] or the default value of the [key]
 * if no value is set.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> getLocalValue(input: RequestOptions, key: Extras.Key<T>): T {
    // Unlike getScopedLocal, platform defaults are not consulted.
    return (input.extras.data[key] ?: key.defaultValue) as T
}

/** coil's extras as the key-to-value map the lookups read. */
private val Extras.data: Map<Extras.Key<*>, Any> get() = asMap()

/** The key's own default (coil's Extras.Key.default). */
private val <T> Extras.Key<T>.defaultValue: T get() = default

/** The request defaults' extras (coil's ImageRequest.Defaults.extras), read after the request's own. */
private val coil3.request.ImageRequest.Defaults.component: Extras get() = extras

/** The static call form SvgDecodeTask uses: LocalValues.getLocalValue(options, key). */
internal object LocalValues {
    fun <T> getLocalValue(input: RequestOptions, key: Extras.Key<T>): T = unnamed.getLocalValue(input, key)
}
