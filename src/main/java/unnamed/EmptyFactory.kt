package unnamed

/**
 * Each call builds a new Pool, so callers never share an instance.
 */
fun createEmpty(): Pool {
    return Pool(1, true)
}

/**
 * Builds the empty preferences that a DataStore read falls back to when the file can't be opened.
 */
object EmptyFactory {
    fun create(): androidx.datastore.preferences.core.Preferences =
        androidx.datastore.preferences.core.emptyPreferences()
}
