/*
 * Runnable that, when run, sets its owner's elapsedMs back to zero.
 */
package unnamed

class ResetRunnable(
    val owner: AnrWatchdog,
) : Runnable {

    override fun run() {
        owner.elapsedMs = 0L
    }
}
