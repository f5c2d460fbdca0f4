package unnamed

/**
 * The events plug-in's quote DAO (table quote_draft): one draft per pair. EventsDatabase hands it
 * out as QuoteDraftDao; QuoteDraftDaoImpl is the Room implementation.
 */
interface QuoteDao {
    suspend fun loadPage(pairId: String): DraftEntity?

    suspend fun sendRequest(entity: DraftEntity)
}

typealias QuoteDraftDao = QuoteDao

typealias QuoteDraftEntity = DraftEntity
