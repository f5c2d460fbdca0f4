package unnamed

import unnamed.R as UiR

import unnamed.R as MessagingR

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * Composable function to display a list of strings, of which the first 5 are always shown.
 *
 * If there are more than 5 items, the remaining ones are shown in a section below a header
 * that expands or collapses them. Nothing is shown for an empty list.
 *
 * @param strings List of strings representing the items to display in the dropdown list.
 */
@Composable
public fun DropdownUi(strings: List<String>) {
    // An empty list returns before any spacer, so the composable takes no space.
    if (strings.isEmpty()) return

    // Spacer above the visible items.
    Spacer(Modifier.height(8.dp))

    // minOf keeps subList in range: 3 strings give subList(0, 3). With 8 strings, items 0 to 4 are
    // always shown and 5 to 7 go to the collapsible section.
    val maxVisibleItems = 5
    // Display a limited number of items in the dropdown by default.
    val visibleItems = strings.subList(0, minOf(maxVisibleItems, strings.size))
    ItemColumn(visibleItems)

    // If there are more than 5 items, show the ability to expand the dropdown.
    if (strings.size > maxVisibleItems) {
        // Show remaining dropdown items.
        CollapsibleItems(strings.subList(maxVisibleItems, strings.size))
    } else {
        // Spacer to allow spacing between this composable and another below it.
        Spacer(Modifier.height(8.dp))
    }
}

/**
 * Composable function that displays items in an animated section, followed by a header that
 * expands or collapses it.
 *
 * @param visibleItems List of items shown when the section is expanded.
 */
@Composable
public fun CollapsibleItems(visibleItems: List<String>) {
    // Starts collapsed; remember keeps the flag across recompositions, but it resets to false when
    // this composable leaves the composition.
    val isExpanded = remember { mutableStateOf(false) }

    // AnimatedVisibility runs an enter or exit animation when the visibility of its content changes.
    AnimatedVisibility(
        visible = isExpanded.value,
        enter = expandVertically() + fadeIn(),
        exit = shrinkVertically() + fadeOut()
    ) {
        // Content that changes visibility when isExpanded changes
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .background(LocalTheme.current.listBackground)
        ) {
            visibleItems.forEach { item ->
                TextItem(text = item)
            }
        }
    }

    // The header keeps its own expanded flag; both flags start false and flip on every click, so
    // they stay in step. The Boolean passed to onClick is ignored here.
    DropdownHeader(
        text = stringResource(MessagingR.string.bl_plugin_chatInquiry_badge_collapseAllDocuments),
        collapsedText = stringResource(MessagingR.string.bl_plugin_chatInquiry_badge_showAllDocumentsOnTap),
        onClick = { isExpanded.value = !isExpanded.value }
    )
}

/**
 * Composable function that animates the rotation of the dropdown icon based on whether the dropdown is expanded.
 *
 * The icon rotates to indicate the collapsed or expanded state of the dropdown.
 *
 * @param isExpanded Boolean flag indicating whether the dropdown is expanded or collapsed.
 */
@Composable
private fun ChevronDropdownIcon(isExpanded: Boolean) {
    // Targets 90 degrees when collapsed and 270 when expanded, so the chevron turns half a circle;
    // the label only names the animation in tooling.
    val rotationState = animateFloatAsState(
        targetValue = if (isExpanded) 270f else 90f,
        label = "DropdownIcon Animation"
    )
    // Padding inside the 16dp size leaves 8dp by 14dp for the chevron. There is no content
    // description, so accessibility relies on the header text.
    Image(
        painter = painterResource(UiR.drawable.bl_ui_icon_chevron),
        contentDescription = null,
        modifier = Modifier
            .size(16.dp)
            .padding(start = 8.dp)
            .padding(top = 2.dp)
            .rotate(rotationState.value),
        colorFilter = ColorFilter.tint(LocalTheme.current.contentColor)
    )
}

/**
 * Composable function to display a list of strings inside a column layout.
 * Each item is represented as a text item.
 *
 * @param strings The list of strings to display in the column.
 */
@Composable
public fun ItemColumn(strings: List<String>) {
    // Background comes after padding, so the 12dp side margins stay uncoloured.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp)
            .background(LocalTheme.current.listBackground)
    ) {
        strings.forEach { item ->
            TextItem(text = item)
        }
    }
}

/**
 * Composable function that represents a single list item displaying its text on one line.
 *
 * @param text The text to display inside the list item.
 */
@Composable
public fun TextItem(text: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With no wrapping and one line, long text is cut with an ellipsis instead of growing the
        // row.
        ListItemText(
            modifier = Modifier
                .background(LocalTheme.current.itemBackground) // Use the current theme's color
                .padding(vertical = 3.dp),
            text = text,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = LocalTypography.current.body // Use the theme's typography style
        )
    }
}

/**
 * Composable function to display the header of the dropdown, which shows either the "Show all" or "Collapse" text
 * depending on whether the dropdown is collapsed or expanded.
 *
 * @param text The text displayed when the dropdown is expanded.
 * @param collapsedText The text displayed when the dropdown is collapsed.
 * @param onClick The callback function triggered when the header is clicked.
 */
@Composable
public fun DropdownHeader(text: String, collapsedText: String, onClick: (Boolean) -> Unit) {
    // Clickable precedes padding, so the padded area is also a touch target. onClick gets the flag
    // before it is toggled.
    val isExpanded = remember { mutableStateOf(false) }

    // Create a clickable dropdown menu header row with text and an icon.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick.invoke(isExpanded.value); isExpanded.value = !isExpanded.value }
            .padding(top = 6.dp, bottom = 10.dp)
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Display either the normal text or the collapsed text based on the expanded state.
        Text(
            text = if (isExpanded.value) text else collapsedText,
            color = LocalTheme.current.contentColor,
            style = LocalTypography.current.body
        )

        // Show the dropdown icon with the corresponding state.
        ChevronDropdownIcon(isExpanded.value)
    }
}

/** [DropdownUi] under the names its callers give it (Java calls them as DropdownUi.StringList / DropdownContent). */
object DropdownUi {
    @JvmStatic
    @Composable
    fun StringList(entries: List<String>) = unnamed.DropdownUi(entries)

    @JvmStatic
    @Composable
    fun DropdownContent(items: List<String>) = unnamed.DropdownUi(items)
}
