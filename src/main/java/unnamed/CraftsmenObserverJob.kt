/*
 * Watches the plugin's login state and launches plugin work in the plugin's scope for each status
 * it receives. invoke collects the login flow and hands every status to a fresh collector, which
 * picks the work by state.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import de.talrato.profis.partner.plugin.craftsmen.PluginInitCoroutine
import de.talrato.profis.partner.plugin.craftsmen.PluginSyncCoroutine
import kotlinx.coroutines.launch

class CraftsmenObserverJob(private val plugin: CraftsmenPlugin) {
    suspend operator fun invoke() {
        plugin.pluginServiceProvider.login.loginStateFlow
            .collectWith { status -> CraftsmenStatusCollector(plugin).invoke(status) }
    }
    private class CraftsmenStatusCollector(private val plugin: CraftsmenPlugin) {
        suspend operator fun invoke(status: LoginState) {
            when (status) {
                // An unlogged state starts initialization and replaces the secondary and tertiary
                // jobs stored on the plugin, so only their newest runs stay referenced.
                LoginState.UNLOGGED ->{
                    plugin.scope.launch { PluginInitCoroutine(plugin).invoke() }
                    // Restart both background jobs, cancelling any previous run first
                    plugin.secondaryJob?.cancel(null)
                    plugin.secondaryJob = plugin.scope.launch { SecondaryJobCoroutine(plugin).invoke() }
                    plugin.tertiaryJob?.cancel(null)
                    plugin.tertiaryJob = plugin.scope.launch { TertiaryJobCoroutine(plugin).invoke() }
                }
                LoginState.LOGGED_IN -> {
                    plugin.scope.launch { PluginSyncCoroutine(plugin).invoke() }
                }
                // Token refreshes start no work.
                LoginState.TOKEN_REFRESH -> {}
            }
        }
    }
}
