/*
 * Shows the cancel message as a selectable chip in the error dialog's content colors, selected
 * according to the given state.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun CancelableMessage(isCancellationPossible: SelectionState, modifier: Modifier = Modifier ) {
    SelectableChip(
        text = resString(id = R.string.cancel_message),
        selected = isCancellationPossible,
        modifier = modifier,
        chipColorProvider = ErrorDialogStyles.errorDialogContent,
    )
}
