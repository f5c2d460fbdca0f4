/*
 * Looks up the current account and collects that account's inbox tiles from the repository DAO
 * into the view model through InboxTilesCollector.
 */
package unnamed

import de.talrato.profis.partner.plugin.mover.MoverPlugin
import kotlinx.coroutines.flow.emptyFlow

internal class LoadInboxTilesLambda(
    private val viewModel: InboxViewModel2
) {
    suspend operator fun invoke() {
        val remote = MoverPlugin.instance().accountComponent().accountStore.currentAccount()
        val accountId = remote?.id
        val flow = if (accountId != null) {
            viewModel.inboxRepository.dao
                .observeInboxTiles(accountId)
        } else {
            // no current account, nothing to observe
            emptyFlow()
        }
        // Suspends while the DAO flow keeps emitting; an empty flow finishes at once without
        // emitting anything.
        flow.collect(InboxTilesCollector(viewModel))
    }
}
