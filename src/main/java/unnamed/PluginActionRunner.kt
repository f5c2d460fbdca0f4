/*
 * Runs a deferred action chosen by kind: 0 adds a Ticket's id to the lessons ticket store, and any
 * other value adds a SettingsAddServicesLink's url to the core url store.
 */
package unnamed

import de.talrato.profis.partner.plugin.lessons.LessonsPlugin

internal class PluginActionRunner(@JvmField val payload: Any, @JvmField val kind: Int) : Function0<Unit> {
    override fun invoke() {
        if (kind == 0) {
            LessonsPlugin.instance().ticketStore.add((payload as Ticket).id)
        } else {
            // Throws if ApplicationHolder2 has no application yet.
            val app = requireNotNull(ApplicationHolder2.application)
            ((app as CorePluginServicesProvider).uiState as CorePluginServices).urlStore.add(
                (
                    payload as SettingsAddServicesLink
                ).url,
            )
        }
    }
}
