/*
 * Draws a painter in a Box, scaled to fit and tinted. The Box gets the 24dp default size when the
 * painter's intrinsic size is Unspecified or infinite in both dimensions. Otherwise only the
 * caller's modifier sizes it, and the default size is applied after that modifier.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

val defaultIconSizeModifier = Modifier.size(24.dp)

@Composable
fun PainterImage(
    painter: Painter,
    modifier: Modifier,
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
) {
    val source = painter
    val defaultModifier = if (source.intrinsicSize != Size.Unspecified) {
        // Painters without a finite intrinsic size get the default icon size
        if (source.intrinsicSize.height.isInfinite() && source.intrinsicSize.width.isInfinite()) {
            defaultIconSizeModifier
        }
        else Modifier
    } else defaultIconSizeModifier
    val tintColor = tint
    // remember rebuilds the filter only when the tint changes; Color.Unspecified gives no filter,
    // so the painter keeps its own colors.
    val colorFilter = remember(tintColor) {
        if (tintColor != Color.Unspecified) ColorFilter.tint(tintColor) else null
    }
    Box(
        modifier.then(defaultModifier).paint(
            painter,
            colorFilter = colorFilter,
            contentScale = ContentScale.Fit
        ).then(Modifier)
    )
}
