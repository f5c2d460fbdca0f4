package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * [renderBadgedItem] in the form the lessons profile settings rows call it (BubbleRow): a
 * [label] with an optional leading icon, and a badge that is a plain dot when [isBadged] (the
 * BUBBLE_ONLY display mode) or else the [badgeCount] when that is a positive number. The count comes
 * from the row's snapshot state, so any value other than an Int counts as none.
 */
@Composable
fun renderBadgedItem(
    modifier: Modifier,
    label: String,
    iconRes: Int?,
    badgeCount: Any?,
    isBadged: Boolean,
) {
    val count = if (isBadged) 0 else (badgeCount as? Int ?: 0)
    renderBadgedItem(
        modifier = modifier,
        title = label,
        imageModel = iconRes,
        showBadge = isBadged || count > 0,
        count = count,
    )
}
