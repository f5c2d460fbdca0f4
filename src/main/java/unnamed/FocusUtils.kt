/*
 * Creates a new focus target node, and rounds each edge of a Rect2 with Math.round.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.focus.FocusTargetNode

internal fun createFocusTargetNode(): FocusTargetNode = FocusTargetNode()

 /**
  * Math.round rounds halves up, so 1.5 becomes 2 and -1.5 becomes -1.
  */
 fun Rect2.toIntRect(): RectF2 = RectF2(
    left = Math.round(left),
    top = Math.round(top),
    right = Math.round(right),
    bottom = Math.round(bottom)
)
