package unnamed

import androidx.constraintlayout.compose.ConstraintSet

/**
 * The inline ConstraintLayout's helpers-changed step on its constraint set (ImageCardKt's onHelpersChanged):
 * marks the set dirty so it is applied again on the next measure.
 */
fun ConstraintSet.markDirty() = MarkDirtyHelpers.markDirty(this)
