package unnamed

// The profile overview's recommended steps section (ProfileMapper builds it as StepCheckerSection).
import unnamed.StepCheckerSection as RecommendedSteps

class PendingItemsRefreshLambda(
    private val host: ProfileViewModel2,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The launcher's form (ActionRunner4), with the (unused) completion of the compiled suspend lambda. */
    constructor(host: ProfileViewModel2, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(host)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        val owner = host
        val uiState = owner.uiState
        // Without a current profile nothing is filtered, loaded or resolved.
        val key = uiState.currentProfile.value ?: return
        // RecommendedSteps entries are removed before the remaining items are passed on.
        uiState.insertDividers(
            ArrayList(owner.uiState.items.value.filter { it !is RecommendedSteps })
        )
        owner.repository.loadProfile(key)
        owner.resolveUrl(key)
    }
}
