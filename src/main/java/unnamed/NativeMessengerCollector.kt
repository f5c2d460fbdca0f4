/*
 * Forwards each value of the fragment view model's messages flow to the fragment's current
 * conversation adapter.
 */
package unnamed

import de.talrato.profis.nativemessenger.NativeMessengerFragment

class NativeMessengerCollector(private val fragment: NativeMessengerFragment) {

    suspend fun collect() {
        val messages = fragment.viewModel.messages ?: return
        FlowCollectors.collectLatest(messages) { value ->
            val conversationAdapter = fragment.conversationAdapter
            conversationAdapter?.updateMessages(value)
        }
    }
}
