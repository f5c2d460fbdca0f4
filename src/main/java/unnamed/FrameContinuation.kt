package unnamed

import android.view.Choreographer
import kotlinx.coroutines.CancellableContinuation as AwaitingContinuation

/**
 * Frame callback that resumes [continuation] with the result of [block] for the frame time.
 */
internal class FrameContinuation<R>(
    @JvmField val continuation: AwaitingContinuation<R>,
    onFrame: ChoreographerFrameClock,
    @JvmField val block: (Long) -> R,
) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        // Exceptions from block resume the continuation as a failure instead of escaping doFrame.
        continuation.resumeWith(kotlin.runCatching { block(frameTimeNanos) })
    }
}
