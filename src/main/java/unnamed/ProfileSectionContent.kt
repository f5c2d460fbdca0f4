/*
 * Shows a 64 dp row with a label on the left and a category dropdown on the right. The dropdown
 * lists every category label and shows the one currently selected. Choosing an option goes through
 * a handler built from the state.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import unnamed.QuoteItemUnit as ItemCategory
import unnamed.PriceInputState2 as PriceInputState
import unnamed.CategorySelectHandler as CategorySelectionHandler

@Composable
fun ProfileSectionContent(
    state: PriceInputState
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The open or closed state survives recomposition but is not saved across configuration
        // changes.
        val expanded = remember { mutableStateOf(false) }

        Text(
            text = stringResource(2131952290)
        )
        // The weighted spacer takes all the width left over, which pushes the dropdown to the end
        // of the row.
        Spacer(modifier = Modifier.weight(1f, true))

        val currentCategory = state.selectedCategory.value.label
        val categoryOptions = ItemCategory.entries.map { it.label }

        // Recreated only when the state object changes, so the dropdown gets a stable callback.
        val onCategorySelected = remember(state) { CategorySelectionHandler(state, 0) }
        CategoryDropdown(
            expanded,
            currentCategory,
            categoryOptions,
            144.dp,
            onCategorySelected
        )
    }
}
