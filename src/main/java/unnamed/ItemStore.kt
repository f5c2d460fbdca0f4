package unnamed

/**
 * Keyed storage. findByKey returns a flow rather than a value.
 */
interface ItemStore {

    suspend fun loadSuspending(chips: InboxChipsLocal): Any

    fun loadByKey(key: String): InboxChipsLocal?

    /** The stored chips of a key, null when none are stored (the sync compares against them). */
    fun getByKey(key: String): InboxChipsLocal? = loadByKey(key)

    fun findByKey(key: String): Flow3<InboxChipsLocal>
    fun deleteByKey(key: String)
}
