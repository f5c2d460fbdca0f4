/*
 * Wraps Material 3's Card as the app's content surface, passing shape, colours and border straight
 * through, and builds CardColors from four explicit colours for callers that set them directly.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** The app's content card: Material 3's Card with the given shape, colours and border. */
@Composable
fun ContentSurface(
    modifier: Modifier = Modifier,
    shape: Shape = CardDefaults.shape,
    colors: CardColors = CardDefaults.cardColors(),
    border: BorderStroke? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // No elevation is passed, so the card keeps Card's default elevation.
    Card(modifier = modifier, shape = shape, colors = colors, border = border, content = content)
}

/** The colours of a [ContentSurface]. */
object ContentSurfaceColors {
    /**
     * Arguments go in CardColors' constructor order: the enabled container and content colours,
     * then their disabled counterparts.
     */
    fun of(containerColor: Color, contentColor: Color, disabledContainerColor: Color, disabledContentColor: Color): CardColors =
        CardColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
}
