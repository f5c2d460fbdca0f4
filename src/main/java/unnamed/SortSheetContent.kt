package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The sort sheet of the search header (SearchComposables2.SearchSuggestions' ModalBottomSheet): one row per sort
 * option, the chosen one marked. Picking one selects it alone and sets the sort query, as SortCoroutine does for a
 * stored sort.
 */
@Composable
fun SortSheetContent(sortState: SortState) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp)) {
        sortState.sortParameters.forEach { item ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { selectSort(sortState, item) }
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = item.isSelected.value, onClick = { selectSort(sortState, item) })
                Text(text = item.title)
            }
        }
    }
}

private fun selectSort(sortState: SortState, item: SelectableItem4) {
    sortState.sortParameters.forEach { it.isSelected.value = it === item }
    sortState.sortQuery(listOf("sort" to item.identifier))
}
