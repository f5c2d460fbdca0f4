package unnamed

// The throttled click handle (Throttler) under the name this file reads it by.
import unnamed.Throttler as HeaderViewModel

class ResumeOnInvoke(
    private val resumeHandle: HeaderViewModel<Unit>
) : () -> Unit {
    override fun invoke() {
        // Each call forwards Unit to the handle's throttle.
        resumeHandle.throttle(Unit)
    }
}
