/*
 * When invoked, opens the profile description bottom sheet on the current activity. It only does
 * so if no such sheet is already among the content fragment's child fragments or the activity's
 * fragments, and the activity is at least RESUMED; otherwise it does nothing.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import de.talrato.profis.partner.plugin.craftsmen.features.profile.profiledescriptiontemplate.ProfileDescriptionBottomSheetFragment

class ProfileDescriptionSheetOpener2 : () -> Unit {

    override fun invoke() {
        ProfileDescriptionBottomSheetFragment().apply {
            val activity = CurrentActivityHolder.findActivity()

            if (activity != null) {
                // If gathering the fragments throws, the error is swallowed and the sheet is not
                // shown.
                val fragmentManagers = runCatching {
                    val contentFragment = activity.getContentFragment()
                    val fragmentsList = contentFragment?.childFragmentManager?.fragments.orEmpty()
                        .plus(activity.supportFragmentManager.fragments)

                    fragmentsList.any { it is ProfileDescriptionBottomSheetFragment }
                }
                if (fragmentManagers.isSuccess) {
                    if (fragmentManagers.getOrThrow().not()) {
                        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                            val contentFragment = activity.getContentFragment()
                            // Uses the content fragment's child manager when there is one, else
                            // the activity's, tagged with the sheet's canonical class name.
                            show(
                                contentFragment?.childFragmentManager ?: activity.supportFragmentManager,
                                ProfileDescriptionBottomSheetFragment::class.java.canonicalName
                            )
                        }
                    }
                }
            }

        }
    }
}
