package unnamed

import android.net.Uri
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import de.talrato.profis.partner.plugin.craftsmen.common.datasource.database.CraftsmenDatabase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * The quoting data of one pair on the itemization screen: the quote last loaded for it (null while
 * nothing is cached), the screen state last kept as the pair's draft, and the upload of its attachments.
 */
class QuoteItemizationRepository(val pairId: String) {
    /** The pair's quote as [fetchQuote] last received it. */
    internal val quote: MutableStateFlow<QuoteDataResponse?> = MutableStateFlow(null)

    /** Loads the pair's quote from the craftsmen quote API into [quote]; errors reach the caller. */
    suspend fun fetchQuote() {
        quote.value = api.fetchQuote(pairId)
    }

    /** The pair's quote as the screen reads it (QuoteLoadCoroutine): null until one is loaded, then each loaded quote. */
    internal fun observeQuoteData(): Flow3<QuoteData2?> = quote.map { it?.toQuoteData(pairId) }

    /** The quote API (QuoteItemizationPoster posts through it). */
    internal val api: QuoteItemizationApi get() = createQuoteApi()

    /** The pair the quote is sent for (QuoteItemizationPoster's request id). */
    val requestId: String get() = pairId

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

    /** The screen state kept by [saveDraft]; null until a draft was kept. */
    var draft: QuoteBlockerState? = null
        private set

    /** Keeps [state] as the pair's draft; this repository outlives the screen's view model. */
    fun saveDraft(state: QuoteBlockerState) {
        draft = state
    }

    /** The quote attachments' upload service (uploadFileCoroutine's): this repository, [upload] for the pair [apiKey]. */
    internal val uploadService: QuoteItemizationRepository get() = this
    internal val apiKey: String get() = pairId

    /** Uploads an attachment's multipart form for the pair [pairPublicId]; its id is the answer's backbone location. */
    suspend fun upload(pairPublicId: String, form: okhttp3.RequestBody): Result<String> =
        runCatching { requireNotNull(api.uploadAttachment(pairPublicId, form).backboneLocation) }

    /** Keeps the partner's choices of a sent quote as his quote form defaults (his quote_prefilling row, replaced). */
    fun saveQuoteSettings(settings: UserQuoteState) {
        database.openHelper.writableDatabase.execSQL(
            "INSERT OR REPLACE INTO quote_prefilling (user_id, flat_price_type, quote_gross_net_rule, " +
                "free_cancellation_available, down_payment_type, quick_day_selection) VALUES (?, ?, ?, ?, ?, ?)",
            arrayOf<Any?>(
                settings.userId,
                settings.flatPriceType?.name,
                settings.grossNet.name,
                if (settings.freeCancellationAvailable) 1 else 0,
                settings.downPaymentType?.name,
                settings.quickDaySelection,
            ),
        )
    }
}

/**
 * The loaded quote as the itemization screen reads it (QuoteData2, the craftsmen QuoteData): a missing text is empty, a
 * missing number 0, a missing flag false; the enquiry's files keep their location and id, the blocker's rows their title.
 */
internal fun QuoteDataResponse.toQuoteData(pairId: String): QuoteData2 = QuoteData2(
    pairId = pair?.id ?: pairId,
    isDirectPair = pair?.isDirectPair ?: false,
    quoteCount = quoteCount ?: 0,
    consumerLastName = consumer?.lastName.orEmpty(),
    consumerSalutation = consumer?.salutation.orEmpty(),
    enquiryDistance = enquiry?.distance ?: 0,
    enquiryServiceName = enquiry?.serviceName.orEmpty(),
    enquiryDetails = enquiry?.details.orEmpty().map { EnquiryDetailItem(it.question.orEmpty(), it.answer.orEmpty()) },
    expiresAt = pair?.expiresAt.orEmpty(),
    pairMessage = pair?.directPairMessage.orEmpty(),
    cityAddress = listOfNotNull(location?.postcode, location?.city).joinToString(" "),
    postcodeShape = location?.postcodeShape.orEmpty().flatten().map { ring ->
        ring.mapNotNull { point -> if (point.lat != null && point.lng != null) GeoCoordinates2(point.lat, point.lng) else null }
    },
    latitude = location?.latitude ?: 0.0,
    longitude = location?.longitude ?: 0.0,
    files = enquiry?.files.orEmpty().mapNotNull { file ->
        file.backboneLocation?.let { Entry(Uri.parse(it), file.backboneUuid.orEmpty()) }
    },
    rejectPairRoute = rejectPairRoute.orEmpty(),
    quoteTemplates = quoteTemplates.orEmpty().map { QuoteTemplatesLocal(it.title.orEmpty(), it.message.orEmpty()) },
    finalFeeHeader = FinalFeeHeader(fee?.finalFeeHeader?.finalFeeAmountInCents?.toString().orEmpty(), fee?.finalFeeHeader?.finalFeeTitle.orEmpty()),
    feeDetails = fee?.feeDetails.orEmpty().map { FeeDetails(it.title.orEmpty(), it.discount.orEmpty(), it.navigationUrl.orEmpty(), it.amount.orEmpty()) },
    feeSummary = FeeSummary(
        fee?.feeSummary?.finalFeeAmountInCents?.toString().orEmpty(),
        fee?.feeSummary?.finalFeeTitle.orEmpty(),
        fee?.feeSummary?.finalFeeSubtitle.orEmpty(),
        fee?.feeSummary?.navigationUrl.orEmpty(),
    ),
    earliestFulfillmentDate = earliestFulfillmentDate?.parseInstantOrNull(),
    latestFulfillmentDate = latestFulfillmentDate?.parseInstantOrNull(),
    isSmallBusiness = isSmallBusiness ?: false,
    itemGroups = itemGroups.orEmpty().mapNotNull { it.title },
    quoteBlockerItems = quoteOfferBlocker?.quoteBeforeLiveItems.orEmpty().map { TitledIcon(it.title.orEmpty(), null) },
    quoteBlockerUrl = quoteOfferBlocker?.navigationUrl,
)
