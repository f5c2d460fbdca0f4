/*
 * Shows an optional label as muted medium-label text in an animated-visibility scope, with null
 * text shown as an empty string.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun AnimatedVisibilityScope.AnimatedVisibilityContent16(text: String?, modifier: Modifier) =
    TextComposable(
        text = text ?: "",
        modifier,
        color = ColorKeys.colorsLocalKey.current.neutralMuted,
        textStyle = LocalTypography.current.labelMedium
    )
