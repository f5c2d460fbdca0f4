package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A chip that switches [isSelected] on and off (the quote form's down payment chip, DownPaymentScreens):
 * the selectable chip of SelectableChipKt4 with [text] as its title, a tap flipping the flag; [contentHolder]
 * is drawn after it.
 */
@Composable
fun SelectableChip(text: String, isSelected: MutableState<Boolean>, contentHolder: @Composable () -> Unit) {
    SelectableChip(title = text, isSelected = isSelected, onClick = { isSelected.value = !isSelected.value })
    contentHolder()
}

/** The same chip in a row with [modifier], [contentAfter] (when given) drawn after it (the date form's availability chips). */
@Composable
fun SelectableChip(text: String, isSelected: MutableState<Boolean>, modifier: Modifier = Modifier, contentAfter: (@Composable () -> Unit)?) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        SelectableChip(title = text, isSelected = isSelected, onClick = { isSelected.value = !isSelected.value })
        contentAfter?.invoke()
    }
}
