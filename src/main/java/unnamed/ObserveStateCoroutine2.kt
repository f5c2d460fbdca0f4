package unnamed

internal class ObserveStateCoroutine2(
    private val viewModel: InboxViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The launcher's form, with the (unused) completion of the compiled suspend lambda (InboxViewModel). */
    constructor(viewModel: InboxViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    /** The coroutine body InboxViewModel launches: [observe]. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = observe()

    suspend fun observe() {
        val channel = viewModel.filteredRequestChannel
        // Each value from filteredRequestChannel triggers loadFiltered on this view model.
        collectWith(channel) { value ->
            InboxViewModel.loadFiltered(viewModel, value)
        }
    }
}
