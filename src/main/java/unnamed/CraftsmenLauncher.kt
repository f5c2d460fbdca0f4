package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import kotlinx.coroutines.launch

object CraftsmenLauncher {
    fun launchSend(state: ResettableState) {
        val companion = CraftsmenPlugin.Companion
        val plugin = companion.getInstance()
        val scope = plugin.scope

        // Returns before send runs, and the plugin scope owns the launched coroutine.
        scope.launch {
            state.getState().send(null)
        }
    }
}
