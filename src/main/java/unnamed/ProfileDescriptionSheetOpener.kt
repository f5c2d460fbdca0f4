package unnamed

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import de.talrato.profis.partner.plugin.craftsmen.features.profile.profiledescriptiontemplate.ProfileDescriptionBottomSheetFragment

class ProfileDescriptionSheetOpener : () -> Unit {

    override fun invoke() {
        // Created on every call, even when no activity exists or the sheet is not shown.
        val future = ProfileDescriptionBottomSheetFragment()
        // With no current activity nothing is shown.
        // Only a FragmentActivity has the fragment managers the sheet is shown with (as findCurrentActivity()).
        (ActivityTracker.findCurrentActivity() as? FragmentActivity)?.let {
            // Both managers are searched, so a sheet shown through either one is detected.
            val isBottomSheetFragmentOpen = runCatching {
                val activeFragments =
                    // Fragments held by the content fragment's child manager
                    getContentFragment(it)?.childFragmentManager?.fragments.orEmpty() +
                            // and those held by the activity's own manager
                            it.supportFragmentManager.fragments
                activeFragments.any { fragment ->
                    fragment is ProfileDescriptionBottomSheetFragment
                }
            }.fold(
                onSuccess = {
                    it
                },
                onFailure = {
                    // A failed lookup is treated as already open
                    true
                }
            )

            // If a bottom sheet fragment is being opened or opened no need to open new ones
            if (!isBottomSheetFragmentOpen
                // Only show while the activity is resumed
                && it.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
            ) {
                // Prefer the content fragment's child fragment manager
                val timelineFragmentManager = getContentFragment(it)?.childFragmentManager
                    // Otherwise fall back to the activity's fragment manager
                    ?: it.supportFragmentManager

                // The tag is the canonical class name, but the open check matches by type, not by
                // tag.
                future.show(
                    timelineFragmentManager,
                    ProfileDescriptionBottomSheetFragment::class.java.canonicalName
                )
            }
        }
    }
}
