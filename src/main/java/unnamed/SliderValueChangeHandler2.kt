package unnamed

import kotlin.math.roundToInt

class SliderValueChangeHandler2(
    private val sliderHolder: SuspendingFloatProvider,
    animation: AnimationValueFunction,
) : Function1<Float, Unit> {
    override fun invoke(progress: Float) {
        val state = sliderHolder.scrollState
        val range = state.itemSize() // Size of one step
        // Example: progress 130 with itemSize 50 gives 2.6, which rounds to 3 steps. A zero size
        // moves nothing.
        val step = if (range != 0) progress / state.itemSize() else 0f // Avoid division by zero
        val roundedStep = step.roundToInt()
        // The index is clamped so it stays in range.
        val newValue = state.coerceIndex(state.currentIndex() + roundedStep)
        state.indexState.update(newValue) // Store the new coerced index
    }
}
