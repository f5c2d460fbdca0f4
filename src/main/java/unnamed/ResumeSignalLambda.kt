package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Sends [Unit] through the owner's state channel.
 */
class ResumeSignalLambda(
    private val owner: ConversationActionsViewModel
) : suspend (CoroutineScope) -> Unit {
    /** The compiled caller's form: the continuation argument is not used. */
    constructor(owner: ConversationActionsViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * Suspends while the channel cannot accept the element, as Channel.send does.
     */
    suspend operator fun invoke() {
        owner.stateChannel.send(Unit)
    }

}
