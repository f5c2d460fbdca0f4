/*
 * Reloads the quoting repository's data for the pair id the state holder currently holds.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ReloadLambda(
    private val state: QuotingStateHolder,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val pairId = state.pairId

        state.uploadRepository.quotingRepository.load(pairId = pairId)
    }
}
