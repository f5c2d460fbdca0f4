/*
 * Suspend handler that ignores the URL it receives and emits a Refresh payload to the fragment's
 * message source when that source is non-null.
 */
package unnamed

import de.talrato.profis.partner.plugin.events.features.messenger.MessengerFragment

internal class MessengerNavigationSuspend(val fragment: MessengerFragment) : suspend (String?) -> Unit {
    override suspend fun invoke(url: String?) {
        val eventChannel = fragment.messageSource
        if (eventChannel != null) {
            eventChannel.emit(MessengerPayload.Refresh)
        }
    }
}
