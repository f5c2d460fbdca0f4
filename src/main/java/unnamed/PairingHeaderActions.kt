/*
 * Shows the paired customer's bold name above the required service, with the disconnect text
 * button to the right. Both texts are read from the value of the state's displayName and
 * requiredService.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

/**
 * The paired customer's header actions: its name and service, and the disconnect button when
 * [onDisablePairingRequested] is given.
 */
@Composable
fun HeaderActions(
    onDisablePairingRequested: (() -> Unit)?,
    enablePairingState: PairedDeviceState,
) {
    Row {
        Column {
            Text(enablePairingState.displayName.value, fontWeight = FontWeight.Bold)
            Text(enablePairingState.requiredService.value)
        }
        // A null callback leaves the button out entirely, while any non-null lambda shows it.
        if (onDisablePairingRequested != null) {
            TextButton(onClick = onDisablePairingRequested) {
                Text(stringResource(R.string.pair_disconnect), fontWeight = FontWeight.Bold)
            }
        }
    }
}
