package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.material3.CardColors as SurfaceColor
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LocalContentColor

/**
 * Default shape comes from the theme's shapes; default colors come from the ambient locals, which
 * must hold ColorScheme, or the casts throw ClassCastException.
 */
@Composable
fun PaddedSurface(
    modifier: Modifier = Modifier,
    borderWidth: Dp = 0.0.dp,
    shape: Shape = androidx.compose.material3.MaterialTheme.shapes.small,
    containerColor: Color = (LocalColorScheme.current as ColorScheme).surfaceVariant,
    // Falls back to the ambient content color when the scheme has none for the container
    contentColor: Color = ColorKeys.contentColorFor(
        (LocalColorScheme.current as ColorScheme),
        containerColor
    ).let { if (it == Color.Unspecified) LocalContentColor.current as Color else it },
    border: ColorSpec = ColorFactory.create(
        1.dp,
        SchemeColors.borderColor(LocalColorScheme.current as ColorScheme)
    ),
    padding: Dp = 16.dp,
    content: @Composable () -> Unit
) {
    // Padding is added only horizontally; any vertical spacing must come from the caller's
    // modifier.
    val modifier3 = modifier.padding(
        horizontal = padding
    )
    // Content color falls back to the ambient one, so the surface never receives Color.Unspecified
    // by default.
    val surfaceColor: SurfaceColor = TextFieldColors.surfaceColor(containerColor, contentColor)
    androidx.compose.material3.Card(
        modifier3,
        shape,
        colors = surfaceColor,
        elevation = TextFieldColors.borderStroke(borderWidth),
        border = border,
        content = { content() }
    )

}

/**
 * The card colours and elevation above under the names the code gives them: Material 3's
 * CardDefaults (the Card's container / content colour and its default elevation).
 */
private object TextFieldColors {
    @Composable
    fun surfaceColor(containerColor: Color, contentColor: Color): SurfaceColor =
        CardDefaults.cardColors(containerColor = containerColor, contentColor = contentColor)

    @Composable
    fun borderStroke(elevation: Dp) = CardDefaults.cardElevation(defaultElevation = elevation)
}
