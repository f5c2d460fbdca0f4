/*
 * Draws the inbox filter's option sheet body as one scrolling column: the option's title, a
 * single-line search field and a check-box row per selection. The composable keeps only the search
 * text; it reports typed text and row taps through its callbacks and never changes a selection
 * itself, so a check box changes only when the caller flips that item's isSelected.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

/**
 * The inbox filter's option sheet body (InboxChipsKt's BottomSheet): the option's title, a search
 * field whose text goes to [onSearchQueryChange], and one row per selection of [chip], each with
 * its selection shown as a check box; a tap on a row hands it to [onClick].
 */
@Composable
fun ChipGroup(
    chip: SelectableOption,
    onClick: (SelectableItem2) -> Unit,
    onSearchQueryChange: (String) -> Unit,
) {
    // The whole column scrolls, so a long list of selections stays reachable inside the sheet.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
    ) {
        Text(
            text = chip.title.asString(LocalContext.current),
            color = LocalColors.current.text,
            style = LocalAppTypography.current.bodyLarge,
        )
        // The search text is remembered per chip: the sheet for another option starts with an
        // empty field, while recompositions for the same option keep the typed text.
        val query = remember(chip) { mutableStateOf("") }
        OutlinedTextField(
            value = query.value,
            onValueChange = {
                query.value = it
                onSearchQueryChange(it)
            },
            singleLine = true,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
        )
        chip.selections.forEach { item ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onClick(item) }
                    .padding(vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The box and its row both hand the same item to onClick, so a tap on the box acts
                // like a tap on the row; the box shows isSelected but never sets it.
                Checkbox(checked = item.isSelected.value, onCheckedChange = { onClick(item) })
                Text(
                    text = item.title,
                    color = LocalColors.current.text,
                    style = LocalAppTypography.current.bodyLarge,
                )
            }
        }
    }
}
