package unnamed

import kotlin.jvm.internal.Ref

class FlingAnimationLoop(
    private val converter: DragController,
    private val velocity: Long,
    private val accumulatedDelta: Ref.FloatRef,
) {
    suspend fun run(scope: DurationConverter) {
        val targetValue = converter.mainAxisValue(velocity)

        // accumulatedDelta is shared through a Ref, so the total survives between frame callbacks.
        // Example: animationValue 10 with 4 accumulated gives delta 6.
        animate(
            initialValue = 0f,
            targetValue = targetValue,
        ) { animationValue, _ ->

            // Hand the not yet consumed part of the animated distance to the scope
            // and add what the scope actually consumed to the running total.
            val delta = animationValue - accumulatedDelta.element

            val offset = converter.toOffset(converter.reverseFloat(delta))

            val consumedOffset = scope.scale(offset)
            val consumptionDelta = converter.mainAxisValue(consumedOffset)

            val consumedAnimationValue = converter.reverseFloat(consumptionDelta)

            // Only the consumed part is added, so any unconsumed remainder is offered again on the
            // next frame.
            accumulatedDelta.element += consumedAnimationValue
        }
    }
}
