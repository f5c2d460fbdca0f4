package unnamed

import android.text.Layout
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics

/**
 * FIRSTSTRONG_LTR takes the direction from the first strong character and falls back to
 * left-to-right. ALIGN_NORMAL then aligns to that starting side.
 */
object TextLayoutDefaults {
    // Default direction heuristic to bidi analyze text
    val defaultTextDirectionHeuristic: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
    // Default alignment when
    // the text direction is left-to-right --> ALIGN_LEFT
        // text direction is right-to-left --> ALIGN_RIGHT
        // text direction is default, and the start of the first strong directional run is on the left side --> ALIGN_LEFT
        // the start of the first strong directional run is on the right side --> ALIGN_RIGHT
    val defaultAlignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL
}
