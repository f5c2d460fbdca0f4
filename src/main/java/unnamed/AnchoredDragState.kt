package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density as DragContext
import androidx.compose.ui.unit.dp

// The swipe-to-dismiss state over foundation's public AnchoredDraggableState. The constructor's
// second lambda is the state's confirmValueChange (every caller passes a (value) -> Boolean), the
// third its positional threshold; the velocity threshold is material3's dismiss threshold, 125.dp.
private fun AnchoredOffsetState(
    initialValue: SwipeAnchor,
    positionalThreshold: (Float) -> Float,
    velocityThreshold: () -> Float,
    animationSpec: AnimationSpec<Float>,
    confirmValueChange: (SwipeAnchor) -> Boolean
) = AnchoredDraggableState(initialValue, positionalThreshold, velocityThreshold, animationSpec, exponentialDecay(), confirmValueChange)

private class SwipeVelocityThreshold(private val state: AnchoredDragState) : () -> Float {
    override fun invoke(): Float = with(state.draggableState) { 125.dp.toPx() }
}

private val AnchoredDraggableState<SwipeAnchor>.position: Float get() = offset

private fun Float.floatValue(): Float = this

private val AnchoredDraggableState<SwipeAnchor>.offsetState: State<Float>
    get() = object : State<Float> { override val value: Float get() = offset }

class AnchoredDragState(
    public val draggableState: DragContext,
    positionalThreshold: (SwipeAnchor) -> Boolean,
    velocityThreshold: (Float) -> Float
) {
    public final val anchoredState =
        AnchoredOffsetState(
            SwipeAnchor.Settled,
            velocityThreshold,
            SwipeVelocityThreshold(this),
            AnimationDefaults.defaultFloat,
            positionalThreshold
        )

    /** How far the swipe has gone from the settled anchor towards its target (0..1), as TileDismissBackground fades by it. */
    @Suppress("DEPRECATION")
    val progress: Float get() = anchoredState.progress

    /** [progress] as TransitionDurationProvider calls it. */
    fun progress(): Float = progress

    public fun direction(): SwipeAnchor {
        val position = this.anchoredState.position

        // NaN counts as settled, like zero. Otherwise it fails the greater-than test and falls
        // through to EndToStart.
        if ((position.floatValue() == 0.0f) || (position.floatValue().isNaN())) {
            return SwipeAnchor.Settled
        }

        return if (position.floatValue() > 0.0f) {
            SwipeAnchor.StartToEnd
        } else {
            SwipeAnchor.EndToStart
        }
    }

    public fun offset(): Float {
        // The offset is held as a boxed Number and converted here.
        return (this.anchoredState.offsetState.value as Number).toFloat()
    }

    /** Holds the swipe builders written beside it (AnchoredDragState.DeleteSwipe in AnchoredDragStateDeleteSwipe.kt). */
    companion object

}
