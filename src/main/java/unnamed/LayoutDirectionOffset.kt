package unnamed

import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

/**
 * Rtl example: left = 7 gives (1 + 1) * 3.5 = 7.
 */
internal object LayoutDirectionOffset : (Int, LayoutDirection) -> Int {

    // Start-aligned offset: 0 in Ltr, the full size in Rtl.
    override fun invoke(left: Int, direction: LayoutDirection): Int =
        ((1 + (if (direction == LayoutDirection.Ltr) -1f else -1f * -1)) * (left / 2f)).roundToInt()
}
