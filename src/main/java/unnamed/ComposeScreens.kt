/*
 * Builds an expandable card in Compose. The card is titled by the holder's subtitle, lists each
 * item as a numbered row with an action text, shows a progress bar while expanded is set, and ends
 * with a clickable footer row. All state is read from the holder's observable values, so changes
 * there recompose these pieces. Item action taps go to the holder's onItemAction with that item.
 * Footer taps go to onClick only while the holder is enabled.
 */
package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Surface as IconSurface
import unnamed.CertificatesFile as CardItem
import unnamed.ToggleStateHolder as CardState

object ComposeScreens  {
    @Composable
    fun ClickableCard(stateHolder: CardState, onClick: () -> Unit) {
        // Divider separates the footer row from whatever the card shows above it.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            color = LocalAppColors.current.dividerColor
        )
        val clickableModifier = Modifier
            .height(56.dp)
            .fillMaxWidth()
            .modifyIf(stateHolder.enabled.value) { throttleClickable { onClick() } }
        // The same enabled flag picks the background, so a disabled footer looks different as well
        // as ignoring taps.
        val backgroundColor = if (stateHolder.enabled.value) {
            LocalAppColors.current.enabledCardBackground
        } else {
            LocalAppColors.current.disabledCardBackground
        }
        Row(
            modifier = clickableModifier
                .background(color = backgroundColor, shape = RectangleShape)
                .padding(horizontal = 16.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 56dp row minus 4dp vertical padding leaves 48dp; fillMaxHeight takes that, the
            // 8dp vertical padding cuts it to 32dp, and aspectRatio(1f) makes the icon 32 by 32dp.
            val iconModifier = Modifier
                .fillMaxHeight()
                .padding(vertical = 8.dp)
                .aspectRatio(1f)
            val shape = LocalAppShapes.current.iconShape
            val border = iconBorder()
            IconSurface(
                modifier = iconModifier,
                shape = shape,
                color = iconBackground(),
                border = border,
                content = CardFooterSingletons.iconContent
            )
            Spacer(Modifier.width(8.dp))
            val titleColor = LocalAppColors.current.titleColor
            val titleText = stateHolder.title.value
            // Single line with ellipsis, so a long title cannot grow the fixed 56dp row.
            Text(
                text = titleText,
                modifier = Modifier,
                color = titleColor,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalTypography.current.titleStyle
            )
        }
    }

    @Composable
    fun InteractiveCardContent(stateHolder: CardState, onClick: () -> Unit) {
        InteractiveCard(
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize(),
            title = stateHolder.subtitle.value,
            expanded = stateHolder.subtitle.value != null
        ) {
            val itemsList = stateHolder.items

            // The top spacer appears only when items or the loading row follow. With no items and
            // expanded false, the footer sits directly under the title.
            if (stateHolder.expanded.value || itemsList.isNotEmpty()) {
                Spacer(Modifier.height(8.dp))
            }

            itemsList.forEachIndexed { index, item ->
                ListItem(
                    index = index,
                    item = item,
                    stateHolder = stateHolder
                )
            }

            if (stateHolder.expanded.value) {
                // The progress row stays while expanded is true, after any items already listed.
                LoadingRow()
            }

            // Matching bottom spacer, under the same condition as the top one, so the padding
            // stays symmetric.
            if (stateHolder.expanded.value || itemsList.isNotEmpty()) {
                Spacer(Modifier.height(8.dp))
            }

            ClickableCard(stateHolder, onClick)
        }
    }

    @Composable
    fun ItemActionText(item: CardItem, stateHolder: CardState) {
        // Taps pass through throttleClickable and then to the holder, together with this row's
        // item.
        val modifier = Modifier.throttleClickable { stateHolder.onItemAction(item) }
        // The label comes from a fixed string resource, so every row shows the same action text.
        val title = stringResource(2131952332)
        Text(
            text = title,
            modifier = modifier,
            color = LocalAppColors.current.actionTextColor,
            maxLines = 1,
            style = LocalTypography.current.bodyStyle
        )
    }

    @Composable
    fun LoadingRow() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(32.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // No progress value is given, so the bar is indeterminate. It is 4dp high and inset
            // 8dp on each side.
            LinearProgressIndicator(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(4.dp)
                    .padding(horizontal = 8.dp)
            )
        }
    }

    @Composable
    fun CountLabel(index: Int) {
        // index is zero-based, so the label shows position plus one; for example, index 0 is
        // labelled 1.
        val label = stringResource(id = R.string.index, index + 1)
        Text(
            text = label,
            maxLines = 1,
            style = LocalTypography.current.bodyStyle
        )
    }

    @Composable
    fun ListItem(index: Int, item: CardItem, stateHolder: CardState) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the count and label the leftover width, so a long label ellipsizes
            // and does not push the action text out of the row.
            Row(modifier = Modifier.weight(1f)) {
                CountLabel(index)
                Text(
                    text = item.label,
                    modifier = Modifier.padding(horizontal = 8.dp),
                    color = LocalAppColors.current.itemTextColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalTypography.current.bodyStyle
                )
            }
            ItemActionText(item, stateHolder)
        }
    }
}

/** The tree's InteractiveCard (InteractiveCardTitled) in this file's call form: the title shows while [expanded]. */
@Composable
private fun InteractiveCard(
    modifier: Modifier,
    title: String?,
    expanded: Boolean,
    content: @Composable () -> Unit,
) = InteractiveCard(modifier = modifier, showTitle = expanded, title = title, content = content)
