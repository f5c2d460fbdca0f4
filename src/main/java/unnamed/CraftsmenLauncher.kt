package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import kotlinx.coroutines.launch

object CraftsmenLauncher {
    fun launchSend(state: ResettableState<*>) {
        val companion = CraftsmenPlugin.Companion
        val plugin = companion.getInstance()
        val scope = plugin.scope

        // Returns before send runs, and the plugin scope owns the launched coroutine.
        scope.launch {
            // The holders keep their state as a StateFlow or as a Compose state.
            @Suppress("UNCHECKED_CAST")
            when (val holder = state.state) {
                is MutableValue2<*> -> (holder as MutableValue2<Any?>).emit(null)
                is androidx.compose.runtime.MutableState<*> -> (holder as androidx.compose.runtime.MutableState<Any?>).value = null
            }
        }
    }

    /** A holder's clear(): its state is set back to null in the plugin's scope. */
    fun launchPluginCoroutine(state: ResettableState<*>) = launchSend(state)
}
