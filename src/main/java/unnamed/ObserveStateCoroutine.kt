package unnamed

class ObserveStateCoroutine(private val owner: InstructionJobQueue) {

    suspend fun run() {
        // Hands d a StateHandler bound to this same queue.
        owner.configuration.nativeEvents.d(StateHandler(owner))
    }
}
