/*
 * Runs the wrapped task and then calls scheduleNext on serialExecutor in a finally block, even
 * when the task throws.
 */
package unnamed

internal class ReleasingRunnable(
    private val runnable: Runnable,
    private val serialExecutor: SerialExecutor
) : Runnable {
    override fun run() {
        try {
            this.runnable.run()
        } finally {
            this.serialExecutor.scheduleNext()
        }
    }
}
