/*
 * Watches the deep-link repository's current URL and, for each URL whose path contains this
 * fragment's conversation id, emits ConnectionActivated on the fragment's outgoing native events.
 * UriFlow wraps the source flow and puts UriSegmentFilter between it and the downstream collector,
 * so filtering happens value by value during collection. run suspends for as long as the source is
 * collected, and collectLatest cancels an emit still in progress when a newer matching URL
 * arrives.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import de.talrato.profis.partner.plugin.craftsmen.features.messenger.MessengerFragment

import android.net.Uri

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest

class MessengerSetupCoroutine(
    private val messengerFragment: MessengerFragment
) {
    suspend fun run() = UriFlow(CraftsmenPlugin.dependencies.deepLinkRepository.currentUrl(), messengerFragment)
        .collectLatest {
            messengerFragment.nativeMessengerOutgoingEvents.emit(NativeEvent.ConnectionActivated)
        }

    private inner class UriFlow(
        private val urlSource: Flow<String?>,
        private val messengerFragment: MessengerFragment
    ) : Flow<String?> {

        // Passes on only URLs that have a path segment equal to the fragment's conversation id
        private inner class UriSegmentFilter(
            private val downstream: FlowCollector<String?>,
            private val messengerFragment: MessengerFragment
        ) : FlowCollector<String?> {
            /**
             * Null URLs and URLs with no path segments are dropped; on a match the whole original
             * URL string is forwarded, not the matching segment, so with id 42 "/chat/42/x" passes
             * unchanged.
             */
            override suspend fun emit(value: String?) {
                value
                    ?.let { Uri.parse(it) }
                    ?.pathSegments
                    ?.takeUnless { it.isEmpty() }
                    ?.firstOrNull { it == messengerFragment.messengerArgs.conversationId }
                    ?.let { downstream.emit(value) }
            }
        }

        /**
         * A new filter is created for each collection, so every collector gets its own wrapper
         * around the source.
         */
        override suspend fun collect(collector: FlowCollector<String?>) {
            urlSource.collect(UriSegmentFilter(collector, messengerFragment))
        }
    }
}
