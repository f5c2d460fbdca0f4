package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The swipe-to-dismiss drag defaults: [threshold] is the fling velocity (per second) a swipe must pass to settle
 * at its target, material3's dismiss threshold of 125.dp (AnchoredDragState's velocity threshold).
 */
object DragDefaults {
    val threshold: Dp = 125.dp
}
