package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A settings row with a leading [icon] (a drawable resource), as the member area's settings list
 * calls it: [renderBadgedItem] with the icon as its leading image and the default trailing arrow.
 */
@Composable
fun renderBadgedItem(
    modifier: Modifier,
    title: String,
    icon: Int,
) = renderBadgedItem(modifier = modifier, title = title, imageModel = icon)
