/*
 * Dismisses the listener with animation skipped on destroy, then returns true.
 */
package unnamed

class ReleaseRippleLambda(
    private val listener: DismissListener
) : () -> Boolean {

    override fun invoke(): Boolean {
        listener.onDismiss(isAnimationSkippedOnDestroy = true)
        return true
    }
}
