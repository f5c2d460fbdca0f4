/*
 * Draws a 40 dp job icon, tinted by default with the title theme's tint, using a bundled drawable
 * unless the caller passes another painter and colour.
 */
package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun JobIcon(
    color: Color = LocalTheme.title.current.tint,
    painter: Painter = painterResource(
        id = R.drawable.ic_obj_bezullgroup_2_pe62__painter_replaced,
    ),
    modifier: Modifier = Modifier,
) {
    IconBox(
        painter = painter,
        contentDescription = null,
        modifier = modifier.size(40.dp),
        tint = color,
    )
}
