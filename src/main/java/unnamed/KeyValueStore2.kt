/*
 * Contract for reading nullable Long values by key and registering a PreferenceEntry listener.
 */
package unnamed

internal interface KeyValueStore2 {
    fun getLong(key: String): Long?

    fun setListener(listener: PreferenceEntry)
}
