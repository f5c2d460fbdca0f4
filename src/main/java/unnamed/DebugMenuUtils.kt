/*
 * Finds the debug menu dialog by taking the tracked current activity, filtering its fragments to
 * DebugMenuDialogFragment and keeping the last one. Any missing step yields null. The second
 * method returns that fragment's view-lifecycle coroutine scope.
 */
package unnamed

import de.talrato.profis.partner.pluginapi.debugmenu.DebugMenuDialogFragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope

object DebugMenuUtils {
    fun findDebugMenuFragment(): DebugMenuDialogFragment? {
        return ActivityTracker.findCurrentActivity()
            ?.let { FragmentsHelper.getFragments(it) }
            ?.filterIsInstance<DebugMenuDialogFragment>()
            ?.lastOrNull()
    }

    /**
     * viewLifecycleOwner throws while the fragment has no view, so call this only while the
     * dialog's view exists.
     */
    fun findDebugMenuLifecycle(): LifecycleCoroutineScope? {
        return findDebugMenuFragment()
            ?.viewLifecycleOwner
            ?.lifecycleScope
    }
}
