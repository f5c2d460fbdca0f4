/*
 * Composable that calls f.l with the modifier and size and adds a drawBehind; the ColorCanvasDraw
 * is remembered on size and color, so it is rebuilt only when either changes.
 */
package unnamed

import androidx.compose.foundation.layout.f
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind

@Composable
internal fun ProfilePadding(
    modifier: Modifier,
    size: Float,
    color: Long,
) {
    f.l(modifier, size).drawBehind(remember(size, color) { ColorCanvasDraw(size, color) })
}
