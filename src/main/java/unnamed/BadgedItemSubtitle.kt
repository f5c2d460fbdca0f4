package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A menu row with a title, a subtitle under it and a trailing icon ([renderBadgedItem] with no image or badge). */
@Composable
fun BadgedItem(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String?,
) {
    renderBadgedItem(modifier = modifier, title = title, subtitle = subtitle)
}
