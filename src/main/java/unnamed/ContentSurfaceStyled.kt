package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * [ContentSurface] under the parameter names the videos card calls it with (InboxComposablesKt: textStyle for the
 * card's colours, padding for its elevation, colors for its border): Material 3's Card.
 */
@Composable
fun ContentSurface(
    modifier: Modifier,
    textStyle: CardColors,
    shape: Shape,
    padding: CardElevation,
    colors: BorderStroke?,
    content: @Composable ColumnScope.() -> Unit,
) {
    Card(modifier = modifier, shape = shape, colors = textStyle, elevation = padding, border = colors, content = content)
}
