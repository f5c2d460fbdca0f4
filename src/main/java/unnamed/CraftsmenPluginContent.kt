package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin

class CraftsmenPluginContent(val plugin: CraftsmenPlugin) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // nothing changed and the composer may skip this group
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The navigation packet is read again on every run that is not skipped, so each
            // recomposition uses its current value.
            val packet = plugin.pluginServiceProvider.navigationProvider.current()
            BottomNavigationContent(packet, plugin.lazyServices.value, composer, 0)
        }
    }

    /**
     * Each invocation asks the plugin's component for the craftsmen screen state.
     */
    @Composable
    @JvmName("craftsmen")
    operator fun invoke() {
        // Render craftsmen list: the same content as the compiled form above
        invoke(currentComposer, 0)
    }
}
