package unnamed

class RejectViewModel(
    private val repository: RejectRepository
) : CloseableHolder() {
    /**
     * Four fixed choices, each bound to one ReportReason; submitting one calls sendReject.
     */
    val rejectState: RejectFormState = RejectFormState(rejectOptions = listOf(
            RejectOption(
                title = 0x7f140338,
                iconRes = 0x7f0800b5,
                reasonValue = ReportReason.FullyBooked),
            RejectOption(
                title = 0x7f14033b,
                iconRes = 0x7f0800b7,
                reasonValue = ReportReason.TooFarAway),
            RejectOption(
                        title = 0x7f140337,
                        iconRes = 0x7f0800b4,
                        reasonValue = ReportReason.Inaccurate),
            RejectOption(
                        title = 0x7f140339,
                        iconRes = 0x7f0800b6,
                        reasonValue = ReportReason.Other)),
        onSendReport = ::sendReject)
    
    private val events: EventChannel = ChannelFactory.createDefault(0, 0, null, 7)
    
    private var searchText: String = ""
    
    public fun setSearchText(text: String) {
        this.searchText = text
    }
    
    /**
     * Each call starts a new coroutine in the view model scope, so repeated sends are all
     * launched.
     */
    private fun sendReject(reason: ReportReason) {
        when (reason) {
            // Preset reasons carry no text, so null goes in its place.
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
