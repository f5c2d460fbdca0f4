/*
 * Coroutine block that copies each value emitted by the repository's quoted-pairs flow into the
 * view model's matching UI state field. The completion argument is accepted but ignored.
 */
package unnamed

internal class QueryObserver(
    private val parent: InboxViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Unit>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The view model launches this observer as its coroutine block. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = observe()

    suspend fun observe() {
        collectWith(parent.repository.quotedPairsWithoutInteractionUrlFlow) {
            parent.uiState.quotedPairsWithoutInteractionUrl.value = it
        }
    }
}
