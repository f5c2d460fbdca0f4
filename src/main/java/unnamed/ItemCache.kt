package unnamed

/**
 * Keyed cache. findByKey returns a flow, and saveAll stores items under one key.
 */
interface ItemCache {

    suspend fun loadSuspending(exchange: List<Any>): Any
    suspend fun getByKey(key: String): List<QuotedInboxTileLocal>
    fun saveAll(items: List<Any>, key: String)
    suspend fun updateWith(id: String, item: ArrayList<Any>): Any

    fun findByKey(key: String): Flow3<*>

    /** Removes the quoted items stored under [key] (InboxQuotedRepository's ClearAction event). */
    @androidx.room.Query("DELETE FROM quoted_entity WHERE carrier_key = :key")
    suspend fun deleteAll(key: String)

    /** Sets the status of the item [remoteId] under [key] (the Deleted event: "DELETED"). */
    @androidx.room.Query("UPDATE quoted_entity SET status = :status WHERE remote_id = :remoteId AND carrier_key = :key")
    suspend fun updateStatus(remoteId: String, status: String, key: String)

    /** Sets the quote number of the item [remoteId] under [key] (the DeleteAction event). */
    @androidx.room.Query("UPDATE quoted_entity SET quote_number = :quoteNumber WHERE remote_id = :remoteId AND carrier_key = :key")
    suspend fun updateQuoteNumber(remoteId: String, quoteNumber: String?, key: String)

    /** Stores (or replaces) one quoted item (InboxQuotedRepository's Added event). */
    @androidx.room.Insert(onConflict = androidx.room.OnConflictStrategy.REPLACE)
    suspend fun insert(entity: QuotedEntity)

    /** The quoted items stored under [key] (InboxQuotedRepository.loadQuotedOnIo). */
    @androidx.room.Query("SELECT * FROM quoted_entity WHERE carrier_key = :key")
    suspend fun getStubBanners(key: String): List<QuotedEntity>
}
