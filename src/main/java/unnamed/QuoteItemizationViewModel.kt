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

/**
 * The quote itemization screen of one pair (QuoteItemizationFragment): its state, the pair's quoting
 * repository, and the loading, refreshing and draft work, each on [viewModelScope].
 */
class QuoteItemizationViewModel(
    private val repositoryFactory: QuoteItemizationRepositoryFactory,
) : ViewModel() {

    /** The pair public id; empty until [loadPair]. */
    internal var pairId: String = ""

    val quoteState: QuoteBlockerState = QuoteBlockerState(
        refreshQuoteData = { refreshQuote(fetchingFromNetwork = true) },
    )

    /** The quoting repository of the current pair, shared with other screens of the same pair. */
    internal val quotingRepository: QuoteItemizationRepository
        get() = repositoryFactory.repositoryFor(pairId)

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
            FetchQuoteCoroutine(this@QuoteItemizationViewModel).invoke()
            QuoteDraftSync(this@QuoteItemizationViewModel).run()
        }
    }

    /**
     * Refetches the quote from the network, replacing a running refresh. Without
     * [fetchingFromNetwork] the cached quote stays as it is.
     */
    fun refreshQuote(fetchingFromNetwork: Boolean = false) {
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
     * Adds the picked files to the pair's pending attachments; nothing is picked when the chooser
     * was cancelled. Files beyond the limit of 10 are dropped, with the max-limit message.
     */
    fun onAttachmentsPicked(result: List<Uri>) {
        if (result.isEmpty() || pairId.isEmpty()) return
        if (!quotingRepository.addAttachments(result)) {
            val application = ApplicationHolder.application ?: return
            CorePluginMessages.showText(
                application.getString(
                    R.string.max_limit_reached_message,
                    QuoteItemizationRepository.MAX_ATTACHMENTS.toFloat(),
                )
            )
        }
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
