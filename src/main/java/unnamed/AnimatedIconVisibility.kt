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
