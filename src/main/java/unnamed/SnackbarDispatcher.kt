package unnamed

import kotlinx.coroutines.Job

/**
 * Every listener call becomes a builder-configuring lambda sent through onConfigure.
 */
class SnackbarDispatcher(val applicationScope: CoroutineScopeOwner) : UiEventListener {
    val snackbarFlow: MessageChannel<SnackbarType2?> =
        ChannelFactory.create(0, 0, null, 7)
    var job: Job? = null

    /** The channel the snack bars are sent on, as the home screen's source reads it. */
    val snackbarEvents: MessageChannel<SnackbarType2?> get() = snackbarFlow

    override fun onPair(text: String, type: String) {
        onConfigure(SnackbarConfigurer(text, type))
    }

    override fun onActionWithCallback(text: String, action: () -> Unit) {
        onConfigure(SnackbarConfigurator(text, action))
    }

    override fun onMessage(text: String) {
        onConfigure(MultiActionLambda(text, 2) as (SnackBarBuilder) -> Unit)
    }

    // Cancels the previous job before launching the new one
    override fun onConfigure(block: (SnackBarBuilder) -> Unit) {
        var builder = SnackBarBuilder()
        // The block fills in the builder before it is built.
        block.invoke(builder)

        val snackbar = builder.build()
        val previousJob = job
        if (previousJob != null) {
            // Only the newest snackbar job is kept in job. The previous one is cancelled first.
            previousJob.cancel()
        }
        val showSnackbar = RetryDelayCoroutine(this, snackbar)

        job = CoroutineBuilders.launchCoroutineDefault(applicationScope, null, null, showSnackbar, 3)
    }

    override fun onNavigate(text: String) {
        onConfigure(TouchOrSnackbarHandler(text, 1) as (SnackBarBuilder) -> Unit)
    }
}

/** The snack bar service under the name its providers and the delayed hide use. */
typealias SnackbarHost = SnackbarDispatcher
