package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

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
