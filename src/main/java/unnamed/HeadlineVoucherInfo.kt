package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/**
 * A section headline with a clickable info icon beside it (the review request's mail / website input
 * sections): the headline row of HeadlineText, the icon sized by iconSize.
 */
@Composable
fun HeadlineVoucherInfo(
    modifier: Modifier,
    title: String,
    icon: Painter,
    iconSize: Modifier,
    onIconClick: () -> Unit
) {
    HeadlineText(
        headlineText = title,
        modifier = modifier,
        shimmerModifier = iconSize,
        image = icon,
        onImageClick = onIconClick
    )
}
