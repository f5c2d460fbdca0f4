package unnamed

import java.util.concurrent.CancellationException

class FlowAbortException(@JvmField @Transient val value: Any?) : CancellationException("Flow was aborted, no more elements needed") {
    /**
     * Skipping stack capture keeps throwing this control-flow exception cheap.
     */
    override fun fillInStackTrace(): Throwable {
        // No stack trace is recorded for this exception
        stackTrace = emptyArray()
        return this
    }
}
