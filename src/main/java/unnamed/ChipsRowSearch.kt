package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The form of ChipsRow the customer inbox (PullRefreshContent2) calls with its filter chips, its search and a
 * modifier (null: none): the filter chips row. The search itself is typed in the toolbar (SearchComposables2);
 * the filtered list it selects is chosen by ChatListViewModel, so the row only draws the chips.
 */
@Composable
internal fun ChipsRow(filterState: FilterChipsManager, searchState: SearchState, modifier: Modifier?) {
    Box(modifier = modifier ?: Modifier) {
        ChipsRow(filterState)
    }
}
