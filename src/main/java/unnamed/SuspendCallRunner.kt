package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SuspendCallRunner(private val gate: CancellableJob) : suspend (CoroutineScope) -> Unit {
    /** The compiled caller's form: the continuation argument is not used. */
    constructor(gate: CancellableJob, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(gate)

    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Suspends exactly as long as awaitGate does and does nothing else.
     */
    suspend fun run() {
        gate.awaitGate()
    }
}
