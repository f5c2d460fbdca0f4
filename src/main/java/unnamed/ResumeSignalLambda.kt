package unnamed

/**
 * Sends [Unit] through the owner's state channel.
 */
class ResumeSignalLambda(
    private val owner: ConversationActionsViewModel
) {

    /**
     * Suspends while the channel cannot accept the element, as Channel.send does.
     */
    suspend operator fun invoke() {
        owner.stateChannel.send(Unit)
    }

}
