package unnamed

import de.talrato.profis.partner.plugin.mover.MoverPlugin

suspend fun PluginEventCoroutine(
    owner: LaunchActions,
    name: String
) {
    val plugin = MoverPlugin
    // The service is fetched on each call using the active configuration's serviceKey.
    val pluginApiService = plugin.graph().services
        .obtain(PluginApiService::class.java, plugin.configuration().active().serviceKey)
    pluginApiService.unarchiveConversation(name)
}
