package unnamed

import androidx.compose.runtime.Composable
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin

/**
 * Each invocation asks the plugin's component for the craftsmen screen state.
 */
class CraftsmenPluginContent(
    private val plugin: CraftsmenPlugin
) {

    @Composable
    operator fun invoke() {
        // Render craftsmen list
        Craftsmen(
            plugin.component().screens.craftsmen()
        )
    }
}
