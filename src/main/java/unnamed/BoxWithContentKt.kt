/*
 * Draws a speech-bubble container with an arrow pointing up from the middle of its top edge, and
 * places the caller's content below the arrow. The arrow size is converted from dp to pixels with
 * the current density. The outline builder is remembered with that pixel size as its key, so it is
 * rebuilt only when the size changes.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

@Composable
fun BoxWithContent(
    modifier: Modifier = Modifier,
    arrowSize: DpSize = DpSize(28.dp, 16.dp),
    content: @Composable BoxScope.() -> Unit,
) {
    val density = LocalDensity.current
    // At density 2.0 the default 28x16 dp arrow becomes 56x32 px.
    val arrowSizePx = Size(density.run { arrowSize.width.toPx() }, density.run { arrowSize.height.toPx() })
    // Outline of a bubble with an arrow of arrowSizePx at the top
    val builder = remember<Path.(Size, LayoutDirection) -> Unit>(arrowSizePx) {
        { size, _ ->
            val arrowLeft = (size.width - arrowSizePx.width) / 2f
            moveTo(0f, arrowSizePx.height)
            lineTo(arrowLeft, arrowSizePx.height)
            // The apex sits at the top edge, centred horizontally. With width 200 px and a 56 px
            // arrow, arrowLeft is 72 and the apex is at x 100.
            lineTo(arrowLeft + arrowSizePx.width / 2f, 0f)
            lineTo(arrowLeft + arrowSizePx.width, arrowSizePx.height)
            lineTo(size.width, arrowSizePx.height)
            // The body is a plain rectangle from the arrow's base line down to the bottom edge,
            // with square corners.
            lineTo(size.width, size.height)
            lineTo(0f, size.height)
            close()
        }
    }
    // GenericShape calls the builder with each layout size, so the arrow re-centres whenever the
    // box is resized.
    val shape = GenericShape(builder)
    // Clip, background and border use the same shape so the arrow is both filled and outlined. The
    // top padding matches the arrow height.
    Box(
        modifier = modifier.then(
            Modifier
                .clip(shape)
                .background(MaterialTheme.colorScheme.surface)
                .border(2.dp, MaterialTheme.colorScheme.secondary, shape)
                .padding(top = arrowSize.height),
        ),
        contentAlignment = Alignment.TopStart,
        content = content,
    )
}
