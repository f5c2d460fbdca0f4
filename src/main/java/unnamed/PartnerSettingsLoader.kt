package unnamed

import de.talrato.profis.partner.plugin.mover.MoverPlugin

class PartnerSettingsLoader(private val owner: InboxViewModel2) {

    suspend fun load(scope: CoroutineScopeOwner) {
        val partnerId = MoverPlugin.getInstance().getPluginServiceProvider().settingsStore.getSettingsScreen()?.accountId

        // Without an account id there is no inbox to observe, so NoOpHandler is collected instead.
        val pairingsFlow: Q21<List<InboxEntry>?> = if (partnerId != null) {
            owner.inboxRepository.dataSource.observeInbox(partnerId)
        } else {
            NoOpHandler
        }

        pairingsFlow.d(ProposalListCollector(owner, scope))
    }
}
