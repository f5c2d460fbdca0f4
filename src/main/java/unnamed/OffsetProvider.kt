package unnamed

import androidx.compose.ui.graphics.Color

/** Gives the color a [LayerOffsetDrawer] fills its outline with, read again on every draw. */
fun interface OffsetProvider {
    fun provide(): Color
}
