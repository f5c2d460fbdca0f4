package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density

/** The side that a status bar spacer takes of its insets: the top, in pixels. */
object TopInsetLambda : (WindowInsets, Density) -> Int {
    override fun invoke(insets: WindowInsets, density: Density): Int = insets.getTop(density)
}
