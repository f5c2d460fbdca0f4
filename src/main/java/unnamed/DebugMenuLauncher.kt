/*
 * A button handler that finds the current activity, takes the last DebugMenuDialogFragment among
 * its fragments and launches a DebugMenuCoroutine there. Nothing is launched if the activity is
 * missing, is not a FragmentActivity, or shows no such dialog.
 */
package unnamed

import de.talrato.profis.partner.pluginapi.debugmenu.DebugMenuDialogFragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope

internal class DebugMenuLauncher(private val host: DebugMenu) :
    Function1<DebugMenuButton, Unit> {

    override fun invoke(it: DebugMenuButton) {
        val activity = ActivityTracker2.findActivity()
        val scope: LifecycleCoroutineScope? =
            activity?.let {
                (it as? androidx.fragment.app.FragmentActivity)?.let { activity -> FragmentsHelper.findFragments(activity) }
                    ?.filterIsInstance<DebugMenuDialogFragment>()
                    ?.lastOrNull()?.lifecycleScope
            }
        // The coroutine belongs to the dialog's lifecycle scope, so it is cancelled when the
        // dialog is destroyed.
        scope?.launchCoroutineDefault(
            block = DebugMenuCoroutine()
        )
    }
}
