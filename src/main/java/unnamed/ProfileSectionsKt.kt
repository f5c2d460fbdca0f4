/*
 * Compose UI for a profile's service tags: a header with an edit action, an optional info banner,
 * wrapped tag chips and a "more" link. ProfileContent stacks these and hands its state holders
 * down. ExpandableTagList writes showMoreButton when the chip row is truncated, and ProfileContent
 * reads it to show the link, whose tap sets showBottomSheet. URL taps from the header and banner
 * go to onUrlAction.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ContextualFlowRow
import androidx.compose.foundation.layout.ContextualFlowRowOverflow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

/**
 * A null maxLines lifts the row limit; otherwise chips wrap up to maxLines rows with 6dp gaps.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun ExpandableTagList(
    model: ServiceTags,
    selectedTag: MutableState<String>,
    isExpanded: MutableState<Boolean>,
) {
    // This is a plain local that is not remembered, so every recomposition of this function resets
    // it to null.
    var previousTag: String? = null
    // The expand indicator draws nothing and only writes isExpanded. Example: with 10 tags, 6
    // shown and the same selected tag as the previous call, it writes true; with 0 or 10 shown, it
    // writes false. The first call after a reset always writes false, since a non-null selected
    // tag never equals null.
    ContextualFlowRow(
        itemCount = model.items.size,
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        maxLines = model.maxLines ?: Int.MAX_VALUE,
        overflow = ContextualFlowRowOverflow.expandOrCollapseIndicator(
            expandIndicator = {
                // The row is truncated: report it unless the selected tag has just changed
                val overflow = shownItemCount
                isExpanded.value = overflow != 0 && overflow < model.items.size && previousTag == selectedTag.value
                previousTag = selectedTag.value
            },
            collapseIndicator = {},
        ),
    ) { index ->
        model.items[index].let { tag ->
            val tagColors =
                if (model.isEmptyState) {
                    // In the empty state, the text takes the fixed sky color and the border takes
                    // the theme's empty-tag color.
                    Color(CraftsmenColors.colorSky.toULong()) to ColorKeys.title.current.emptyTagColor
                } else {
                    // Otherwise, text and border share the theme's tag color.
                    ColorKeys.title.current.tagColor to ColorKeys.title.current.tagColor
                }

            TagChip(tag = tag, colors = tagColors)
        }
    }
}

@Composable
internal fun ProfileContent(
    modifier: Modifier,
    model: ServiceTags,
    onUrlAction: (String) -> Unit,
    currentProfile: MutableState<String>,
    showMoreButton: MutableState<Boolean>,
    showBottomSheet: MutableState<Boolean>,
) {
    // This is remembered, so the banner stays hidden after a link tap for as long as this
    // composable stays in the tree. It is separate from the showBottomSheet parameter.
    val showBottomSheetState = remember { mutableStateOf(false) }

    Column(modifier = modifier) {
        val editUrl = model.editUrl
        // The click re-reads model.editUrl and does nothing when it is null.
        TagChipsSubmit(
            title = model.title,
            subtitle = model.subtitle,
            editUrl = editUrl,
            icon = model.icon,
            onClick = { model.editUrl?.let(onUrlAction) },
        )

        val infoBanner = model.infoBanner
        // The banner is shown only when the model has one and none of its links has been tapped; a
        // tap hides it before passing the URL on.
        if (infoBanner != null && !showBottomSheetState.value) {
            Spacer(modifier = Modifier.height(16.dp))
            LinkRow(
                model = infoBanner,
                onUrlAction = { url ->
                    showBottomSheetState.value = true
                    onUrlAction(url)
                }
            )
        }

        Spacer(modifier = Modifier.height(16.dp))
        ExpandableTagList(model, currentProfile, showMoreButton)

        // The flag is written during ExpandableTagList's layout, and that change recomposes this
        // block to show the link.
        if (showMoreButton.value) {
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                stringResource(R.string.profile_more_tags),
                color = ColorsBrand.colorGray,
                modifier = Modifier.fillMaxWidth()
                    .clickableArea {
                        // This only sets the flag; nothing here resets it.
                        showBottomSheet.value = true
                    },
                textAlign = TextAlign.End,
            )
        }
    }
}

@Composable
internal fun LinkRow(
    modifier: Modifier = Modifier,
    model: ServiceTagsInfoBanner,
    onUrlAction: (String) -> Unit,
) {
    Row(
        modifier =
            modifier
                .background(
                    Brush.horizontalGradient(
                        listOf(
                            Color(0x4DF6B800),
                            Color(0xFFF4F4F4),
                            Color(0x4DF6B800),
                        )
                    ),
                    RoundedCornerShape(10.dp)
                )
                .padding(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        model.iconUrl?.let {
            // The image and its 10dp gap appear only when iconUrl is non-null.
            AsyncImage(
                model = it,
                contentDescription = null,
                modifier = Modifier.size(20.dp).align(Alignment.CenterVertically),
            )
            Spacer(modifier = Modifier.width(10.dp))
        }

        // weight(1f) gives the label all the width the fixed-size icons leave, which pushes the
        // info icon to the end.
        HtmlText(
            modifier = Modifier.weight(1f).align(Alignment.CenterVertically),
            text = model.labelHtml,
            style = LocalTypography.title.current.bodyMedium,
        )

        model.clickUrl?.let { clickUrl ->
            Spacer(modifier = Modifier.width(10.dp))
            // Tapping the 12dp icon passes clickUrl on; in ProfileContent, that also hides the
            // banner.
            Icon(
                painter = painterResource(R.drawable.ic_profile_info_mono),
                contentDescription = null,
                modifier =
                    Modifier
                        .size(12.dp)
                        .align(Alignment.Top)
                        .clickableIcon { onUrlAction(clickUrl) },
                tint = ColorKeys.title.current.iconTint
            )
        }
    }
}

/**
 * colors.first sets the text color and colors.second the 1dp border, and the text is held to one
 * line.
 */
@Composable
private fun TagChip(
    modifier: Modifier = Modifier,
    tag: String,
    colors: Pair<Color, Color>
) {
    Text(
        text = tag,
        modifier = modifier
            .border(
                BorderStroke(width = 1.dp, color = colors.second),
                RoundedCornerShape(10.dp)
            )
            .padding(horizontal = 16.dp, vertical = 2.dp),
        color = colors.first,
        maxLines = 1,
        style = LocalTypography.title.current.labelLarge,
    )
}
