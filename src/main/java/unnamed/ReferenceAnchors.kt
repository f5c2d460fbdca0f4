package unnamed

import androidx.constraintlayout.compose.ConstrainedLayoutReference

/*
 * ConstrainedLayoutReference's anchors under the names the constraint blocks use (the blocks name
 * the reference ScrollAnchorState): by the library's anchor kind and index, -2 and -1 are the
 * vertical anchors start and end, 0 and 1 the horizontal anchors top and bottom.
 */
val ConstrainedLayoutReference.farPreviousAnchor get() = start
val ConstrainedLayoutReference.currentAnchor get() = top
val ConstrainedLayoutReference.previousAnchor get() = end
val ConstrainedLayoutReference.nextAnchor get() = bottom
