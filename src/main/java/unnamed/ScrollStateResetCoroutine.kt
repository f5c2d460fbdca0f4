/*
 * Resets a slider state to a given composition, position and step and clears bouncing; when flag
 * is true, it also stores Long.MIN_VALUE as the last frame time.
 */
package unnamed

class ScrollStateResetCoroutine(
    private val state: SliderState2,
    private val value: AnimationComposition,
    private val offset: Float,
    private val index: Int,
    private val flag: Boolean,
) : suspend () -> Unit {

    override suspend fun invoke() {
        state.displayPosition.value = value
        state.setPosition(offset)
        state.setStep(index)
        state.isBouncing.value = false
        if (flag) {
            state.lastFrameNanos.value = Long.MIN_VALUE
        }
    }
}
