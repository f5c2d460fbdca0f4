/*
 * Draws a padded, partly transparent menu icon button tinted from the theme, with a click action
 * built from the held header state.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
// The theme's color scheme local, whose icon tint the button takes.
import unnamed.LocalTheme as WhiteTextColor

class ImageButtonContent(private val content: FilterHeaderState) {
    @Composable
    operator fun invoke() {
        // The click action is remembered per content instance, so it is rebuilt only when a
        // different state object is passed.
        PainterButton(
            modifier = ResponseLogger.withAlpha(Modifier.padding(start = 16.dp, end = 16.dp), 180f),
            painter = painterResource(R.drawable.ic_menu_active),
            tint = WhiteTextColor.current.iconTint,
            onClick = remember(content) { Brush1Shared(content, 1) },
        )
    }
}
