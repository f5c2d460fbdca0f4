package unnamed

import androidx.compose.runtime.Composable
import de.talrato.profis.partner.plugin.mover.MoverPlugin

/**
 * Composable content that passes the plugin's current translations and its lazily held state to a
 * tab row.
 */
class MoverPluginContent(private val plugin: MoverPlugin) {

    @Composable
    fun content() {
        val pageTemplate = plugin.pluginServiceProvider.translations
        val modifierPlugin = plugin.lazyState.value
        TabRow(pageTemplate.current(), modifierPlugin)
    }

}
