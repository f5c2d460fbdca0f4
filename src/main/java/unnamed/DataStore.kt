package unnamed

/**
 * androidx DataStore.
 */
typealias DataStore<T> = androidx.datastore.core.DataStore<T>
