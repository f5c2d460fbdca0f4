package unnamed

class ResetProgressLambda(
    private val animatable: AnimatableState<Float, AnimationVector1D>,
) {
    suspend operator fun invoke() {
        // Targets 0f; invoke suspends, so it must be called from a coroutine.
        animatable.runAnimation(0f)
    }
}
