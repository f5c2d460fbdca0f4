/*
 * Syncs a sheet's visibility flag with shouldShow: on an auto-show it first runs a visibility
 * animation from a bound-derived value, then stores the flag and, if shown, animates the
 * controller to the target anchor.
 */
package unnamed

/**
 * Updates the visibility state and, when shown, animates the controller to its target.
 */
internal suspend fun sheetVisibility(
    shouldShow: Boolean,
    canAutoShow: Boolean,
    controller: MotionState2,
    targetAnchor: AnchorPosition,
    mode: Int,
    animated: Boolean,
    ratio: Float,
    offsets: FloatBounds,
    listener: SheetMotionListener,
    skipAnimation: Boolean,
    visibilityState: MutableValue<Boolean>,
) {
    if (shouldShow && !visibilityState.value && canAutoShow) {
        val u = controller.start
        val u1 = controller.bounds
        val e = controller.stiffness
        var f = 0f
        // Non-negative stiffness with a start takes bounds.min, negative takes bounds.max (1
        // without bounds); no start gives 0, or 1 when stiffness is negative.
        if (!(e < 0f) || u != null) {
            if (u != null) {
                if (!(e < 0f)) {
                    if (u1 != null) f = u1.min
                } else if (u1 != null) {
                    f = u1.max
                } else {
                    f = 1f
                }
            }
        } else {
            f = 1f
        }

        val anchor = controller.start
        val target = f
        val animatedVisibility = target != controller.dampingRatio
        controller.animateVisibility(anchor, target, 1, animatedVisibility)
    }

    // Writing the flag after the block means that block runs only on a false-to-true change.
    visibilityState.value = shouldShow
    if (!shouldShow) return

    val dampingRatio = controller.dampingRatio
    val stepCount = controller.stepCount

    controller.animateToTarget(
        targetAnchor,
        stepCount,
        mode,
        animated,
        ratio,
        offsets,
        dampingRatio,
        false,
        listener,
        skipAnimation
    )
}
