package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin

/**
 * The quote blocker sheet shown before going live (QuoteBeforeLiveBlockerBottomSheetFragment): the
 * missing items' labels, a button that opens the state's navigation URL (where they are filled in)
 * and closes the sheet, and a close button.
 */
@Composable
fun Screen(state: NavigationState, dismiss: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.status_label_missing),
            style = MaterialTheme.typography.titleMedium,
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Each row is (index, label); they are shown in the order the blocker data lists them.
        state.missingItems.forEach { (_, label) ->
            Text(
                text = label,
                modifier = Modifier.padding(vertical = 4.dp),
                style = MaterialTheme.typography.bodyLarge,
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        Button(
            onClick = {
                val url = state.navigationUrl.value
                if (url.isNotBlank()) CraftsmenPlugin.getPluginSettings().linkHandler.openUrl(url)
                dismiss()
            },
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(text = stringResource(R.string.button_continue))
        }
        TextButton(onClick = dismiss, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.craftsmen_close))
        }
    }
}
