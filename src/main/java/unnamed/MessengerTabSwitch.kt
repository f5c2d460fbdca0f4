package unnamed

import de.talrato.profis.partner.plugin.mover.features.messenger.MessengerOverviewFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Switches to the tab with the given name.
 *
 * @param messengerOverview The messenger overview to switch the tab on.
 * @param tabName The name of the tab to switch to.
 */
private suspend fun switchTab(messengerOverview: MessengerOverviewFragment, tabName: String) {
    InfoLogger.log("Switching to tab: ", tabName)
    // For an unknown tab name indexOfFirst gives -1, so nothing happens. A match is switched on
    // the main thread without animation.
    messengerOverview.viewModel.tabState().tabs.value
        .indexOfFirst { it.tabId == tabName }
        .takeIf { it >= 0 }
        ?.also {
            withContext(Dispatchers.Main) {
                (messengerOverview.binding as MessengerOverviewBinding?)
                    ?.viewPager?.setCurrentItem(it, false)
            }
        }
}
