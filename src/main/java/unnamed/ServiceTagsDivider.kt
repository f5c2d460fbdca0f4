/*
 * A composable surface, by default in the theme's subtle content colour at 40% alpha with the
 * extra-large shape, holding a PaddingSpacer built from the top and bottom values (32 and 4 by
 * default).
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ServiceTagsDivider(
    modifier: Modifier = Modifier,
    topSpacer: Float = 32f,
    bottomSpacer: Float = 4f,
    shape: BorderShape = LocalTypography.current.extraLarge,
    color: Long = LocalTheme.current.subtleContent.withAlpha(0.4f),
) {
    ContainerSurface(
        modifier = androidx.compose.foundation.layout.e.h(modifier, 0.0f, 6f, 1),
        shape = shape,
        color = color,
    ) {
        PaddingSpacer(topSpacer, bottomSpacer)
    }
}
