package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * The label of the price item dialog's confirm button (ConfirmationDialog): an item that can be
 * removed again ([hasCancel], an existing one being edited) confirms with confirm_label, a new one
 * with confirm_label2, as the category editor beside it (NameEditor) labels its button.
 */
@Composable
fun ConfirmButtonLabel(hasCancel: Boolean) {
    Text(
        text = if (hasCancel) {
            stringResource(id = R.string.confirm_label)
        } else {
            stringResource(id = R.string.confirm_label2)
        },
        color = MaterialTheme.colorScheme.onPrimary,
        style = MaterialTheme.typography.titleMedium
    )
}
