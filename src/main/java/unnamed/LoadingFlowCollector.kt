package unnamed

class LoadingFlowCollector(private val viewModel: InboxViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The launcher's form, with the (unused) completion of the compiled suspend lambda (InboxViewModel). */
    constructor(viewModel: InboxViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    /** The coroutine body InboxViewModel launches: [run]. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    /**
     * Suspends while collecting and calls loadPaged for each emitted update in order.
     */
    suspend fun run() {
        (viewModel.updates).collectWith { userResult -> viewModel.loadPaged(userResult) }
    }
}
