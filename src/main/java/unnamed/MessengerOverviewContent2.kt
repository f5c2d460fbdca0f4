/*
 * Shows the fragment's messenger overview inside a ComposeSurface that does not force the status
 * bar visible, building a new MessengerOverviewContent each time.
 */
package unnamed

import androidx.compose.runtime.Composable
import de.talrato.profis.partner.plugin.craftsmen.features.messengeroverview.MessengerOverviewFragment

class MessengerOverviewContent2(
    val fragment: MessengerOverviewFragment,
) {
    @Composable
    operator fun invoke() {
        ComposeSurface(forceVisibleStatusBar = false) {
            MessengerOverviewContent(fragment).invoke()
        }
    }
}
