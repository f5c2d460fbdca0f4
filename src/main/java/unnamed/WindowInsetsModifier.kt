package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

/**
 * [modifier] with the height of one side of [insets] (foundation's windowInsetsTopHeight and its
 * siblings in their compiled form: [side] picks the side, e.g. the top inset for a status bar spacer).
 */
fun windowInsetsModifier(modifier: Modifier, insets: WindowInsets, side: WindowInsets.(Density) -> Int): Modifier =
    modifier.composed {
        val density = LocalDensity.current
        height(with(density) { insets.side(density).toDp() })
    }
