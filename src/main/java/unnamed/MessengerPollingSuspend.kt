/*
 * Coroutine block that takes the plugin's web navigation URL flow and wraps it in
 * MessengerUriFlow, which keeps only URLs naming the fragment's conversation. Each URL that passes
 * becomes a refresh emission via MessengerNavigationSuspend.
 */
package unnamed

import de.talrato.profis.partner.plugin.events.EventsPlugin
import de.talrato.profis.partner.plugin.events.features.messenger.MessengerFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class MessengerPollingSuspend(val fragment: MessengerFragment) : suspend (CoroutineScope) -> Unit {
    /** The compiled block's form that the fragment launches (its completion is unused). */
    constructor(fragment: MessengerFragment, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Unit>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        val messageUrls = EventsPlugin.dependencies().webNavigation.urlFlow()
        val uriFlow = MessengerUriFlow(messageUrls, fragment)
        val navigation = MessengerNavigationSuspend(fragment)
        // collectLatest cancels an unfinished refresh emission when a newer matching URL arrives.
        uriFlow.collectLatest(navigation)
    }
}
