/*
 * Composable content that shows ConfigScreen with the plugin's current config, read again on each
 * invocation.
 */
package unnamed

import androidx.compose.runtime.Composable
import de.talrato.profis.partner.plugin.mover.MoverPlugin

internal class MoverContentLambda(private val plugin: MoverPlugin) {
    @Composable
    operator fun invoke() {
        ConfigScreen(plugin.pluginServiceProvider.config.current())
    }
}
