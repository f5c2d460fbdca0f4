/*
 * Counts invocations and opens the version overview dialog once the counter reaches 10. Each
 * earlier call cancels the previous job and launches a new one in the plugin services' coroutine
 * scope that runs resetCounter. Reaching 10 cancels that job and zeroes the counter. The dialog is
 * shown only if the activity is resumed and no such dialog is found among its fragments.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import de.talrato.profis.partner.pluginapi.screen.versionoverview.VersionOverviewDialogFragment
import kotlinx.coroutines.launch

class VersionOverviewTrigger(
    private val trigger: VersionOverviewTriggerState,
) : () -> Unit {

    override fun invoke() {
        trigger.counter++

        if (trigger.counter < 10) {
            trigger.job?.cancel(null)
            // Throws if no application is available, and the casts throw if the application
            // doesn't provide CorePluginServices.
            val application = requireNotNull(ApplicationHolder.getApplication())
            val services = (application as CorePluginServicesProvider).pluginServices as CorePluginServices
            trigger.job = services.coroutineScope.launch { trigger.resetCounter() }
            return
        }

        trigger.job?.cancel(null)
        trigger.counter = 0

        val dialog = VersionOverviewDialogFragment()
        val activity = findCurrentActivity()
        if (activity == null) return

        // Checks whether the dialog is already among the shown fragments
        val parentFragment = runCatching {
            val parentFragment = activity.getContentFragment()
            val parentFragments = parentFragment?.childFragmentManager?.fragments ?: emptyList()
            val fragments = activity.supportFragmentManager.fragments
            (parentFragments + fragments).any { it is VersionOverviewDialogFragment }
        }

        val isError = parentFragment.exceptionOrNull() != null
        val isNotShowing = parentFragment.getOrDefault(false) == false
        val isAtLeastResumed = activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        if (!isError && isNotShowing && isAtLeastResumed) {
            val contentFragment = activity.getContentFragment()
            // The dialog goes to the content fragment's child manager when there is one, and
            // otherwise to the activity's manager.
            val fragmentManager = contentFragment?.childFragmentManager ?: activity.supportFragmentManager
            dialog.show(fragmentManager, VersionOverviewDialogFragment::class.java.canonicalName)
        }
    }
}
