package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

/**
 * The search toolbar's chosen chips (SearchToolbarState.status) in a row before the field, one
 * label each. A null or empty list draws nothing.
 */
@Composable
fun SearchResultList(state: SearchToolbarState) {
    val chips = state.status.value.orEmpty()
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        chips.forEach { chip ->
            SuggestionChip(onClick = {}, label = { Text(chip.added) })
        }
    }
}
