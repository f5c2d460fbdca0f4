/*
 * Collects link strings from the plugin's link source. Each link that resolves to the craftsmen
 * plugin launches a refresh of the bottom navigation badge counts in the plugin's scope.
 */
package unnamed

import android.net.Uri
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin

class PluginStartupCoroutine(
    @JvmField val plugin: CraftsmenPlugin
) : suspend (CoroutineScopeOwner) -> Unit {
    override suspend fun invoke(scope: CoroutineScopeOwner) {
        val startupFlow = plugin.pluginServiceProvider.linkSource.observe().toCoroutinesFlow()

        startupFlow.collectValues { plink: String ->
            val uri = Uri.parse(plink).stripPlinkSegment().toString()
            // The link is parsed and stripped of its plink segment before matching. A null plugin
            // or manifest fails the id check below and is skipped.
            val internalPlugin = InternalPluginFactory.createInternalPlugin(plugin.pluginServiceProvider.plugins, "plugin.craftsmen", uri)
            // Only links that open this plugin refresh its badge counts
            if (internalPlugin?.manifest?.pluginId != "plugin.craftsmen") return@collectValues

            plugin.scope.launchTask { plugin.bottomNavigationRepository.fetchBadgeCounts() }
        }
    }
}
