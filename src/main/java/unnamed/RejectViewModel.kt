/*
 * Holds a reject form with four fixed reasons and sends the chosen one in a coroutine on the view
 * model's scope. The form calls back into sendReject. The pair id set through setSearchText is
 * read back as entryId. FetchAndReportLambda is handed the view model itself, together with the
 * reason and any entered text.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

class RejectPairViewModel(
    internal val repository: RejectRepository
) : CloseableHolder() {
    /**
     * Rows appear in this list's order. Each row pairs a title string and a drawable resource id
     * with the reason that is sent when the row is chosen.
     */
    val rejectState: RejectFormState = RejectFormState(rejectRowStates = listOf(
            RejectOption(
                title = R.string.reject_reason_fully_booked,
                iconRes = 0x7f0800b5,
                reasonValue = ReportReason.FullyBooked),
            RejectOption(
                title = R.string.reject_reason_too_far,
                iconRes = 0x7f0800b7,
                reasonValue = ReportReason.TooFarAway),
            RejectOption(
                        title = R.string.reject_reason_inaccurate,
                        iconRes = 0x7f0800b4,
                        reasonValue = ReportReason.Inaccurate),
            RejectOption(
                        title = R.string.reject_reason_other,
                        iconRes = 0x7f0800b6,
                        reasonValue = ReportReason.Other)),
        sendReject = ::sendReject)
    
    internal val events: EventChannel<RejectPairAction> = ChannelFactory.createDefault(0, 0, null, 7)
    
    /**
     * Backs entryId and keeps its empty initial value until setSearchText is called.
     */
    private var searchText: String = ""

    /** The pair being rejected: the id the sheet was opened with. */
    internal val entryId: String get() = searchText

    /** The form, as the sheet reads it. */
    val uiState: RejectFormState get() = rejectState

    /** The outcome of each send (open the redirect, or just close the sheet). */
    val eventChannel: Flow<RejectPairAction> get() = events
    
    /**
     * Each call overwrites the id, and entryId returns whichever value was set last.
     */
    public fun setSearchText(text: String) {
        this.searchText = text
    }
    
    /**
     * The three fixed reasons launch with null text. Other reads the form's input at the moment of
     * sending, so edits made afterwards do not change a send already started.
     */
    private fun sendReject(reason: ReportReason) {
        when (reason) {
            ReportReason.FullyBooked, ReportReason.Inaccurate, ReportReason.TooFarAway  -> {
                CoroutineBuilders.launchCoroutineDefault(
                    ViewModelScopes.scopeOf(this),
                    null,
                    null,
                    FetchAndReportLambda(this, reason, null, null),
                    3)
            }
            ReportReason.Other-> {
                // Only the free-text reason sends the entered text along
                val text = rejectState.reasonInput.value
                CoroutineBuilders.launchCoroutineDefault(
                    ViewModelScopes.scopeOf(this),
                    null,
                    null,
                    FetchAndReportLambda(this, reason, text, null),
                    3)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
