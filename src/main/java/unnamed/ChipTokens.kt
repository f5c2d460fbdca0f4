package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The choice chip's border tokens (FlowRowItemContent), as material3's suggestion chip border
 * defaults take them: the border in the scheme's outline colour, the disabled border in on-surface
 * at 12 % opacity, 1 dp wide.
 */
object ChipTokens {
    /** The chip border's colour role (the default border colour). */
    val CONTAINER: ColorRole = ColorRole.Outline

    /** The disabled chip border's colour role. */
    val OUTLINE: ColorRole = ColorRole.OnSurface

    /** The disabled chip border's opacity. */
    const val OUTLINE_ALPHA: Float = 0.12f

    /** The chip border's width. */
    val BORDER_WIDTH: Dp = 1.dp
}
