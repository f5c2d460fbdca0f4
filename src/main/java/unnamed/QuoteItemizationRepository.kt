package unnamed

import android.net.Uri
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import de.talrato.profis.partner.plugin.craftsmen.common.datasource.database.CraftsmenDatabase

/**
 * The quoting data of one pair on the itemization screen: the quote last loaded for it (null while
 * nothing is cached), the screen state last kept as the pair's draft, and the picked attachments
 * not yet uploaded.
 */
internal class QuoteItemizationRepository(val pairId: String) {
    /** The pair's quote as [fetchQuote] last received it. */
    val quote: MutableValue<QuoteDataRemote?> = mutableValueOf(null)

    /** Loads the pair's quote from the craftsmen quote API into [quote]; errors reach the caller. */
    suspend fun fetchQuote() {
        quote.value = createQuoteApi().fetchQuote(pairId)
    }

    /** The running plugin's craftsmen database, from its component. */
    private val database: CraftsmenDatabase
        get() = CraftsmenPlugin.instance.dependencies.craftsmenDatabaseProvider.get()

    /** The users' stored quote form defaults (quote_prefilling). */
    val paramDataSource: QuotePrefillingDao
        get() = database.getQuotePrefillingDao()

    /** The stored itemization draft of [pairId] (quote_itemization_draft); null when none is stored. */
    fun loadDraft(pairId: String): QuoteItemizationDraft? =
        database.getQuoteItemizationDao().createRequest(pairId)

    /** Builds a new service on each call, on the base URL of the current environment. */
    private fun createQuoteApi(): QuoteItemizationApi =
        CraftsmenPlugin.network().serviceFactory.create(
            QuoteItemizationApi::class.java,
            RetrofitConfiguration(baseUrl = CraftsmenPlugin.environment().endpoints.baseUrl()),
        )

    /** At most [MAX_ATTACHMENTS] picked files, oldest first. */
    val pendingAttachments: MutableValue<List<Uri>> = mutableValueOf(emptyList())

    /** The screen state kept by [saveDraft]; null until a draft was kept. */
    var draft: QuoteBlockerState? = null
        private set

    /** Keeps [state] as the pair's draft; this repository outlives the screen's view model. */
    fun saveDraft(state: QuoteBlockerState) {
        draft = state
    }

    /**
     * Adds [uris] to the pending attachments up to [MAX_ATTACHMENTS]; the rest are dropped.
     * Returns whether all of them were taken.
     */
    fun addAttachments(uris: List<Uri>): Boolean {
        val current = pendingAttachments.value
        val free = (MAX_ATTACHMENTS - current.size).coerceAtLeast(0)
        pendingAttachments.value = current + uris.take(free)
        return uris.size <= free
    }

    companion object {
        /** The limit of files per quote (AttachmentLimitValidator: 10). */
        const val MAX_ATTACHMENTS = 10
    }
}
