package unnamed

/**
 * Keyed storage. findByKey returns a flow rather than a value.
 */
interface ItemStore {

    suspend fun loadSuspending(chips: InboxChipsLocal): Any

    fun loadByKey(key: String): InboxChipsLocal

    fun findByKey(key: String): Flow3<InboxChipsLocal>
    fun deleteByKey(key: String)
}
