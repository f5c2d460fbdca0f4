package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * [renderBadgedItem] in the form the debug menu's rows call it (ItemListScreens): a [title] over its
 * [description], an optional leading icon, an optional click, and optional [body] content below the
 * texts. No count badge and no default trailing arrow.
 */
@Composable
fun renderBadgedItem(
    modifier: Modifier,
    title: String,
    description: String?,
    leadingIconRes: Int? = null,
    onClick: (() -> Unit)? = null,
    body: (@Composable () -> Unit)? = null,
) = renderBadgedItem(
    modifier = modifier,
    title = title,
    subtitle = description,
    imageModel = leadingIconRes,
    iconRes = null,
    onClick = onClick,
    trailing = body,
)
