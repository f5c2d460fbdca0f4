package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Icon

class AnimatedIconVisibility(val iconRes: Int, private val colorState: Long) {
    @Composable
    fun visible(visibilityScope: AnimatedVisibilityScope) {
        // An empty contentDescription gives screen readers no label for this icon.
        Icon(
            painter = painterResource(iconRes), contentDescription = "",
            // tint with the given color using blend mode 5
            colorFilter = ColorTintFilter(colorState, 5, PlatformFilters.blendFilter(5, colorState))
        )
    }
}

/**
 * The icon tinted through its colour filter: Material's Icon tints with the filter's colour in SrcIn (blend mode 5),
 * the mode this file's filter is built with.
 */
@Composable
private fun Icon(
    painter: androidx.compose.ui.graphics.painter.Painter,
    contentDescription: String?,
    colorFilter: androidx.compose.ui.graphics.BlendModeColorFilter,
) = Icon(painter = painter, contentDescription = contentDescription, tint = colorFilter.color)
