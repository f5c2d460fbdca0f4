/*
 * Builds a ConversationFavorApi for the configured environment's endpoint and calls favor with the
 * target. A new API object is created on every call.
 */
package unnamed

import de.talrato.profis.partner.plugin.mover.MoverPlugin

suspend fun preloadPlugin(target: String) {
    val api = MoverPlugin.apiService.serviceFactory.create(
        ConversationFavorApi::class.java,
        MoverPlugin.remoteConfigService.environment().endpoint
    )
    api.favor(target)
}
