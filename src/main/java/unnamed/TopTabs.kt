package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The jobs screen's tab row: one chip a tab, in a horizontally scrolling row that is
 * [JobsDimens.defaultSize] (the chip height) plus 12dp high, as the pager below it is padded.
 *
 * Tapping another tab's chip calls [onTabClick] with its index; tapping the chip of the tab already
 * shown calls [onSelectedTabClick] (the jobs screen reloads then). When [selectedIndex] changes, the
 * row scrolls its chip into view and reports the index through [onTabShown], so the pager follows;
 * unless the row is scrolling already (the jobs screen scrolls it to a page its state selects): a second
 * scroll of the list would interrupt that one, and end the jobs screen's collector of selected pages.
 */
@Composable
fun TopTabs(
    modifier: Modifier,
    titles: List<String>,
    selectedIndex: Int,
    onSelectedTabClick: () -> Unit,
    listState: LazyListState,
    onTabClick: (Int) -> Unit,
    onTabShown: (Int) -> Unit,
) {
    LaunchedEffect(selectedIndex) {
        if (selectedIndex in titles.indices && !listState.isScrollInProgress) {
            listState.animateScrollToItem(selectedIndex)
            onTabShown(selectedIndex)
        }
    }
    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .height(JobsDimens.defaultSize + 12.dp),
        state = listState,
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        itemsIndexed(titles) { index, title ->
            FilterChip(
                selected = index == selectedIndex,
                onClick = {
                    if (index == selectedIndex) onSelectedTabClick() else onTabClick(index)
                },
                label = { Text(text = title) },
            )
        }
    }
}
