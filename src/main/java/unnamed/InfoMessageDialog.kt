package unnamed

import androidx.annotation.StringRes
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

/**
 * An explanation dialog (the date form's InfoDialog, under the flattened name of the InfoDialog view class): [title]
 * and the text of [message], shown while [isShown]; OK or a dismiss closes it.
 */
@Composable
fun InfoMessageDialog(isShown: MutableState<Boolean>, title: String, @StringRes message: Int) {
    AlertDialog(
        onDismissRequest = { isShown.value = false },
        confirmButton = {
            TextButton(onClick = { isShown.value = false }) { Text(stringResource(R.string.ok)) }
        },
        title = { Text(title) },
        text = { Text(stringResource(message)) },
    )
}
