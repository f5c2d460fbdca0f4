package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Material 3's segmented-button size token (internal in material3): the row's minimum height. */
object SegmentTokens {
    val containerHeight: Dp = 40.dp
}
