/*
 * Repository contract of suspend fetch, lookup, reload, validation, upload, resolve and save calls
 * that all return untyped results, plus a non-suspend observe call that returns a producer flow.
 */
package unnamed

interface RemoteConfigRepository {

    suspend fun fetch(id: String) : Any?

    suspend fun lookupKey(uuid: String) : Any?

    fun observe(flightId: String) : SuspendProducerFlow<*>

    suspend fun loadItem(flightId: QuoteItem) : Any?

    suspend fun reload(flightId: String) : Any?

    suspend fun saveItem(item: QuoteItem) : Any?

    suspend fun validate(flightId: String) : Any?

    suspend fun upload(file: String) : Any?

    suspend fun resolve(uuid: String) : Any?
}
