/*
 * Draws a 120 dp header made of two 60 dp rows: a search bar on top and a horizontally scrolling
 * row of filter chips below. Its behaviour comes from the passed FilterHeaderState. The expanded
 * flag enables back handling that closes the search. Each chip click launches state.onChipClick in
 * a composition-scoped coroutine and passes the row's scroll state, so the state can scroll the
 * chips.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

@Composable
fun FilterHeader(modifier: Modifier = Modifier, state: FilterHeaderState) {
    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    // Back presses are intercepted only while filters and search are expanded; otherwise they fall
    // through to normal back handling.
    BackHandler(
        enabled = state.filtersAndSearchExpanded.value,
        onBack = state::closeSearch,
    )

    // The caller's modifier is chained after the fixed height, background and bottom border, so it
    // adds to them instead of replacing them.
    Column(
        modifier = Modifier
            .height(120.dp)
            .background(LocalTheme.current.n)
            .borders(bottom = BorderSide(1.dp, LocalTheme.current.A))
            .then(modifier),
        verticalArrangement = Arrangement.Top,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .weight(1f),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            SlimSearch(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                state.searchBar,
                { SearchBarContent(state) },
                null,
                { SearchBarIcon() },
                null,
            )
        }
        Row(
            modifier = Modifier
                .horizontalScroll(scrollState)
                .height(60.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each edge gets this 8 dp spacer plus the row's 8 dp spacing, giving a 16 dp inset.
            Spacer(Modifier.width(8.dp))
            // Chips are drawn in BooleanValueComparator order. A chip passing both type checks
            // becomes an expandable button, and chips of any other kind are logged and skipped.
            state.chips.sortedWith(BooleanValueComparator()).forEach { chipState ->
                if (chipState is MultipleChoiceChipState) {
                    ExpandableButton(chipState) { coroutineScope.launch { state.onChipClick(scrollState) } }
                } else if (chipState is ChipState) {
                    ChipButton(chipState) { coroutineScope.launch { state.onChipClick(scrollState) } }
                } else {
                    Log2.logWarning("[FilterHeader] Could not determine composable for ChipState: $chipState")
                }
            }
            Spacer(Modifier.width(8.dp))
        }
    }
}
