/*
 * Requests a refresh by sending Unit on the task's refreshChannel.
 */
package unnamed

internal class FlowResumeLambda(private val this_: ConversationTask) {

    suspend operator fun invoke(data: CoroutineScopeOwner) {
        this_.refreshChannel.send(Unit)
    }
}
