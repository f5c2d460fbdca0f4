package unnamed

class ObserveStateCoroutine(private val owner: InstructionJobQueue) {

    suspend fun run() {
        // Hands d a StateHandler bound to this same queue: the host's requests to the messenger (its
        // control channel: refresh, send, a draft's text).
        owner.configuration.controlFlow.collect(StateHandler(owner))
    }
}
