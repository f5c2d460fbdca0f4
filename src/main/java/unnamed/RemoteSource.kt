package unnamed

interface RemoteSource {

    fun create(id: String): LocalAccountEntry

    fun createFlow(id: String): kv3<Any?>

    /**
     * Takes the entry built by create rather than the raw id.
     */
    suspend fun fetch(id: LocalAccountEntry): Any?

}
