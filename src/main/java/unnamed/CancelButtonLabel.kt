package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The label of a craftsmen dialog's outlined cancel button (ConfirmationDialog). */
@Composable
fun CancelButtonLabel() {
    Text(text = stringResource(R.string.craftsmen_common_button_text_cancel))
}
