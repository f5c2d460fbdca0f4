package unnamed

import de.talrato.profis.partner.plugin.lessons.features.messenger.MessengerFragment
import de.talrato.profis.nativemessenger.MessengerEvent

/**
 * Collects refresh signals and reloads the messenger when one arrives.
 */
internal class MessengerCollectSuspend (private val fragment: MessengerFragment): suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        // Suspends for as long as refresh events are collected; each one goes to
        // MessengerRefreshSuspend.
        collectFlow(fragment.pluginServiceProvider.refreshService.refreshEvents(), MessengerRefreshSuspend(fragment))
    }

    class MessengerRefreshSuspend (private val fragment: MessengerFragment): suspend (Boolean) -> Unit {
        override suspend fun invoke(refresh: Boolean) {
            // False signals are ignored.
            if (!refresh) return

            MessengerFragment.Companion
            // The view model refreshes before the Refresh event is emitted; emission is skipped
            // when messengerState is null.
            fragment.viewModel.refresh()
            fragment.messengerState?.emit(MessengerEvent.Refresh)
        }
    }
}

/** The lessons conversation's refresh: its menu and consumer name are loaded again. */
private fun ConversationTask.refresh() = loadConversation()
