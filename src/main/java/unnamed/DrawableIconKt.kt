/*
 * Draws a full-width strip 4 dp tall showing a drawable from the current context over the theme's
 * background color with a rectangle shape. The drawable is looked up by raw numeric resource ID,
 * so that ID must match a drawable in the app's resources.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

@Composable
fun DrawableIcon(modifier: Modifier) {
    val drawable = LocalContext.current.getDrawable(2131231520)
    val colorScheme = LocalTheme.current
    Image(
        painter = drawable.toPainter(),
        contentDescription = "",
        modifier = modifier.background(colorScheme.backgroundColor, RectangleShape).fillMaxWidth().height(4.dp)
    )
}
