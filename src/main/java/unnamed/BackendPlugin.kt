package unnamed

/**
 * The backend's plugin entry (id and enabled flag), as the app data lists it; ByKeyComparator sorts
 * these by the same normalized name.
 */
typealias BackendPlugin = PluginItem
