/*
 * Suspend block that saves the message to the queue's current conversation. It does nothing when
 * no conversation is set.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ScheduledActionLambda(
    private val holder: InstructionJobQueue,
    private val input: MessageModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        holder.conversation?.saveMessage(input)
    }
}
