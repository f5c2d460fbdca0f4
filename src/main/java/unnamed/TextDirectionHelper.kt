@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.text.TextDirectionHeuristic

/** The platform text direction heuristic of a compose text direction constant (LayoutCompat's). */
object TextDirectionHelper {
    fun directionHeuristic(textDirection: Int): TextDirectionHeuristic =
        androidx.compose.ui.text.android.getTextDirectionHeuristic(textDirection)
}
