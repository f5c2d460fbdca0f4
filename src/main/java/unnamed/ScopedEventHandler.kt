package unnamed

internal class ScopedEventHandler(
    private val useCase: ChatSearchStateHolder,
    private val scope: ContextScope,
) : (LoadParams) -> Unit {
    /** For a composition's scope (the result list's rememberCoroutineScope): a scope on the same context. */
    constructor(useCase: ChatSearchStateHolder, scope: kotlinx.coroutines.CoroutineScope) : this(useCase, ContextScope(scope.coroutineContext))

    /**
     * Returns at once; the refresh runs in a coroutine launched in scope.
     */
    override fun invoke(r: LoadParams) {
        launchCoroutineDefault(scope, null, null, StateRefreshContinuation(useCase, r), 3)
    }
}
