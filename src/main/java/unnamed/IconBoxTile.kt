package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * A card's leading icon tile, called with an explicit composer (ShareCardComposables): a material3 Surface
 * in the given shape, fill and border around [content]. [contentColor] null (bit 8 of [defaults]) takes the
 * Surface's own content colour for the fill.
 */
@Suppress("UNCHECKED_CAST")
fun iconBox(
    modifier: Modifier,
    shape: Shape,
    color: Color,
    contentColor: Color?,
    border: BorderStroke?,
    content: (Composer, Int) -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val inner = content as @Composable () -> Unit
    val block: @Composable () -> Unit = {
        if (contentColor == null || defaults and 8 != 0) {
            Surface(modifier = modifier, shape = shape, color = color, border = border, content = inner)
        } else {
            Surface(
                modifier = modifier,
                shape = shape,
                color = color,
                contentColor = contentColor,
                border = border,
                content = inner,
            )
        }
    }
    (block as (Composer, Int) -> Unit).invoke(composer, 1)
}

/** The icon tile's outline: 1 dp in the theme's outline colour. */
@Suppress("UNCHECKED_CAST")
fun iconBoxBorder(composer: Composer): BorderStroke {
    val read: @Composable () -> BorderStroke = { BorderStroke(1.dp, MaterialTheme.colorScheme.outline) }
    return (read as (Composer, Int) -> BorderStroke).invoke(composer, 0)
}

/** The icon tile's fill: the theme's surface colour. */
@Suppress("UNCHECKED_CAST")
fun iconBoxBackground(composer: Composer): Color {
    val read: @Composable () -> Color = { MaterialTheme.colorScheme.surface }
    return (read as (Composer, Int) -> Color).invoke(composer, 0)
}
