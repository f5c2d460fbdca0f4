/*
 * Shows a chip whose label comes from a string resource and whose content is a QuoteScreenFactory
 * built from title, rebuilt only when title changes.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
internal fun AnimatedVisibilityContent19(
    scope: AnimatedVisibilityScope,
    title: String
) {
    ChipLabel(
        text = getStringRes(title = R.string.screen_duration_title),
        content = remember(title) { QuoteScreenFactory(title) }
    )
}
