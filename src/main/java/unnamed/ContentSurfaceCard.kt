package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** [ContentSurface] with only a shape and an elevation, as GeoMap's preview card calls it: Material 3's Card. */
@Composable
fun ContentSurface(
    modifier: Modifier,
    shape: Shape,
    elevation: CardElevation,
    content: @Composable ColumnScope.() -> Unit,
) {
    Card(modifier = modifier, shape = shape, elevation = elevation, content = content)
}
