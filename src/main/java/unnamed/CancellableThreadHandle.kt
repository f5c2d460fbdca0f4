/*
 * Lets a job's cancellation interrupt the thread that built this node, racing against that
 * thread's own finish. One atomic int goes from initial either to finished, when clearInterrupt
 * wins and disposes the registration, or through cancelling to done, when invoke wins. In that
 * case clearInterrupt spins past cancelling and clears the interrupt flag at done. Build the node
 * on the thread to interrupt, and call clearInterrupt on it once the work ends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.JobNode

// Interrupts the thread that created it when the job is cancelled, unless the work has already finished
internal class CancellableThreadHandle : kotlinx.coroutines.JobNode() {
    @Volatile
    private var `_state$volatile`: Int = STATE_INITIAL

    @JvmField
    var disposable: DisposableHandle? = null

    @JvmField
    val thread: Thread = Thread.currentThread()

    /**
     * True, so the handler runs as soon as the job starts cancelling rather than only at
     * completion.
     */
    override val onCancelling: Boolean
        get() = true

    override fun invoke(cause: Throwable?) {
        var state: Int
        do {
            state = stateUpdater.get(this)
            if (state != STATE_INITIAL) {
                if (state == STATE_FINISHED || state == STATE_CANCELLING || state == STATE_DONE) {
                    return
                }
                invalidState(state)
            }
        } while (!stateUpdater.compareAndSet(this, state, STATE_CANCELLING))
        // The interrupt falls between the cancelling and done marks, so clearInterrupt cannot
        // return before it has been delivered.
        thread.interrupt()
        stateUpdater.set(this, STATE_DONE)
    }

    fun clearInterrupt() {
        while (true) {
            val state = stateUpdater.get(this)
            when (state) {
                STATE_INITIAL -> if (stateUpdater.compareAndSet(this, state, STATE_FINISHED)) {
                    disposable?.dispose()
                    return
                }

                // The thread is being interrupted; wait until that is done
                STATE_CANCELLING -> Unit

                STATE_DONE -> {
                    // Clears the interrupt this handle delivered; the returned flag is ignored.
                    Thread.interrupted()
                    return
                }

                else -> invalidState(state)
            }
        }
    }

    companion object {
        private const val STATE_INITIAL = 0
        private const val STATE_FINISHED = 1
        private const val STATE_CANCELLING = 2
        private const val STATE_DONE = 3

        @JvmField
        val stateUpdater: AtomicIntegerFieldUpdater<CancellableThreadHandle> =
            AtomicIntegerFieldUpdater.newUpdater(CancellableThreadHandle::class.java, "_state\$volatile")

        @JvmStatic
        fun invalidState(state: Int): Nothing {
            throw IllegalStateException("Illegal state $state")
        }
    }
}
