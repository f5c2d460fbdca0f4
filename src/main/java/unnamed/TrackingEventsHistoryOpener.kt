/*
 * Opens the tracking-events history dialog from a debug button in the current NG activity. It
 * looks for an existing instance among the content fragment's children and the activity's
 * fragments. The dialog goes to the content fragment's child manager, or the activity's manager
 * when there is no content fragment.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import de.talrato.profis.partner.core.debugmenu.trackingevents.TrackingEventsHistoryDialogFragment

/**
 * Shows the [TrackingEventsHistoryDialogFragment] unless it is already shown, as long as the current activity is resumed.
 */
class TrackingEventsHistoryOpener : (DebugMenuButton) -> Unit {
    override fun invoke(it: DebugMenuButton) {
        val dialogFragment = TrackingEventsHistoryDialogFragment()
        // Nothing happens when no NG activity is found.
        val currentNGActivity = NgActivityHelper.findNgActivity() ?: return
        // Any exception during the lookup makes the result a failure, and then no dialog is shown.
        val isDialogOpen = runCatching {
            val contentFragment = currentNGActivity.getContentFragment()
            return@runCatching (contentFragment?.childFragmentManager?.fragments.orEmpty() +
                currentNGActivity.supportFragmentManager.fragments).any { fragment -> fragment is TrackingEventsHistoryDialogFragment }
        }

        if (isDialogOpen.isSuccess && !isDialogOpen.getOrThrow()
            && currentNGActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        ) {
            val contentFragment = currentNGActivity.getContentFragment()
            val fragmentManager = contentFragment?.childFragmentManager ?: currentNGActivity.supportFragmentManager
            dialogFragment.show(fragmentManager, TrackingEventsHistoryDialogFragment::class.java.canonicalName)
        }
    }
}
