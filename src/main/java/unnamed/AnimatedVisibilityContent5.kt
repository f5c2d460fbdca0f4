/*
 * Inside an animated-visibility scope, shows the link's text in the theme's secondary color and
 * body-medium style, with a 24-unit spacer below it.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import unnamed.OptionalTextLink as Link

@Composable
fun AnimatedVisibilityScope.AnimatedVisibilityContent5(
    link: Link
) {
    // A null text produces no Column, so the spacer is skipped as well.
    if (link.text != null) {
        Column(Modifier) {
            TextComposable(
                text = link.text,
                color = CraftsmenTheme.colors.textSecondary,
                style = CraftsmenTheme.typography.bodyMedium
            )
            VerticalSpacer(Modifier, 24)
        }
    }
}
