/*
 * Opens the app-links history dialog from a debug menu button at most once. It first looks for an
 * existing instance among the content fragment's children and the activity's own fragments. It
 * shows a new one only when the current activity is resumed.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import de.talrato.profis.partner.core.debugmenu.applinkhistory.AppLinksHistoryDialogFragment

class ShowAppLinksHistoryLambda : Function1<DebugMenuButton, Unit> {
    override fun invoke(p1: DebugMenuButton) {
        val fragment = AppLinksHistoryDialogFragment()
        // Without a current activity the click does nothing.
        val activity = currentActivity() ?: return
        // A failed lookup is treated like an already shown dialog, so nothing is opened then.
        val alreadyShowing = runCatching {
            val contentFragment: Fragment? = getContentFragment(activity)
            ((contentFragment?.childFragmentManager?.fragments ?: emptyList()) + activity.supportFragmentManager.fragments)
                .any { it is AppLinksHistoryDialogFragment }
        }
            .getOrElse { true }
        if (alreadyShowing) return

        // Below RESUMED the dialog is skipped, and nothing is retried later.
        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            // Prefers the content fragment's child manager, the same place searched first above.
            val fm = getContentFragment(activity)?.childFragmentManager
                ?: activity.supportFragmentManager
            fragment.show(fm, AppLinksHistoryDialogFragment::class.java.canonicalName)
        }
    }
}
