package unnamed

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
