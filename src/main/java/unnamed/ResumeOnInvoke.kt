package unnamed

class ResumeOnInvoke(
    private val resumeHandle: HeaderViewModel<Unit>
) : () -> Unit {
    override fun invoke() {
        // Each call forwards Unit to the handle's throttle.
        resumeHandle.throttle(Unit)
    }
}
