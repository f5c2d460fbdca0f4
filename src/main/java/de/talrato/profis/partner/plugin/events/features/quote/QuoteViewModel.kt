/*
 * Drives the quote form for one pair id. Once setPairId sets the id, it loads the quote's data and
 * restores any saved draft. It then runs a one-second countdown to the reservation's expiry, syncs
 * and observes the pair's uploads, auto-saves draft edits and refreshes the status from the
 * repository on a repeating interval. The form state (uiState) holds click listeners that call
 * back into these methods, and its flows are combined into draftFlow, which both the exit dialog
 * and the debounced save read. Navigation and error signals go out as QuoteUiState events on
 * eventChannel. The initial-load, reservation and refresh jobs each sit in a field and are
 * cancelled before a new one is stored.
 */
package de.talrato.profis.partner.plugin.events.features.quote

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import unnamed.TimerState
import de.talrato.profis.partner.plugin.events.R
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.ApiException
import unnamed.ApiMalformedRequestException
import unnamed.AppServices
import unnamed.EnvironmentResolver
import unnamed.FilePickerItemsCollector
import unnamed.FilePickerViewModel
import unnamed.InternalErrorException
import unnamed.PriceValidator
import unnamed.QuoteData
import unnamed.QuoteDraft
import unnamed.QuoteEventsFormState as QuoteFormState
import unnamed.QuoteOfferFeatureFlags
import unnamed.QuoteRepository
import unnamed.QuoteStatus
import unnamed.QuoteType
import unnamed.SnackbarService
import unnamed.UploadItemLocal
import unnamed.UploadWorkerState
import unnamed.UploadFilesCoroutine
import unnamed.WorkerManager
import unnamed.WorkerRepository
import unnamed.debugEnabled
import unnamed.formatMinutesSeconds
import unnamed.logDebug
import unnamed.logEvent
import unnamed.logInfo
import unnamed.logInfoThrowableSafe
import unnamed.logInfoWithThrowable
import unnamed.logMessage
import unnamed.logVerbose
import unnamed.logWarningWithThrowable
import unnamed.repeatWhileActive
import unnamed.reportError
import unnamed.showText
import unnamed.textResource

/**
 * As a FilePickerViewModel and UploadWorkerState, the view model passes itself to the upload sync,
 * the upload item collector and UploadFilesCoroutine.
 */
internal class QuoteViewModel(
    val repository: QuoteRepository,
    private val timeBordersProvider: PriceValidator,
    internal val fileSystemRepository: WorkerRepository,
    internal val context: Context,
    override val fileUploadRepository: WorkerManager,
    private val pluginServiceProvider: AppServices,
    internal val featureToggleRepository: QuoteOfferFeatureFlags,
    override val remoteConfigService: EnvironmentResolver,
) : FilePickerViewModel(), UploadWorkerState {

    /**
     * Empty until setPairId. While it is blank, draftFlow yields null so nothing is saved, and
     * getGroupId returns just "quote_".
     */
    @JvmField var pairId: String = ""

    /**
     * Set only by handleReservation when a non-null expiry arrives, and never cleared here. Read
     * each second by runReservationTimer and by the exit dialog's timer.
     */
    var reservationExpiry: Instant? = null
    /**
     * Copied from the server's reservationIsExtended flag. While it is true, handleReservation
     * stores the expiry but schedules no extension event.
     */
    var reservationEnabled: Boolean = false
    private var initialLoadJob: Job? = null
    private var reservationJob: Job? = null
    private var periodicRefreshJob: Job? = null
    /**
     * Number of refreshData failures since the last success. Success and the reload button reset
     * it, and the reload button only acts while it is above 0.
     */
    private var failedRefreshCount: Int = 0

    /**
     * Built once at construction, with price and text limits taken from the remote config. The
     * listeners run later, so they can use fields declared below this one.
     */
    val uiState: QuoteFormState = run {
        val remoteConfig = remoteConfigService.remoteConfig
        QuoteFormState(
            submitButtonClickListener = {
                submitQuote()
            },
            infoButtonClickListener = {
                onAction { showInfoModal(pluginServiceProvider.uiEvents) }
            },
            reloadButtonClickListener = {
                if (failedRefreshCount > 0) {
                    // Refetches the quote data, restarts the periodic refresh so the interval is
                    // read again, and clears the failure count.
                    onAction {
                        reloadQuote()
                        startPeriodicRefresh()
                        failedRefreshCount = 0
                    }
                }
            },
            addPriceListClickListener = {
                onAction {
                    // The event carries the upload group id, for example "quote_abc" for pair
                    // "abc".
                    eventChannel.emit(QuoteUiState.AddQuoteDocument(getGroupId()))
                }
            },
            openBillingClickListener = {
                onAction {
                    eventChannel.emit(QuoteUiState.OpenBillingPage)
                }
            },
            goToServicePageClickListener = {
                onAction {
                    // The profile link is read from the form state at click time, not at
                    // construction.
                    val url = uiState.profileLinkUrl
                    eventChannel.emit(QuoteUiState.OpenPartnerProfile(url))
                }
            },
            minPrice = remoteConfig.currentSettings.quoteOffer.minPriceInCent,
            maxPrice = remoteConfig.currentSettings.quoteOffer.maxPriceInCent,
            maxCharSize = remoteConfig.currentSettings.quoteOffer.quoteTextCharLimit,
            priceIncrement = remoteConfig.currentSettings.quoteOffer.priceIncrement,
            fallBackQuoteType = QuoteType(
                id = "per_hour",
                type = context.getString(R.string.quote_offer_price_type_per_hour),
            ),
            openQuoteHelpPageListener = {
                onAction {
                    eventChannel.emit(QuoteUiState.OpenHelpPage)
                }
            },
            priceListCheckedListener = { checked: Boolean ->
                loadingState.value = checked
            },
        )
    }

    /**
     * Handed to the upload machinery through getRequestTimestampMap, keyed by request UUID.
     */
    private val requestTimestampMap: ConcurrentHashMap<UUID, Long> = ConcurrentHashMap()

    override fun getRequestTimestampMap(): ConcurrentHashMap<UUID, Long> = requestTimestampMap

    /**
     * Holds the attach-price-list choice. It is set by the price-list checkbox and by loadDraft
     * and enters the draft as attachPriceList; null means no choice has been made.
     */
    val loadingState = MutableStateFlow<Boolean?>(null)

    /**
     * Becomes the draft's fileList. A non-empty list alone is enough to make the draft non-null.
     */
    val fileListState = MutableStateFlow<List<Any>>(emptyList())

    /**
     * Rebuilds the draft whenever any of the five inputs changes. Because it starts lazily, its
     * value stays null until the save collector in setPairId first collects it, so hasChanges is
     * false before then.
     */
    private val draftFlow = combine(
        uiState.textErrorState,
        uiState.priceState,
        uiState.priceValidator.selectedQuoteType,
        loadingState,
        fileListState,
    ) { text, price, type, hasList, files ->
        if (debugEnabled) {
            logInfo("[Events] ", "Combining drafts for pairId=$pairId >> text=[$text], price=$price, priceType=$type, attachPriceList=$hasList")
        }
        // Without a pair id there is no request to attach a draft to.
        if (pairId.isBlank()) return@combine null
        val draft = QuoteDraft(
            requestId = pairId,
            textBodyDraft = text,
            priceAmountDraft = price,
            quoteTypeId = type.id,
            attachPriceList = hasList,
            fileList = files,
        )
        // A draft with no text, price, type or files counts as no draft. For example, one with
        // only attachPriceList set still yields null.
        draft.takeIf { it.textBodyDraft != null || it.priceAmountDraft != null || it.quoteTypeId != null || it.fileList.isNotEmpty() }
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * The exit dialog's state: changes while a draft is pending, processing while a request runs
     * (isSubmittedState), the countdown to the reservation's expiry (none while unknown).
     */
    val exitDialogState = QuoteExitDialogState(
        hasChanges = ComputedState { draftFlow.value != null },
        isProcessing = ComputedState { uiState.isSubmittedState.value },
        timer = { TimerState(mutableStateOf(reservationExpiry?.let { java.time.Duration.between(Instant.now(), it) })) },
    )

    /**
     * No replay and no buffer: emit waits until current collectors have received the event, and an
     * event emitted while nothing collects is lost.
     */
    val eventChannel = MutableSharedFlow<QuoteUiState>()

    /**
     * isEditableState is true while the draft loads and is set back to false on each exit path:
     * lookup error, no stored draft, or after the draft is applied.
     */
    private suspend fun loadDraft() {
        uiState.isEditableState.value = true

        val draft = try {
            // The cast means a non-draft result throws, and that exception is caught below like
            // any other lookup failure.
            repository.updateQuote(pairId, getGroupId()) as QuoteDraft?
        } catch (exception: Exception) {
            if (debugEnabled) logInfoWithThrowable("[Events] Could not retrieve draft for pairId=$pairId", exception)
            uiState.isEditableState.value = false
            return
        }
        if (debugEnabled) logInfo("[Events] ", "Retrieved draft from database pairId=$pairId, draft=$draft")
        if (draft == null) {
            uiState.isEditableState.value = false
            return
        }

        // Writes the draft both into the state flows that feed draftFlow and into the validators'
        // input fields shown to the user.
        uiState.apply {
            textErrorState.value = draft.textBodyDraft
            priceState.value = draft.priceAmountDraft
            priceErrorState.value = draft.quoteTypeId
            this@QuoteViewModel.loadingState.value = draft.attachPriceList

            with(quoteTextValidator) {
                draft.textBodyDraft?.let {
                    inputText.value = it
                    // compareAndSet stores the text only if no current draft text is set yet, so a
                    // later load never overwrites it.
                    currentDraftText.compareAndSet(null, it)
                }
            }

            with(priceValidator) {
                draft.priceAmountDraft?.let { priceInput.value = it }
                // A stored type id that is not among selectableQuoteTypes falls back to
                // fallbackQuoteType.
                draft.quoteTypeId?.let { type ->
                    selectedQuoteType.value = selectableQuoteTypes.value
                        .firstOrNull { quoteType -> quoteType.id == type } ?: fallbackQuoteType
                }
            }

            draft.attachPriceList?.let { hasList ->
                priceListState.priceListChecked.value = hasList
            }
            isEditableState.value = false
        }
    }

    /**
     * Online and visible gives 20 s, online and hidden 5 s, offline and visible 5 min, offline and
     * hidden 30 s. isVisibleState is set true by a successful refresh and false by a failed one.
     */
    fun getRefreshInterval(): Duration {
        val connected = isConnected()
        val visible = uiState.isVisibleState.value
        return when {
            connected && visible -> 20.seconds
            connected && !visible -> 5.seconds
            !connected && visible -> 5.minutes
            else -> 30.seconds
        }
    }

    /**
     * A null expiry changes nothing. Otherwise the expiry is stored and any pending extension job
     * is cancelled before a new one may be scheduled.
     */
    private fun handleReservation(expiry: Instant?) {
        if (debugEnabled) logEvent("[Events] ", "Reservation: handleReservation with expiry $expiry")
        if (expiry != null) {
            reservationExpiry = expiry
            if (debugEnabled) logMessage("[Events] Reservation: Canceling scheduled reservation")
            reservationJob?.cancel()

            if (reservationEnabled) return

            // The window starts 15 s in the past. For example, an expiry 10 s ago gives +5 s,
            // which is not negative, so it still schedules. The delay below is then negative (-25
            // s), so the event is emitted at once.
            val untilExpiry = java.time.Duration.between(Instant.now().minus(15, ChronoUnit.SECONDS), expiry)
            if (!untilExpiry.isNegative) {
                if (debugEnabled) logInfo("[Events] ", "Reservation: scheduling reservation for $expiry")
                reservationJob = viewModelScope.launch {
                    // Waits until 15 s before expiry. For example, an expiry 2 min away gives a
                    // delay of 105000 ms.
                    delay(java.time.Duration.between(Instant.now(), expiry.minus(15, ChronoUnit.SECONDS)).toMillis())
                    eventChannel.emit(QuoteUiState.ExtendQuoteReservation(pairId))
                }
            }
        }
    }

    /**
     * isDeclinedState stays true from the start of the load until it succeeds. While it is true,
     * reloadQuote does nothing.
     */
    internal suspend fun loadInitialData() {
        uiState.isDeclinedState.value = true

        val result = try {
            if (debugEnabled) logDebug("[Events] Fetching initial data for public pair id $pairId")
            (repository.fetchQuoteStatus(pairId) as QuoteData).also {
                uiState.applyQuoteData(it)
                it.reservationIsExtended?.let { extended ->
                    reservationEnabled = extended
                }
                handleReservation(it.reservationExpiresAt)
            }
            Result.success(Unit)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Throwable) {
            Result.failure(exception)
        }
        // A failure is reported and signalled as an ErrorEvent. The caller's later steps still run
        // either way.
        result.onFailure { exception ->
            reportError("quote api loadInitial", exception)
            eventChannel.emit(QuoteUiState.ErrorEvent)
        }.onSuccess {
            uiState.isDeclinedState.value = false
        }
    }

    /**
     * The status comes from repository.cancelQuote. isSubmittedState marks the request as running,
     * which the exit dialog shows as processing.
     */
    private suspend fun refreshData() {
        uiState.isSubmittedState.value = true
        val result = try {
            (repository.cancelQuote(pairId) as QuoteStatus).also {
                // Success resets the failure count and marks the form visible, which selects the
                // 20 s or 5 min intervals.
                failedRefreshCount = 0
                uiState.isVisibleState.value = true

                // A status that can no longer be quoted shows the "already answered" text and
                // emits an ErrorEvent instead of updating times.
                if (it.isQuotable) {
                    uiState.applyDeliveryTimes(it)
                    it.reservationIsExtended?.let { extended ->
                        reservationEnabled = extended
                    }
                    handleReservation(it.reservationExpiresAt)
                } else {
                    showText(textResource(R.string.quote_offer_already_answered))
                    eventChannel.emit(QuoteUiState.ErrorEvent)
                }
                startPeriodicRefresh()
            }
            Result.success(Unit)
        } catch (exception: CancellationException) {
            // Clears the processing flag before rethrowing, so a cancelled refresh does not leave
            // the dialog stuck in processing.
            uiState.isSubmittedState.value = false
            throw exception
        } catch (exception: Throwable) {
            Result.failure(exception)
        }
        result.onFailure { e ->
            if (++failedRefreshCount >= 1) {
                uiState.isVisibleState.value = false
                startPeriodicRefresh()
            }

            // The exception type only decides how the failure is logged.
            when (e) {
                is InternalErrorException ->
                    if (debugEnabled) {
                        logInfoThrowableSafe(
                            "[Events] quote api refreshData failed du to unfulfilled business logic-- ${e.message}",
                            e,
                        )
                    }

                is ApiMalformedRequestException ->
                    if (debugEnabled) {
                        logWarningWithThrowable(
                            "[Events] quote api refreshData failed due to invalid Request Schema -- ${e.message}",
                            e,
                        )
                    }

                is ApiException -> if (e.isRecoverable) {
                    if (debugEnabled) logWarningWithThrowable("[Events] ${e.message}", e)
                } else {
                    if (debugEnabled) logInfoThrowableSafe("[Events] ${e.message}", e)
                }

                else -> if (debugEnabled) {
                    logInfoThrowableSafe("[Events] quote api refreshData failed unexpectedly -- ${e.message}", e)
                }
            }
        }
        // Reached after both success and failure, so the processing flag is always cleared once
        // the request ends.
        uiState.isSubmittedState.value = false
    }

    /**
     * Loops until it is cancelled together with initialLoadJob or hits an error. Each tick writes
     * the time left to durationLeft, or null while no expiry is known.
     */
    private suspend fun runReservationTimer() {
        try {
            var lastTickTime = System.currentTimeMillis()

            while (true) {
                val duration = System.currentTimeMillis() - lastTickTime
                lastTickTime = System.currentTimeMillis()

                reservationExpiry?.let {
                    // A past expiry shows as ZERO rather than a negative duration.
                    uiState.timeBorderValidator.durationLeft.value = if (java.time.Duration.between(Instant.now(), it).isNegative) {
                        java.time.Duration.ZERO
                    } else {
                        java.time.Duration.between(Instant.now(), it)
                    }
                } ?: run {
                    uiState.timeBorderValidator.durationLeft.value = null
                }
                // The delay is shortened by the time the last tick took, so ticks stay about one second apart.
                delay(1000 - duration.coerceIn(0L, 950L))
                if (debugEnabled) {
                    logVerbose("[Events] Ui Timer duration left: ${uiState.timeBorderValidator.durationLeft.value?.formatMinutesSeconds()}")
                }
            }
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Throwable) {
            // Any other failure ends the countdown for good and clears it, since nothing here
            // restarts the loop.
            if (debugEnabled) logWarningWithThrowable("[Events] Local reservation timer failed", exception)
            uiState.timeBorderValidator.durationLeft.value = null
        }
    }

    /**
     * For example, pairId "abc" gives "quote_abc".
     */
    fun getGroupId(): String = "quote_$pairId"

    /** [getGroupId] in the property form the submitter reads it by. */
    val groupId: String
        @JvmName("groupId") get() = getGroupId()

    /** The pair the quote's uploads go under (RetryUploadCoroutine's "quote/<pair id>" folder), as UploadFilesCoroutine uses [pairId]. */
    val currentGroupId: String
        get() = pairId

    /** The key the pair's draft uploads are grouped by: the upload group ([getGroupId]). */
    fun getDraftUploadPairKey(): String = getGroupId()

    /**
     * Also sets the id that draftFlow, the group id and every repository call read.
     */
    fun setPairId(id: String) {
        pairId = id

        // Cancel a previous load before starting a new one.
        initialLoadJob?.cancel()
        initialLoadJob = viewModelScope.launch {
            // Failures are handled inside loadInitialData, so the timer, upload sync, draft
            // loading and refresh start after it returns whether or not it succeeded.
            loadInitialData()
            // These children belong to initialLoadJob, so the next setPairId cancels them
            // together. The periodic refresh runs in its own job instead.
            launch { runReservationTimer() }
            launch {
                fileUploadRepository.syncUploads(
                    getGroupId(),
                    this@QuoteViewModel,
                    this@QuoteViewModel,
                    context,
                )
            }
            launch {
                // The upload observer and the draft saver start only after loadDraft returns, so
                // restored values are already in place when saving begins.
                loadDraft()

                // Feeds the group's stored upload items into the picker's state through the
                // collector.
                launch { fileUploadRepository.uploadStore.observeGroup(getGroupId()).collect(FilePickerItemsCollector<List<UploadItemLocal>>(this@QuoteViewModel)) }
                // This is draftFlow's first collector, which starts it. Each draft is saved after
                // one second without changes, and collectLatest cancels an unfinished save when a
                // newer draft arrives.
                launch { draftFlow.debounce(1000L).filterNotNull().collectLatest { draft -> fileSystemRepository.saveDraft(draft) } }
            }

            // Runs right after launching the children, without waiting for them.
            startPeriodicRefresh()
        }
    }

    /**
     * True only when the runtime reports online and isQuoteOfferDebugMode returns true. Otherwise
     * the offline intervals apply.
     */
    fun isConnected() = pluginServiceProvider.coreRuntimeService.isOnline() && featureToggleRepository.isQuoteOfferDebugMode()

    /**
     * The submit button: sends the quote through [QuoteSubmitter]. The submitting and loading flags
     * are set for the request; the submitter clears them again when it fails.
     */
    fun submitQuote() {
        // Both flags are set synchronously, before the submitter's coroutine starts.
        uiState.isSubmitting.value = true
        uiState.isLoading.value = true
        onAction { QuoteSubmitter(this@QuoteViewModel).submit() }
    }

    /**
     * The info button (the reservation's info): tells the partner through [uiEvents] how long the
     * reservation still runs, from the form's countdown; nothing while no reservation is known.
     */
    private fun showInfoModal(uiEvents: SnackbarService) {
        // With no countdown value, no message is shown.
        val left = uiState.timeBorderValidator.durationLeft.value ?: return
        uiEvents.onMessage(context.getString(R.string.reservation_time_left, left.formatMinutesSeconds()))
    }

    /**
     * The file picker's result (FilePickerResultHandler, already cut to the attachment limit): the
     * files are uploaded into the quote's upload group in parallel ([UploadFilesCoroutine]).
     */
    suspend fun addFiles(files: List<Uri>) = coroutineScope { UploadFilesCoroutine(this@QuoteViewModel, files).invoke(this) }

    /**
     * Does nothing while isDeclinedState is true, that is while the initial load runs or after it
     * failed. Unlike loadInitialData, it leaves the reservation untouched.
     */
    fun reloadQuote() {
        if (uiState.isDeclinedState.value) return

        viewModelScope.launch {
            try {
                uiState.isSubmittedState.value = true

                (repository.fetchQuoteStatus(pairId) as QuoteData).also {
                    uiState.applyQuoteData(it)
                }

                uiState.isSubmittedState.value = false
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Throwable) {
                // A failed reload only clears the processing flag and is logged.
                uiState.isSubmittedState.value = false
                if (debugEnabled) logInfoThrowableSafe("[Events] quote api reloadQuote failed -- ${exception.message}", exception)
            }
        }
    }

    /**
     * The interval is read once at launch, so a visibility or connectivity change takes effect
     * only when this is called again.
     */
    private fun startPeriodicRefresh() {
        periodicRefreshJob?.cancel()
        periodicRefreshJob = viewModelScope.launch {
            if (debugEnabled) logEvent("[Events] ", "Starting periodical refresh. Interval time ${getRefreshInterval()}")
            repeatWhileActive(getRefreshInterval()) {
                if (debugEnabled) logDebug("[Events] Refreshing Data from remote")
                refreshData()
                if (debugEnabled) logDebug("[Events] Finished Refreshing Data from remote")
            }
        }
    }
}
