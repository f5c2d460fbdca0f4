/*
 * Bundles an action with its config, name and options, so that a later no-argument call runs it
 * through the runner's execute.
 */
package unnamed

import unnamed.ConversationActionRunner as OverlayView

class DeferredConversationAction(
    val replacements: OverlayView,
    val action: () -> Unit,
    val profile: InputConfig,
    val name: String,
    val dataStore: ActionOptions,
) : () -> Unit {
    override operator fun invoke() {
        replacements.execute(action, profile, name, dataStore)
    }
}
