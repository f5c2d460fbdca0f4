package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin

/**
 * Runs [loadUserData] for the given plugin (the current user's badge counts, collected until it is
 * cancelled); restarted by the login state observer with each session, as [PluginInitCoroutine] runs init.
 */
class SecondaryJobCoroutine(private val plugin: CraftsmenPlugin) {
    suspend operator fun invoke() = plugin.loadUserData()
}
