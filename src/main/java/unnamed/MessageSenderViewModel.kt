package unnamed

import androidx.lifecycle.ViewModel

class MessageSenderViewModel(
    internal val lifecycleService: EventChannelHolder,
) : ViewModel() {
    /**
     * Written only through setQuery.
     */
    private var query: String? = null
    private val lazyHelper by lazy { HelperFactory() }
    /** Each send's outcome, the sheet shows an error for a failure and closes after either. */
    internal val sendChannel = ChannelFactory.create<Result<*>>(0, 0, null, 7)
    internal val sendHandler = SendHandler(null, ::onSend, 3)

    /** The appointment to cancel (the sheet's argument), for the send block. */
    internal val appointmentId: String? get() = query

    /** The helper the send block cancels through, built on first use. */
    internal val helper get() = lazyHelper

    fun setQuery(query: String?) {
        this.query = query
    }

    /** Called once the sheet has shown a send's result: the appointment id is used up. */
    fun onResultHandled() {
        query = null
    }

    private fun onSend() {
        // The field text is read once here, so the coroutine sends what was in the field at send
        // time.
        val text = sendHandler.textFieldState.text.value
        CoroutineBuilders.launchCoroutineDefault(
            ViewModelScopes.viewModelScope(this),
            null,
            null,
            CoroutineCallback(this, text, null),
            3
        )
    }
}
