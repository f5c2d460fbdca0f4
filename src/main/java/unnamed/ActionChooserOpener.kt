/*
 * Handles a long press on a job item by logging an analytics event, building a bottom-sheet
 * chooser titled with the item's name and holding one action, then showing it on the current
 * activity. The sheet is built before any activity check, so it is dropped unused when there is no
 * activity or when the show conditions fail.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import de.talrato.profis.partner.plugin.portal.feature.jobs.domain.JobItem
import de.talrato.profis.partner.pluginapi.actionchooser.ActionChooserBottomSheetFragment

class ActionChooserOpener(private val receiver: JobsViewModel) : (JobItem) -> Unit {
    override fun invoke(item: JobItem) {
        Analytics.trackEvent("pp_jobs_long_clicked", null)
        val fragment = ActionChooserBottomSheetFragment()
        // The title is the first and last name joined by a single space.
        fragment.viewModel.value.title.value = "${item.firstName} ${item.lastName}"
        fragment.setActions(
            listOf(
                ActionChooserItem(
                    text = resolveString(2131953004),
                    icon = 2131231342,
                    onClick = JobItemActionHandler(item, 0),
                )
            )
        )
        // With no current activity the method returns here, after the analytics event has already
        // been sent.
        val activity = ActivityProvider.currentActivity() ?: return
        // Don't open a second chooser if one is already attached to the activity or the current fragment
        val isShown = runCatching {
            val childFragments = findCurrentFragment(activity)?.childFragmentManager?.fragments ?: emptyList()
            (childFragments + activity.supportFragmentManager.fragments).any { it is ActionChooserBottomSheetFragment }
        }
        // The sheet is not shown if the lookup threw, or unless the activity is at least RESUMED,
        // since committing a fragment after its state is saved can fail.
        if (isShown.exceptionOrNull() == null && !isShown.getOrThrow() &&
            activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        ) {
            // This prefers the current fragment's child manager, falling back to the activity's
            // own manager.
            val manager = findCurrentFragment(activity)?.childFragmentManager ?: activity.supportFragmentManager
            fragment.show(manager, ActionChooserBottomSheetFragment::class.java.canonicalName)
        }
    }
}
