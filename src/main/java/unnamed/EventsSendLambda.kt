/*
 * Reacts to auth state changes for events. In session it launches EventsRefreshLambda on the
 * plugin's scope, when closed it refreshes the repository source directly, and any other state is
 * ignored.
 */
package unnamed

import de.talrato.profis.partner.plugin.events.EventsPlugin

class EventsSendLambda(
    val viewModel: EventsHolder
) : suspend (AuthState) -> Unit {
    override suspend fun invoke(state: AuthState) {
        val repository = viewModel.repository
        when (state) {
            AuthState.InSession -> {
                // The refresh is launched only when a current account exists and its features
                // contain the lowercased Events area; a null account or features list counts as
                // false.
                if (EventsPlugin.getServices().account.current()?.features?.contains(FeatureArea.Events.toLowerCaseName()) == true) {
                    val plugin = EventsPlugin.requirePlugin()
                    Coroutines.launch(plugin.scope, block = EventsRefreshLambda(repository))
                }
            }
            AuthState.Closed -> repository.source.refresh()
            else -> Unit
        }
    }
}
