package unnamed

class SuspendCallRunner(private val gate: CancellableJob) {
    /**
     * Suspends exactly as long as awaitGate does and does nothing else.
     */
    suspend fun run() {
        gate.awaitGate()
    }
}
