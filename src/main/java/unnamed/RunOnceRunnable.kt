/*
 * Runs the owner's pending runnable, if one is set, and then clears it.
 */
package unnamed

class RunOnceRunnable(private val owner: MessengerState.Holder) : Runnable {
    override fun run() {
        val runnable = owner.pendingRunnable
        if (runnable != null) {
            runnable.run()
            owner.pendingRunnable = null
        }
    }
}
