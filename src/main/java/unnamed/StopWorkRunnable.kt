package unnamed

/**
 * A [Runnable] that stops the work identified by [token] through [processor] and logs the outcome.
 *
 * @param processor The [Processor] that manages the work.
 * @param token An identifier of the work to stop.
 * @param interrupt Whether the work is stopped through [Processor.stopWorkInternal] (`true`)
 * or through [Processor.stopWork] (`false`).
 * @param reason A reason to stop.
 */
class StopWorkRunnable(
    private val processor: Processor,
    private val token: IdWrapper,
    private val interrupt: Boolean,
    private val reason: Int,
) : Runnable {
    override fun run() {
        val isEnqueued = if (interrupt) {
            val id = token.id.value
            // Only the worker lookup holds processor.lock. The stop call runs outside it.
            val worker = synchronized(processor.lock) {
                processor.getWorker(id)
            }
            Processor.stopWorkInternal(
                id = id,
                worker = worker,
                reason = reason
            )
        } else {
            processor.stopWork(token, reason)
        }
        // isEnqueued holds the result of whichever stop path ran, yet the message labels it
        // Processor.stopWork in both cases.
        WorkLogger.get().debug(
            WorkLogger.tagWithPrefix("StopWorkRunnable"),
            "StopWorkRunnable for ${token.id.value}; Processor.stopWork = $isEnqueued"
        )
    }
}
