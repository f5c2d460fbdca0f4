/*
 * Composable content showing HeaderActions for the given pairing state, with no disable-pairing
 * callback.
 */
package unnamed

import androidx.compose.runtime.Composable

class ScreenContentLambda9(
    private val enablePairingState: PairedDeviceState
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        HeaderActions(
            onDisablePairingRequested = null,
            enablePairingState = enablePairingState
        )
    }
}
