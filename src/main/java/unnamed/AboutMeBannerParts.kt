package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/** The about-me section's three text flags as BannerContentRenderer reads them: expanded, overflowed, toggle shown. */
internal val AboutMeState.first: MutableState<Boolean> get() = isExpanded
internal val AboutMeState.second: MutableState<Boolean> get() = hasTextOverflow
internal val AboutMeState.third: MutableState<Boolean> get() = moreButtonHasBeenShown

/** The about-me header's action: opens the section's edit address through [onUrlAction]; nothing without one. */
internal fun AboutMe.editAction(onUrlAction: (String) -> Unit): () -> Unit = {
    editUrl?.let(onUrlAction)
}

/** The about-me header (BannerContentRenderer) under its names: [descriptionSubtle] is the row's subtitle. */
@Composable
internal fun UploadItemContent(
    title: String?,
    onActionClick: () -> Unit,
    badgeContent: ProfileOverviewBadge?,
    descriptionSubtle: String?,
) = UploadItemContent(
    title = title,
    subtitle = descriptionSubtle,
    badge = badgeContent,
    onClick = onActionClick,
)

/**
 * The about-me description (BannerContentRenderer) under its names: [first] expanded, [second] overflowed,
 * [third] toggle shown, as the section's state keeps them; no [maxLines] shows the whole text.
 */
@Composable
internal fun ExpandableText(
    first: MutableState<Boolean>,
    second: MutableState<Boolean>,
    third: MutableState<Boolean>,
    text: String?,
    maxLines: Int?,
) = ExpandableText(
    modifier = Modifier,
    style = null,
    hasTextOverflow = second,
    isExpanded = first,
    moreButtonHasBeenShown = third,
    minimumLength = 0,
    minLines = 1,
    onToggle = null,
    text = text,
    maxLines = maxLines ?: Int.MAX_VALUE,
)
