package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import de.talrato.profis.partner.plugin.craftsmen.features.quoting.quotebeforeliveblocker.QuoteBeforeLiveBlockerBottomSheetFragment
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import retrofit2.Response

/**
 * The quote itemization screen of one pair (QuoteItemizationFragment): its state, the pair's quoting
 * repository, and the loading, refreshing and draft work, each on [viewModelScope].
 */
class QuoteItemizationViewModel(
    private val repositoryFactory: QuoteItemizationRepositoryFactory,
) : ViewModel() {

    /** The pair public id; empty until [loadPair]. */
    internal var pairId: String = ""

    /** The screen's state, its actions this view model's (QuoteScreenFactory, kind 1). */
    val quoteState: QuoteBlockerState = QuoteScreenFactory(this, 1).invoke() as QuoteBlockerState

    /** [quoteState] under the name the send step (QuoteItemizationCreateCoroutine) reads it by. */
    internal val _state: QuoteBlockerState get() = quoteState

    /** The quoting repository of the current pair, shared with other screens of the same pair. */
    internal val quotingRepository: QuoteItemizationRepository
        get() = repositoryFactory.repositoryFor(pairId)

    /** [quotingRepository] under the name FileSaveCoroutine reads it by. */
    fun getQuotingRepository(): QuoteItemizationRepository = quotingRepository

    /** The stored attachment uploads (the craftsmen database's), grouped by pair. */
    internal val uploadRepository: UploadRepository
        get() = UploadRepository(CraftsmenPlugin.instance.dependencies.craftsmenDatabaseProvider.get().craftsmenDao())

    /** The pair's attachment upload (UploadAttachmentsUseCase), each file uploaded by FileSaveCoroutine; its id the upload's backbone location. */
    private fun attachmentsUpload() = UploadAttachmentsUseCase(uploadRepository, pairId) { file ->
        Response.success(FileUploadResponse(FileSaveCoroutine(this).invoke(file) as String))
    }

    /** Downloads and opens the quote's PDF (DownloadPdf); created on first use, as CertificateViewModel's. */
    internal val fileDownloadUseCase by lazy { FileDownloadUseCase() }

    private var loadJob: Job? = null
    private var refreshJob: Job? = null
    private var pollingJob: Job? = null

    /** Sets the pair, then fetches its quote and restores its draft, replacing a running load. */
    fun loadPair(pairPublicId: String) {
        pairId = pairPublicId
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            launch { QuoteLoadCoroutine(this@QuoteItemizationViewModel).invoke(this) }
            launch { uploadRepository.database.observeByGroupId(pairPublicId).collect { quoteState.quoteDetailsState.attachmentState.uploadItems.value = it } }
            FetchQuoteCoroutine(this@QuoteItemizationViewModel).invoke()
            // The draft sync reads the account, which the app reads from its database: not on the main thread.
            withContext(Dispatchers.IO) { QuoteDraftSync(this@QuoteItemizationViewModel).run() }
        }
    }

    /**
     * Refetches the quote from the network, replacing a running refresh. Without
     * [fetchingFromNetwork] the cached quote stays as it is.
     */
    fun refreshQuote(fetchingFromNetwork: Boolean = true) {
        if (!fetchingFromNetwork || pairId.isEmpty()) return
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            FetchQuoteCoroutine(this@QuoteItemizationViewModel).invoke()
        }
    }

    /**
     * Refetches the quote every [STATISTICS_POLLING_INTERVAL_MS] while the view model lives, so the
     * quote's figures stay current. A second call while polling runs does nothing.
     */
    fun startStatisticsPolling() {
        if (pollingJob?.isActive == true) return
        pollingJob = viewModelScope.launch {
            while (isActive) {
                delay(STATISTICS_POLLING_INTERVAL_MS)
                refreshQuote(fetchingFromNetwork = true)
            }
        }
    }

    /** The compiled entry of [createQuoteDraft] that its hand-written continuation (StateMachineContinuation5) re-enters with itself. */
    @JvmName("createQuoteDraftResumed")
    internal fun createQuoteDraft(continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        suspend { createQuoteDraft() }.startCoroutineUninterceptedOrReturn(continuation)

    /** Keeps the screen's current state as the pair's draft. Does nothing before [loadPair]. */
    suspend fun createQuoteDraft() {
        if (pairId.isEmpty()) return
        quotingRepository.saveDraft(quoteState)
    }

    /**
     * Uploads the picked files (validateAttachmentLimit: up to 10 stored for the pair, else the max-limit message and
     * the rest dropped); nothing is picked when the chooser was cancelled.
     */
    fun onAttachmentsPicked(result: List<Uri>) {
        if (result.isEmpty() || pairId.isEmpty()) return
        viewModelScope.launch { validateAttachmentLimit(result, attachmentsUpload()) }
    }

    /** Shows [text] (the max-limit message). */
    fun showMessage(text: String) = CorePluginMessages.showText(text)

    /** The picked files that could not be stored (their type or uri): each shown as [handleThrowable] shows it. */
    fun handleAttachmentValidationCompletionErrors(errors: List<Throwable>) = errors.forEach(::handleThrowable)

    /** Fetches the quote again (after a sent quote). */
    suspend fun reload() {
        FetchQuoteCoroutine(this).invoke()
    }

    /**
     * Sends the quote as the form holds it (the send button of the expanded screen): the items of each item group, its
     * price the sum of the groups' totals (a price per hour: the hourly rate), the availability, cancellation and down
     * payment, the message and the day it expires (the validity's date; 14 days from now while none is picked).
     */
    fun onCreateClick() {
        if (pairId.isEmpty() || quoteState.isLoading.value) return
        val form = quoteState.quoteDetailsState
        val conditions = form.proposalConditionState
        val downPayment = conditions.downPaymentConfigurationState
        val availability = conditions.availabilityConfigurationState
        val groups = form.costInputState.categoriesStates.map { group ->
            val items = group.categoryItems.map { item ->
                QuoteDraftRequest.Item(item.limit ?: 0, if (item.priceRule == ItemUnit.PER_UNIT) item.position else 0, item.title, item.itemUnit)
            }
            QuoteDraftRequest.ItemGroup(group.totalCostInCents.value ?: items.sumOf { it.unitPrice * maxOf(1, it.quantity) }, group.title.value, items)
        }
        val perHour = form.priceType.value == PriceType.PRICE_PER_HOUR
        val isEuro = downPayment.currency.value == ButtonState.EURO
        val request = QuoteDraftRequest(
            offerType = when {
                perHour -> OfferType2.PerHour
                form.flatPriceConfigurationState.priceSelection.value == PriceMode.PRICE_BINDING_OFFER -> OfferType2.Range
                else -> OfferType2.Fixed
            },
            priceBasis = form.flatPriceConfigurationState.grossNetSelection.value,
            price = if (perHour) form.pricePerHourState.costPerHour.value ?: 0 else groups.sumOf { it.count },
            itemGroups = groups,
            isFlexible = availability.isAvailableAtRequestedDate.value,
            startDate = availability.startEndAvailability.value.startDate,
            endDate = availability.startEndAvailability.value.endDate,
            isCancellable = conditions.isCancellationPossible.value,
            requiresDownPayment = downPayment.isDownPaymentRequired.value,
            downPaymentAmount = downPayment.downPaymentAmountInCent.value.toInt().takeIf { isEuro },
            downPaymentPercent = downPayment.downPaymentAmountInPercent.value.toInt().takeIf { !isEuro },
            downPaymentReason = if (isEuro) CancellationReason.NoAvailableCapacity else CancellationReason.TemporarilyUnavailable,
            messageText = form.messageInputState.text.value.takeIf { it.isNotBlank() },
            attachmentIds = form.attachmentState.attachments.mapNotNull { it.uploadUri }.ifEmpty { null },
            expiresAt = conditions.proposalValidUntilState.validUntil.value ?: AppLocale.nowInstant().plus(java.time.Duration.ofDays(14)),
            isConfirmed = form.isSmallBusiness.value,
        )
        viewModelScope.launch { QuoteItemizationCreateCoroutine(this@QuoteItemizationViewModel, QuoteInput(request)).invoke(this) }
    }

    /** Downloads the enquiry's document [uri] as [fileName] and opens it; [loading] shows while it downloads. */
    fun showRemotePdf(uri: Uri, fileName: String, loading: androidx.compose.runtime.MutableState<Boolean>) {
        viewModelScope.launch {
            loading.value = true
            try {
                fileDownloadUseCase.downloadFile(uri, fileName)
            } finally {
                loading.value = false
            }
        }
    }

    /** A failed attachment's retry: its stored upload [id] is uploaded again. */
    fun onRetryAttachmentClicked(id: String) {
        viewModelScope.launch(Dispatchers.IO) { uploadRepository.database.find(id)?.let { attachmentsUpload().processUploadItem(it) } }
    }

    /** Drops the attachment [id] (its stored upload). */
    fun onDeleteAttachmentClicked(id: String) {
        viewModelScope.launch(Dispatchers.IO) { uploadRepository.database.deleteById(id) }
    }

    /**
     * Shows the quote-before-live blocker (QuoteBeforeLiveBlockerBottomSheetFragment) over the quote screen: what the
     * profile still lacks before it may quote, and the page to fill it in; once only, while the loaded quote names it.
     */
    fun showQuoteBeforeLiveBlocker() {
        val data = quoteState.quoteOfferBlockerData ?: return
        val activity = findNgActivity() ?: return
        val manager = getContentFragment(activity)?.childFragmentManager ?: activity.supportFragmentManager
        if (manager.fragments.any { it is QuoteBeforeLiveBlockerBottomSheetFragment }) return
        QuoteBeforeLiveBlockerBottomSheetFragment().apply {
            arguments = android.os.Bundle().apply {
                putString("pairPublicId", pairId)
                putParcelable("quoteOfferBlockerData", data)
            }
        }.show(manager, QuoteBeforeLiveBlockerBottomSheetFragment::class.java.canonicalName)
    }

    /** Logs [throwable] in debug builds and shows its message, if it has one. */
    fun handleThrowable(throwable: Throwable) {
        if (BuildFlags.DEBUG) {
            AppLogger.logDebugThrowable("[craftsmen][QuoteItemizationViewModel] error", throwable)
        }
        throwable.message?.takeIf { it.isNotBlank() }?.let { CorePluginMessages.showText(it) }
    }

    companion object {
        /** The plainest interval picked for [startStatisticsPolling]: 30 seconds. */
        const val STATISTICS_POLLING_INTERVAL_MS: Long = 30_000L

        /** The fragment's `by viewModels` factory: hands every request on to the injected factory. */
        class Factory(factory: ViewModelProvider.Factory) : ViewModelProvider.Factory by factory
    }
}
