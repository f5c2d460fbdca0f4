package unnamed

import android.net.Uri
import de.talrato.profis.partner.plugin.mover.MoverPlugin
import de.talrato.profis.partner.plugin.mover.features.messenger.MessengerFragment

class MessengerRefreshLambda(
    private val fragment: MessengerFragment,
) {
    suspend operator fun invoke(plugin: String) {
        // If the link cannot be resolved, the push is dropped silently.
        val service = MoverPlugin
            .component()
            .deepLinkResolver
            .resolve(
                fragment.pluginName,
                plugin,
                DeepLinkSource.INTERNAL_PLUGIN,
            )
            ?: return

        // Pushes for any other destination are ignored, and a null destination never matches.
        if (service.destination?.key != "messenger") return

        // Only refresh when the push targets the conversation that is currently open
        if (
            Uri.parse(service.url)
                .pathSegments
                ?.lastOrNull() != fragment.messengerArguments().conversationId
        ) return

        // A URI without path segments yields null and does not refresh unless the id is null too.
        logInfo("Received Messenger Push, refreshing")
        fragment.nativeMessengerOutgoingEvents.emit(MessengerOutgoingEvent.Refresh)
    }
}

/** The open conversation (its id is the view model's [MessengerViewModel.conversationId], as MessengerConfigurator sets it). */
private fun MessengerFragment.messengerArguments(): MessengerViewModel = viewModel
