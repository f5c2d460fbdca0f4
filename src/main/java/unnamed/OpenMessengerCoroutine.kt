/*
 * Ignores the received string and sends UrlReceived to the fragment's messenger state, doing
 * nothing when that state is null.
 */
package unnamed

import de.talrato.profis.partner.plugin.lessons.features.messenger.MessengerFragment

internal class OpenMessengerCoroutine(private val fragment: MessengerFragment) : suspend (String) -> Unit {
    override suspend fun invoke(unusedPath: String) {
        fragment.messengerState?.send(NativeEvent.UrlReceived)
    }
}
