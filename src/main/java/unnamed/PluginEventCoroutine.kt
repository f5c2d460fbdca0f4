package unnamed

import de.talrato.profis.partner.plugin.mover.MoverPlugin
// The mover API that unarchives a conversation (as MoverRepositoryHolder.requestSetArchive looks it up).
import unnamed.ConversationArchiveApi as PluginApiService

suspend fun PluginEventCoroutine(
    owner: LaunchActions,
    name: String
) {
    val plugin = MoverPlugin
    // The service is fetched on each call using the active configuration's serviceKey.
    val pluginApiService = plugin.api.apiFactory
        .getByName(PluginApiService::class.java, plugin.remoteConfigService.getConfig().baseUrl)
    pluginApiService.unarchiveConversation(name)
}
