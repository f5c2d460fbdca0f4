package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A chip's outline width. */
object ChipDimens {
    val borderWidth: Dp = ChipDimensions.outlineWidth.dp
}
