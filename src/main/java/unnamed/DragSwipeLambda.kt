package unnamed

import kotlin.collections.first
import kotlin.jvm.internal.Ref

/**
 * Waits for the first frame result and decides whether the gesture is a drag, an up event or a cancellation.
 *
 * @return [DragResult] indicating whether the gesture is a drag, an up event, or a cancellation.
 */
private suspend fun AnimationScope.dragSwipe(delayNanos: Long, capturedTime: Ref.LongRef): DragResult {
    val result = awaitFrame(delayNanos) { job, timeNanos ->
        job.cancel()
        capturedTime.element = timeNanos.packedValue
    }

    // Drag needs both a frame result and a time stored by the frame callback.
    if (result != null && capturedTime.element.isSpecified) return DragResult.Drag

    // first() throws when there are no active jobs.
    val first = currentFrame.activeJobs.first()

    return when {
        first.isActive -> {
            // Up cancels the still-active first job.
            first.cancel()
            DragResult.Up
        }

        else -> DragResult.Cancel
    }
}
