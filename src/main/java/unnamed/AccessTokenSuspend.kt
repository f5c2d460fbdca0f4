package unnamed

import de.talrato.profis.partner.plugin.events.EventsPlugin

class AccessTokenSuspend : suspend (id0) -> String? {
    /**
     * The scope is unused; the result may be null.
     */
    override suspend fun invoke(scope: id0): String? =
        EventsPlugin.dependencies().tokenProvider.getToken()
}
