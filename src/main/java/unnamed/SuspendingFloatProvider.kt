/*
 * Forwards animate calls to animator, adding a FloatCallback built from this provider and the
 * target.
 */
package unnamed

class SuspendingFloatProvider(val animator: FloatAnimator, val scrollState: AddVideoViewModel) : SuspendFloatAction {
    override suspend fun animate(target: AnimationTarget, value: Float): Float {
        return animator.animate(target, value, FloatCallback(this, target))
    }
}
