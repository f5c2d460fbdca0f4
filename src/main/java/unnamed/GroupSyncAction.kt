package unnamed

import java.util.concurrent.CancellationException

internal class GroupSyncAction(private val owner: QuoteItemizationViewModel) {

    /**
     * For the current group:
     * 1. collect its groups
     * 2. write each emitted list to the quote state on the main dispatcher
     * Failures other than cancellation are ignored.
     */
    suspend operator fun invoke(scope: CoroutineScopeOwner) {
        try {
            val groupsFlow = owner.uploadRepository.source.getDamageTarif(owner.pairId)
            val mappedFlow = MappedGroupsFlow(groupsFlow)

            mappedFlow.shield().collectWith { groups ->
                withCoroutineContext(MainDispatcherResolver.dispatcher) {
                    // Each emission replaces the whole list; earlier values are not merged.
                    owner.getQuoteState().content.groupList.items.value = groups
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so cancelling the caller still stops collection; every other failure ends
            // the sync silently.
            throw e
        } catch (ignored: Throwable) {
        }
    }
}
