/*
 * Callback that unregisters the navigation entry keyed by the current settings base combined with
 * the target's plugin stack key.
 */
package unnamed

import de.talrato.profis.partner.plugin.events.EventsPlugin

class ScrollTargetAction constructor(
    private val target: BottomNavigationItem,
) : () -> Unit {
    override fun invoke() {
        EventsPlugin.api.navigation.unregister(
            EventsPlugin.services.settings.current().base + target.pluginStack.key
        )
    }
}
