/*
 * Clears each catalog plugin's stored enabled flag, then reloads the plugin set from the core
 * plugin source, replaces the view model's store with it and publishes the rebuilt list.
 */
package unnamed

import androidx.core.content.edit
import unnamed.DebugPluginsViewModel as InboxService

/**
 * Clears the stored plugin flags and reloads the plugin state.
 */
class PluginStateLoader(private val viewModel: InboxService) {

    suspend fun load() {
        val prefs = openSharedPreferences(viewModel.contextProvider.context, "core_shared_preferences")
        with((requireNotNull(ApplicationHolder.application) as CoreServicesProvider).coreServices()) {
            // With commit = true, each removal is written synchronously before the reload runs; if
            // prefs is null, no flag is removed.
            pluginCatalog.allPlugins().forEach { plugin ->
                prefs?.edit(commit = true) { remove("CORE_IS_PLUGIN_ENABLED_${plugin.id}") }
            }
        }

        val activePlugins = (requireNotNull(ApplicationHolder.application) as CoreServicesProvider)
            .coreServices().pluginSource.loadPlugins()
        viewModel.pluginStore.replaceAll(activePlugins)

        val loaded = viewModel.buildPluginList()
        viewModel.plugins.value = loaded
    }
}
