/*
 * Suspend block returning the plugin token provider's current token, or null; its scope is unused.
 */
package unnamed

import de.talrato.profis.partner.plugin.events.EventsPlugin
import kotlinx.coroutines.CoroutineScope

class AccessTokenSuspend : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? =
        EventsPlugin.dependencies().tokenProvider.getToken()
}
