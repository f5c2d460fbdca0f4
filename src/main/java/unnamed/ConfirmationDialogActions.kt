package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The plain confirm/cancel form of [ConfirmationDialog] (the events quote reject dialog, QuoteRejectContent): the
 * confirming button runs [positiveClickAction], the one below it [negativeClickAction]. The price editor's forms in
 * ConfirmationDialog.kt are a different dialog under the same name.
 */
@Composable
fun ConfirmationDialog(
    modifier: Modifier?,
    positiveClickAction: () -> Unit,
    negativeClickAction: () -> Unit,
) {
    Column(modifier = (modifier ?: Modifier).fillMaxWidth().padding(16.dp)) {
        Button(onClick = positiveClickAction, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.button_decline))
        }
        Spacer(modifier = Modifier.height(8.dp))
        OutlinedButton(onClick = negativeClickAction, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.button_back))
        }
    }
}
