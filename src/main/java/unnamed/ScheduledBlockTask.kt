/*
 * Dispatcher task that runs a wrapped Runnable, and whose toString shows its class, identity hash,
 * submission time and blocking mode.
 */
package unnamed

import kotlin.jvm.JvmField

class ScheduledBlockTask(
    @JvmField val block: Runnable,
    submissionTime: Long,
    blocking: Boolean
) : DispatcherTask(blocking, submissionTime) {
    override fun run() {
        block.run()
    }

    override fun toString(): String =
        "Task[${block.getSimpleClassName()}@${block.identityHashHex()}, $submissionTime, ${if (isBlocking) "Blocking" else "Non-blocking"}]"
}
