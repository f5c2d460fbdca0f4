/*
 * Merges two event streams into one producer channel. One launched job forwards
 * viewModel.messengerEvents and another forwards viewModel.eventSource.events, so both run side by
 * side and the receiver sees events in the order they were sent.
 */
package unnamed

import de.talrato.profis.nativemessenger.NativeEvent
import kotlinx.coroutines.channels.ProducerScope as MessageChannel

class NativeMessageCollector(val viewModel: InstructionJobQueue) :
    suspend (MessageChannel<NativeEvent>) -> Unit {
    override suspend fun invoke(channel: MessageChannel<NativeEvent>) {
        launchJob(channel, null, null, {
            collectWith(viewModel.messengerEvents) { event ->
                channel.send(event)
            }
        }, 3)
        launchJob(channel, null, null, {
            collectWith(viewModel.eventSource.events) { event ->
                channel.send(event)
            }
        }, 3)
    }
}
