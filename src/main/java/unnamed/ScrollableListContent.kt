/*
 * Draws a three-column grid with one cell per month index in customerInboxTileLocal4, highlighting
 * the calendar's current month and bolding the month holding date customerInboxTileLocal3. Tapping
 * a cell scrolls the grid toward it and reports the month through getShowDestination. Each cell
 * merges its children into one accessibility button.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

@Composable
private fun ScrollableListContent(
    customerInboxTileLocal6: CalendarState2,
    customerInboxTileLocal3: Long,
    customerInboxTileLocal4: IntRange,
    theme: ThemeColors,
    modifier: Modifier,
    getShowDestination: (Int) -> Unit,
    customerInboxTileLocal: CalendarStrings,
) {
    // The selected month is the one at customerInboxTileLocal6's current index; its index drives
    // the highlight colour and the description prefix.
    val selectedMonthCalendar = customerInboxTileLocal6.monthInfo(customerInboxTileLocal6.currentIndex())
    val initialMonthIndex = customerInboxTileLocal6.monthForDate(customerInboxTileLocal3).index
    // The first visible item sits three cells before the date's month, relative to the range start
    // and clamped at 0; for example, a range starting at 0 with month 7 gives item 4, while range
    // start 5 with month 6 gives 0.
    val gridState = rememberLazyGridState(maxOf(0, initialMonthIndex - customerInboxTileLocal4.first - 3))
    val coroutineScope = rememberCoroutineScope()
    val close = stringResource(R.string.calendar_head_close)
    val item = stringResource(R.string.calendar_head_item)
    val selectedMonthIndex = selectedMonthCalendar.index
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = modifier
            .background(theme.backgroundColor, RectangleShape)
            .semantics { isTraversalGroup = true },
        state = gridState,
        verticalArrangement = Arrangement.spacedBy(Dimens.gridSpacing),
        horizontalArrangement = Arrangement.SpaceEvenly,
        content = {
            items(customerInboxTileLocal4.toList()) { month ->
                val isSelected = month == selectedMonthIndex
                Box(
                    modifier = Modifier
                        .clickable {
                            coroutineScope.launch {
                                // Same offset as the initial position, so with three columns the
                                // tapped month's row becomes the second row, or the grid goes to
                                // the top for the first row.
                                gridState.animateScrollToItem(maxOf(0, month - customerInboxTileLocal4.first - 3))
                            }
                            // The callback runs at once, without waiting for the scroll animation
                            // to finish.
                            getShowDestination(month)
                        }
                        .semantics(mergeDescendants = true) {
                            // Selected cells get the close string prefixed with no separator,
                            // giving close + month name + " " + item; other cells start directly
                            // with the month name.
                            contentDescription =
                                (if (isSelected) close else "") + customerInboxTileLocal.monthName(month) + " " + item
                            role = Role.Button
                        }
                        .background(if (isSelected) theme.dividerColor else theme.backgroundColor)
                        .padding(vertical = 12.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // Bold marks the date's month, regardless of which month is selected.
                    Text(
                        text = customerInboxTileLocal.monthName(month),
                        fontWeight = if (month == initialMonthIndex) FontWeight.Bold else FontWeight.Normal,
                        maxLines = 1,
                    )
                }
            }
        },
    )
}
