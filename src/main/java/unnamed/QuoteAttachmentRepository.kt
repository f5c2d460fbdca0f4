/*
 * Carries out quote operations against the remote QuoteApi and QuoteStatusApi and the local upload
 * store. Each remote call gets its API from the app's rest service, with a base URL read from the
 * current environment and an ErrorResponseInterceptor2 call adapter; some calls also set
 * PropogateRetrofitErrors. Most remote calls run on the IO dispatcher, but submitQuote runs in the
 * caller's context. submitQuote collects the presign URLs of a draft's committed uploads and sends
 * them with the offer. replaceAttachments swaps a group's local upload rows for those listed on a
 * remote draft, and draft syncing and saving are handed to helper lambdas that receive this
 * repository.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QuoteAttachmentRepository(
    internal val quoteDao: QuoteDao,
    internal val fileUploadDao: FileUploadDao,
    private val pluginServiceProvider: AppServices,
    internal val remoteConfigService: EnvironmentResolver
) : QuoteRepository {
    /**
     * Gets the draft's upload items from commitText and submits their presign URLs together with
     * the offer's fields.
     */
    override suspend fun submitQuote(quoteId: String, offer: QuoteOffer, draftId: String) {
        // A null or blank URL is logged when logging is on; filterNotNull then removes only the
        // nulls, so the remaining URLs keep the upload-item order.
        val uploaded = fileUploadDao.commitText(draftId).map { item ->
            if (item.presignUrl.isNullOrBlank()) {
                val msg = "[SubmitQuote] Found empty presignUrl, but uploadItem is supposed to be valid: $item"
                if (Logging.enabled) {
                    logError("[Events] ", msg)
                }
            }
            item.presignUrl
        }.filterNotNull()
        // Uses createQuoteApi, so this request is sent without the PropogateRetrofitErrors setting
        // that updateQuote and acceptQuote pass.
        createQuoteApi().submitQuote(
            pairId = quoteId,
            quoteRequestBody = QuoteOfferRequestBody(
                quoteTypeId = offer.quoteTypeId,
                price = offer.price,
                attachPriceList = offer.attachPriceList,
                message = offer.message,
                files = uploaded
            )
        )
    }

    /**
     * Calls hideDialogs for the quote on the IO dispatcher; its result is discarded and the
     * function returns Unit.
     */
    override suspend fun loadQuoteDetails(quoteId: String) {
        withContext(Dispatchers.IO) {
            pluginServiceProvider
                .restService
                .getOrCreate(
                    QuoteApi::class.java,
                    RetrofitConfiguration(
                        baseUrl = remoteConfigService.getCurrentEnvironment().baseUrl,
                        callAdapterFactories = listOf(ErrorResponseInterceptor2())
                    )
                ).hideDialogs(quoteId)
        }
    }

    /**
     * Fetches getQuoteStatus for the quote and returns the result of parseResponse; this
     * configuration omits PropogateRetrofitErrors.
     */
    override suspend fun cancelQuote(quoteId: String) =
        withContext(Dispatchers.IO) {
            pluginServiceProvider
                .restService
                .getOrCreate(
                    QuoteApi::class.java,
                    RetrofitConfiguration(
                        baseUrl = remoteConfigService.getCurrentEnvironment().baseUrl,
                        callAdapterFactories = listOf(ErrorResponseInterceptor2())
                    )
                ).getQuoteStatus(quoteId).parseResponse()
        }

    /**
     * This is the only call that uses QuoteStatusApi; the fetched quote is converted by
     * QuoteRequestMapper.toQuoteRequest.
     */
    override suspend fun fetchQuoteStatus(quoteId: String) =
        withContext(Dispatchers.IO) {
            pluginServiceProvider
                .restService
                .getOrCreate(
                    QuoteStatusApi::class.java,
                    RetrofitConfiguration(
                        baseUrl = remoteConfigService.getCurrentEnvironment().baseUrl,
                        retrofitErrorHandling = RetrofitErrorHandling.PropogateRetrofitErrors,
                        callAdapterFactories = listOf(ErrorResponseInterceptor2())
                    )
                ).getQuote(quoteId).let(QuoteRequestMapper::toQuoteRequest) // the quote form's data (QuoteViewModel reads a QuoteData)
        }

    /**
     * PairDraftSyncCoroutine is built from this repository, the quote ID and the value. It is
     * invoked with the withContext scope as its argument, and its result is returned.
     */
    override suspend fun updateQuote(value: String, quoteId: String) =
        withContext(Dispatchers.IO) {
            pluginServiceProvider
                .restService
                .getOrCreate(
                    QuoteApi::class.java,
                    RetrofitConfiguration(
                        baseUrl = remoteConfigService.getCurrentEnvironment().baseUrl,
                        retrofitErrorHandling = RetrofitErrorHandling.PropogateRetrofitErrors,
                        callAdapterFactories = listOf(ErrorResponseInterceptor2())
                    )
                ).let { PairDraftSyncCoroutine(this@QuoteAttachmentRepository, quoteId, value).invoke(this) } // the synced draft
        }

    /**
     * SaveDraftRemoteLambda receives the draft, this repository and the quote ID, and is invoked
     * with the withContext scope; the outer function returns Unit.
     */
    override suspend fun sendQuoteMessage(draft: QuoteDraft, quoteId: String) {
        withContext(Dispatchers.IO) {
            pluginServiceProvider
                .restService
                .getOrCreate(
                    QuoteApi::class.java,
                    RetrofitConfiguration(
                        baseUrl = remoteConfigService.getCurrentEnvironment().baseUrl,
                        retrofitErrorHandling = RetrofitErrorHandling.PropogateRetrofitErrors,
                        callAdapterFactories = listOf(ErrorResponseInterceptor2())
                    )
                ).let { SaveDraftRemoteLambda(draft, this@QuoteAttachmentRepository, quoteId)(this) } // saves locally, then remotely
        }
    }

    /**
     * Reserves the quote and returns its expiration parsed as ISO-8601. requireNotNull throws
     * IllegalArgumentException when the expiration is missing or parses to null.
     */
    override suspend fun acceptQuote(quoteId: String) = withContext(Dispatchers.IO) {
        pluginServiceProvider
            .restService
            .getOrCreate(
                QuoteApi::class.java,
                RetrofitConfiguration(
                    baseUrl = remoteConfigService.getCurrentEnvironment().baseUrl,
                    retrofitErrorHandling = RetrofitErrorHandling.PropogateRetrofitErrors,
                    callAdapterFactories = listOf(ErrorResponseInterceptor2())
                )
            ).let { requireNotNull(it.reserveQuote(quoteId).expiration?.parseIso8601(true)) } // as ParseInstantSuspendLambda
    }

    /**
     * Passes isFavorite through unchanged, including null.
     */
    override suspend fun setQuoteFavorite(quoteId: String, isFavorite: Boolean?) {
        withContext(Dispatchers.IO) {
            pluginServiceProvider
                .restService
                .getOrCreate(
                    QuoteApi::class.java,
                    RetrofitConfiguration(
                        baseUrl = remoteConfigService.getCurrentEnvironment().baseUrl,
                        callAdapterFactories = listOf(ErrorResponseInterceptor2())
                    )
                ).setQuoteFavoriteStatus(quoteId, isFavorite)
        }
    }

    /** The pair's quote (QuoteApi.getQuote), on the IO dispatcher like the other calls. */
    override suspend fun fetchQuote(quoteId: String) = withContext(Dispatchers.IO) {
        createQuoteApi().getQuote(quoteId)
    }

    /**
     * Reads the base URL from the current environment on every call; submitQuote and fetchQuote
     * get their API here.
     */
    internal fun createQuoteApi(): QuoteApi  = pluginServiceProvider
        .restService
        .getOrCreate(
            QuoteApi::class.java,
            RetrofitConfiguration(
                baseUrl = remoteConfigService.getCurrentEnvironment().baseUrl,
                callAdapterFactories = listOf(ErrorResponseInterceptor2())
            )
        )

    /**
     * Replaces the group's local upload rows with the remote draft's attachments, each stored with
     * progress 100.
     */
    internal suspend fun replaceAttachments(
        remoteDraft: QuoteDraftRemote,
        groupId: String
    ) {
        if (Logging.enabled) {
            printDebug("[Events] [FileUpload] checking remote draft for attachments")
        }
        // A null or empty attachment list leaves the local rows untouched.
        if (remoteDraft.attachments.isNullOrEmpty()) return

        val mappedToLocal = remoteDraft.attachments.mapNotNull { remote ->
            val mimeType = remote.fileMimeType
            val name = remote.displayName
            val backboneUuid = remote.presignUrl

            // The mime type, display name and presignUrl must all be non-null, or the attachment
            // is logged and dropped. Example: three remote attachments, one without a name, yield
            // two local items.
            if (mimeType != null && name != null && backboneUuid != null) {
                UploadItemLocal(
                    groupId = groupId,
                    localFileUri = remote.localFileUri,
                    mimeTypeTag = mimeType,
                    displayName = name,
                    presignUrl = backboneUuid,
                    progress = 100
                )
            } else {
                val msg = "Required property from remote quote draft attachment was null, groupId=${groupId}: $remote"
                if (Logging.enabled) {
                    logError("[Events] ", msg)
                }
                null
            }
        }

        val convertedMessage = "[FileUpload] found remote attachments and converted $mappedToLocal"
        if (Logging.enabled) {
            logDebug("[Events] ", convertedMessage)
        }

        // If every attachment was dropped, return before the delete so the group's existing rows
        // remain.
        if (mappedToLocal.isEmpty()) return

        // delete all existing attachments for this group and add them again
        fileUploadDao.sendKeyEvent(groupId)
        val deletedMessage = "[FileUpload] Deleted all existing attachments for groupId: $groupId"
        if (Logging.enabled) {
            logDebug("[Events] ", deletedMessage)
        }
        // Inserting after the delete keeps the new rows from being removed along with the old
        // ones.
        fileUploadDao.applyEditCommands(mappedToLocal)
    }
}
