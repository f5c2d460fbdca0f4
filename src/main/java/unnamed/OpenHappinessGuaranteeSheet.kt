/*
 * Shows a bottom sheet for the given item over the tracked activity, unless such a sheet is
 * already among its fragments or the activity is not resumed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import de.talrato.profis.partner.plugin.craftsmen.features.profile.happinessguarantee.HappinessGuaranteeBottomSheet
import de.talrato.profis.partner.plugin.craftsmen.features.profile.overview.domain.HappinessGuaranteeItem
// The tracked activity as a FragmentActivity (its fragment managers and lifecycle are read below).
import unnamed.CurrentActivityProvider as ActivityTracker

class OpenHappinessGuaranteeSheet(
    val item: HappinessGuaranteeItem
) : () -> Unit {

    override fun invoke() {
        // The sheet is built before the activity lookup, so it is simply dropped whenever nothing
        // is shown.
        val sheet = HappinessGuaranteeBottomSheet().apply {
            this.happinessGuarantee = item
        }
        val activity = ActivityTracker.findActivity() ?: return

        // A failed lookup counts as "already shown", so no sheet is opened then
        val shouldNotOpenSheet = runCatching {
            val fragment = activity.getContentFragment()
            // A missing content fragment contributes no fragments, which leaves only the
            // activity's own.
            val childFragments = fragment?.childFragmentManager?.fragments ?: emptyList()
            val activityFragments = activity.supportFragmentManager.fragments
            (childFragments + activityFragments).any { it is HappinessGuaranteeBottomSheet }
        }.getOrDefault(true)

        if (!shouldNotOpenSheet && activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            val fragment = activity.getContentFragment()

            // The sheet is shown in the content fragment's child manager if there is one, else in
            // the activity's, and both were searched above.
            val fm = fragment?.childFragmentManager ?: activity.supportFragmentManager

            sheet.show(fm, HappinessGuaranteeBottomSheet::class.java.canonicalName)
        }
    }
}
