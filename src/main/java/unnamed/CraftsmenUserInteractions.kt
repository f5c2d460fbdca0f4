package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin

/**
 * The craftsmen plugin's refresh triggers (CraftsmenComponentImpl.userInteractions): the core's refresh
 * service events, on which the inbox pages reload (as InboxRequestsLoader2 reloads the requests web view).
 */
class CraftsmenUserInteractions {
    fun refreshTriggered(): Flow3<String> = CraftsmenPlugin.getSdkAccessor().authTokenProvider.events()
}
