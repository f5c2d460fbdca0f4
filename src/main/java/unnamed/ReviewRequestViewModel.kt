/*
 * Backs two review screens. For the review request form, it holds the mail and website input rows,
 * loads the review link URL and sends the valid entries, keeping each load or send in a job that
 * the next call cancels. For the conversation review sheet, it loads the sheet's texts for the
 * conversation set by setQuery, posts the typed message and signals closing through dismissEvents.
 * Network calls run on the IO dispatcher, and CancellationException is rethrown so a cancelled job
 * ends instead of being handled as a failed request.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import de.talrato.profis.partner.plugin.craftsmen.common.base.dialog.info.InfoDialogFragment
import de.talrato.profis.partner.plugin.craftsmen.common.base.dialog.predefined.CraftsmenDialogFragment
import de.talrato.profis.partner.plugin.craftsmen.features.profile.requestreviews.ViewEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.Interceptor

class ReviewRequestViewModel(val repository: CraftsmenApi) : CloseableHolder() {
    /**
     * Kept so fetchRequestReviewUrl can cancel a load still running before it starts another;
     * requestReviewJob does the same for the CTA send.
     */
    var fetchRequestReviewUrlJob: Job? = null
    var requestReviewJob: Job? = null

    val eventChannel = ChannelFactory.create<ViewEvent>()

    /**
     * The info clicks only open dialogs; the CTA and URL callbacks drive the requests below.
     */
    val state: RequestReviewState = RequestReviewState(
        onReviewLinkInfoClick = {
            InfoDialogFragment.Launcher.show(ErrorMessageComposables.labelPrimary, ResourceUtilsKt2.getStringRes(R.string.jv_request_customer_review_learn_more_title))
        }, onReviewsMailInfoClick = {
            InfoDialogFragment.Launcher.show(ErrorMessageComposables.labelSecondary, ResourceUtilsKt2.getStringRes(R.string.jv_request_customer_review_learn_more_mail))
        }, onReviewsWebsiteInfoClick = {
            InfoDialogFragment.Launcher.show(ErrorMessageComposables.labelTertiary, ResourceUtilsKt2.getStringRes(R.string.jv_request_customer_review_learn_more_website))
        }, onCtaClicked = {
            requestReviewJob?.cancel()
            val list = state.mailInputRowStates
            val newList: List<String> = list.filter { it.isValid }.map { it.text.value.trim() }
            val list2 = state.websiteInputRowStates
            val newList2: List<String> = list2.filter { it.isValid }.map { it.text.value.trim() }
            val requestBody: RequestReviewBody? = if (!(newList + newList2).isEmpty()) RequestReviewBody(newList, newList2) else null
            if (BuildFlags.DEBUG) {
                DebugLog.log("[craftsmen]", "RequestReviewBody: $requestBody")
            }
            if (requestBody != null) {
                // Reached only when at least one valid entry exists. Only rows marked valid are
                // sent, trimmed: a valid mail row with text "  one  ", one invalid row and no
                // websites give a body of ["one"] and []. If both lists are empty, there is no
                // body and the CTA finishes through reviewCompletedEffect without a request.
                requestReviewJob = viewModelScope.launch {
                    // The handler receives this view model so it can report loading through
                    // updateLoadingState; the job is stored so the next CTA click cancels this
                    // send.
                    requestReviewResponseHandler(this@ReviewRequestViewModel, requestBody)
                }
            } else {
                // Not stored in requestReviewJob, so a later CTA click does not cancel it.
                viewModelScope.launch {
                    reviewCompletedEffect(this@ReviewRequestViewModel)
                }
            }
        }, updateRequestReviewUrl = {
            fetchRequestReviewUrl()
        })

    /** [setLoading] under the name the review request's response handler calls. */
    suspend fun updateLoadingState(loading: Boolean) = setLoading(loading)

    /**
     * Writes isLoading on the main dispatcher, so the state is set on the main thread whichever
     * dispatcher the caller runs on.
     */
    private suspend fun setLoading(loading: Boolean) {
        return withContext(MainDispatcherResolver.dispatcher) {
            state.isLoading.value = loading
        }
    }

    fun fetchRequestReviewUrl() {
        // Cancelling first leaves at most one URL load running; a cancelled load skips its final
        // setLoading(false), and the new load sets loading again.
        fetchRequestReviewUrlJob?.cancel()
        fetchRequestReviewUrlJob = viewModelScope.launch {
            setLoading(true)
            var ap: ReviewLinkResult? = null
            var error: Throwable? = null
            try {
                ap = withContext(IoDispatcher) { resultLoader(repository) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                error = e
            }
            // Only UnsuccessfulException shows the non-cancelable timeout dialog, whose primary
            // button is labelled retry and is handled by PrimaryButtonListener. Any other failure
            // is dropped without a message.
            if (error != null) {
                if (error is UnsuccessfulException) {
                    CraftsmenDialogFragment.Launcher.showDialog(
                        DialogFragmentConfig(
                            cancelable = false,
                            title = ResourceUtilsKt2.getStringRes(de.talrato.profis.partner.plugin.craftsmen.forms.R.string.timeout_dialog_title),
                            text = ResourceUtilsKt2.getStringRes(de.talrato.profis.partner.plugin.craftsmen.forms.R.string.timeout_dialog_message),
                            primaryButtonText = ResourceUtilsKt2.getStringRes(R.string.jv_request_customer_review_retry),
                            secondaryButtonText = ResourceUtilsKt2.getStringRes(R.string.billing_company_dialog_cancel),
                            onPrimaryClick = PrimaryButtonListener(this@ReviewRequestViewModel, 1)
                        )
                    )
                }
                ap = null
            }
            if (ap != null) {
                // Only a successful load replaces requestUrl, so an earlier URL stays after a
                // failure.
                state.requestUrl.value = ap.url
            }
            // Reached after a success or a handled failure alike.
            setLoading(false)
        }
    }

    // The conversation review request sheet (ReviewRequestBottomSheet), whose view model the
    // craftsmen component builds under this same class: the conversation it asks a review for,
    // the sheet's state and the events that close it.
    private var conversationId: String = ""

    /**
     * Submitting from the sheet goes straight to sendReviewRequestMessage.
     */
    val uiState: ReviewRequestSheetState = ReviewRequestSheetState(onSubmit = { sendReviewRequestMessage() })

    /**
     * One extra buffer slot lets emit return without waiting for a busy collector when no other
     * event is pending; with no collector at all the event is dropped, as there is no replay.
     */
    private val dismissChannel = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Emits when the sheet should close: the request was sent, or its info could not be loaded. */
    val dismissEvents: Flow<Unit> get() = dismissChannel

    /** The review request's send results, as ReviewRequestSheetCollector collects them (nothing in the tree feeds it). */
    val isLoading = MutableSharedFlow<Result<Unit>>(extraBufferCapacity = 1)

    /**
     * Must run before requestReview or a send, since both pass conversationId to the API.
     */
    fun setQuery(id: String) {
        conversationId = id
    }

    /**
     * Loads the conversation's review request info (headline, text, the message placeholder and
     * whether a request is possible) into [uiState]; a failed load closes the sheet.
     */
    fun requestReview() {
        viewModelScope.launch {
            // On failure isLoading stays true because the sheet is closed instead. Missing texts
            // become empty strings, and a null isReviewRequestPossible counts as false.
            uiState.isLoading.value = true
            try {
                val info = withContext(IoDispatcher) { reviewRequestsApi().getReviewRequestsInfo(conversationId) }
                uiState.title.value = info.headline.orEmpty()
                uiState.description.value = info.text.orEmpty()
                uiState.placeholder.value = info.placeholder.orEmpty()
                uiState.isRequestPossible.value = info.isReviewRequestPossible == true
                uiState.isLoading.value = false
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                dismissChannel.emit(Unit)
            }
        }
    }

    /**
     * Sends the typed message as the conversation's review request. While it runs the sheet
     * cannot be swiped away; success closes it, failure marks the field so it can be sent again.
     */
    private fun sendReviewRequestMessage() {
        // Ignores taps while a send is running, so each send posts one message.
        if (uiState.isSending.value) return
        viewModelScope.launch {
            uiState.isSending.value = true
            uiState.sheet.isHidden.value = true
            uiState.hasError.value = false
            val message = uiState.textFieldState.text.toString().trim()
            val sent = try {
                withContext(IoDispatcher) {
                    reviewRequestsApi().postReviewRequest(conversationId, RequestReviewMessageBody(message))
                }
                true
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                false
            }
            // Both flags are reset after a finished send, whether it succeeded or failed, before
            // the outcome is reported.
            uiState.isSending.value = false
            uiState.sheet.isHidden.value = false
            if (sent) {
                dismissChannel.emit(Unit)
            } else {
                uiState.hasError.value = true
            }
        }
    }

    /** The conversation review request API, built like [CraftsmenApi.createCraftsmenApi]. */
    private fun reviewRequestsApi(): ReviewRequestsApi {
        val plugin = CraftsmenPlugin.Companion
        val interceptors: List<Interceptor> = listOf(
            UnprocessableEntityInterceptor(0),
            BusinessErrorInterceptor(0)
        )
        return plugin.pluginSettings.apiFactory.getOrCreate(
            ReviewRequestsApi::class.java,
            RetrofitConfiguration(
                baseUrl = plugin.serviceProvider.endpoints.baseUrl(),
                interceptors = interceptors,
                networkInterceptors = emptyList()
            )
        )
    }

    companion object {
        /**
         * Sets the error on the index-th valid row, counting only valid rows: with rows [valid A,
         * invalid B, valid C], index 1 marks C. Invalid rows hit continue before the counter
         * moves, and an index past the last valid row marks nothing.
         */
        @JvmStatic
        fun setItemValue(index: Int, error: String, list: ListStateHolder<InputRowState>) {
            val iterator = list.listIterator()
            var validIndex = 0
            while (true) {
                if (!iterator.hasNext()) {
                    break
                }
                val item = iterator.next()
                if (item.isValid && validIndex == index) {
                    item.inputError.value = error
                } else if (!item.isValid) {
                    continue
                }
                validIndex++
            }
        }
    }
}
