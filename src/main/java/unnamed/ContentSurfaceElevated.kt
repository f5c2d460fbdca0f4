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
 * [ContentSurface] with an elevation, in the positional order TitleCardKt2's icon tile calls it
 * (modifier, shape, colours, border, elevation): Material 3's Card.
 */
@Composable
fun ContentSurface(
    modifier: Modifier,
    shape: Shape,
    colors: CardColors,
    border: BorderStroke?,
    elevation: CardElevation,
    content: @Composable ColumnScope.() -> Unit,
) {
    Card(modifier = modifier, shape = shape, colors = colors, elevation = elevation, border = border, content = content)
}
