package unnamed

/**
 * Suspending action that receives an animation target and a [Float] value.
 */
interface SuspendFloatAction {
    /**
     * The result is untyped, so callers must cast it.
     */
    suspend operator fun invoke(target: FloatAnimator.AnimationTarget, value: Float): Any?
}
