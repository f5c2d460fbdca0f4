package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The multiple choice chip's sheet (MultipleChoiceChipSheetAction), laid out as ComposableBottomSheetContent: the
 * chip's title, then its choices as chips in a flow row, 16dp apart. A tap on a choice selects it (the chip shows the
 * choice's text), confirms the selection and closes the sheet.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MultipleChoiceChipBottomSheet(state: MultipleChoiceChipState, confirmSelection: () -> Unit, onDismiss: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 16.dp)) {
        Text(
            text = state.title,
            modifier = Modifier.fillMaxWidth().padding(bottom = 10.dp),
            style = MaterialTheme.typography.titleMedium,
        )
        FlowRow(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            state.choices.forEach { choice ->
                FilterChipItem(label = choice.text, selected = state.selectedItem.value == choice) {
                    state.selectedItem.value = choice
                    state.isSelected.value = true
                    state.text.value = choice.text
                    confirmSelection()
                    onDismiss()
                }
            }
        }
    }
}
