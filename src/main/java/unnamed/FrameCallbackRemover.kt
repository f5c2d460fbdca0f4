package unnamed

import android.view.Choreographer

/**
 * Takes a waiting frame's callback off the clock's Choreographer when its coroutine is cancelled
 * (ChoreographerFrameClock.withFrameNanos without a driving FrameDispatcher), so the frame no longer runs it.
 */
internal class FrameCallbackRemover(
    private val clock: ChoreographerFrameClock,
    private val callback: Choreographer.FrameCallback,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        clock.choreographer.removeFrameCallback(callback)
    }
}
