package unnamed

internal class ScopedEventHandler(
    private val useCase: ChatSearchStateHolder,
    private val scope: ContextScope,
) : (LoadParams) -> Unit {
    /**
     * Returns at once; the refresh runs in a coroutine launched in scope.
     */
    override fun invoke(r: LoadParams) {
        launchCoroutineDefault(scope, null, null, StateRefreshContinuation(useCase, r), 3)
    }
}
