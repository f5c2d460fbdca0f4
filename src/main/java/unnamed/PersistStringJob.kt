/*
 * Creates an API from the factory and archives the given key through it.
 */
package unnamed

class PersistStringJob(
    private val store: CraftsmenServiceFactory,
    private val key: String
) {
    suspend fun run() {
        val api = store.createApi()
        api.archive(key)
    }
}
