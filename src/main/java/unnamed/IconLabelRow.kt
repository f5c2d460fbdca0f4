package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A row of an icon followed by [content] (FormComposables2's "add more" action row). The icon is [painter], else
 * [imageVector], drawn with [iconModifier] and [tint]; a null optional slot takes the plain default: the row starts
 * at the start, centres vertically and leaves [iconSpacing] (8dp) between icon and content.
 */
@Composable
fun IconLabel(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal? = null,
    verticalAlignment: Alignment.Vertical? = null,
    iconModifier: Modifier = Modifier,
    iconSpacing: Dp? = null,
    imageVector: ImageVector? = null,
    painter: Painter? = null,
    contentDescription: String? = null,
    tint: Color = Color.Unspecified,
    content: @Composable RowScope.() -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = horizontalArrangement ?: Arrangement.Start,
        verticalAlignment = verticalAlignment ?: Alignment.CenterVertically,
    ) {
        when {
            painter != null -> Icon(painter, contentDescription, iconModifier, tint)
            imageVector != null -> Icon(imageVector, contentDescription, iconModifier, tint)
        }
        if (painter != null || imageVector != null) {
            Spacer(Modifier.width(iconSpacing ?: 8.dp))
        }
        content()
    }
}
