/*
 * Reads the account id from the plugin's settings store and observes that account's inbox through
 * the repository's data source. When no id is set, it uses NoOpHandler instead. The chosen flow is
 * collected into a ProposalListCollector bound to the owner and the given scope.
 */
package unnamed

import de.talrato.profis.partner.plugin.mover.MoverPlugin
import kotlinx.coroutines.flow.Flow

class PartnerSettingsLoader(private val owner: InboxViewModel2) {

    suspend fun load(scope: CoroutineScopeOwner) {
        val partnerId = MoverPlugin.getInstance().getPluginServiceProvider().settingsStore.getSettingsScreen()?.accountId

        val pairingsFlow: Flow<List<InboxEntry>?> = if (partnerId != null) {
            owner.inboxRepository.dataSource.observeInbox(partnerId)
        } else {
            NoOpHandler
        }

        pairingsFlow.collect(ProposalListCollector(owner, scope))
    }
}
