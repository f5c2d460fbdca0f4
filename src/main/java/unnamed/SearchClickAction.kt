/*
 * Click handler that logs the chat-name search analytics event and ignores its scope argument.
 */
package unnamed

import unnamed.DebugMenuButton as ActionScope

@Suppress("NAME_SHADOWING")
class SearchClickAction() : Function1<ActionScope, Unit> {
    @Override
    override fun invoke(action: ActionScope) {
        AnalyticsTracker.trackEvent("pp_chats_search_name", null)
    }
}
