package unnamed

class AnchoredDragState(
    public val draggableState: DragContext,
    positionalThreshold: (Float) -> Float,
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

}
