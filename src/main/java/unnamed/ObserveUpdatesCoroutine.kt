package unnamed

import androidx.compose.material3.SliderState

internal class ObserveUpdatesCoroutine(
    private val state: SliderState,
) {
    /**
     * Listens for taps: a press updates the press offset of [SliderState], a tap ends the gesture.
     */
    suspend fun run(scope: GestureScope) {
        scope.detectTapGestures(
            onPress = UpdateProgressCoroutine(state),
            onTap = ResetCallback(state),
        )
    }

    /**
     * Runs on every press, with the press position.
     */
    class UpdateProgressCoroutine(private val owner: SliderState) : suspend SubmissionAwaiter.(Offset2) -> Unit {
        override suspend fun invoke(submission: SubmissionAwaiter, offset: Offset2) {
            val p = owner
            // Mirror the position for right-to-left layouts
            val f = (if (p.isRtl) p.totalWidth.floatValue - offset.x else offset.x) - p.rawOffset.floatValue
            p.pressOffset.floatValue = f
        }
    }

    class ResetCallback(private val owner: SliderState) : (Offset2) -> Unit {
        override fun invoke(offset: Offset2) {
            // The drag value is reset to zero before the stop callback runs.
            owner.onDragValue(0.0f)
            owner.dragStoppedCallback.invoke()
        }
    }
}
