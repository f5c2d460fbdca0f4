/*
 * Creates the feedback and rating-bar dialogs and shows each at once on the current activity,
 * unless one of that type is already attached or the activity is not resumed. Both create methods
 * return the new dialog whether or not it was shown. The companion resets the stored rating flags.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import de.talrato.profis.partner.core.apprating.dialog.FeedbackDialogFragment
import de.talrato.profis.partner.core.apprating.dialog.RatingBarBottomSheetDialogFragment

class RatingDialogFactory : DialogFragmentFactory {

    override fun createFeedbackDialog(): FeedbackDialogFragment {
        return FeedbackDialogFragment().apply {
            findCurrentActivity()?.let {
                // check that FeedbackDialog is not already in the FragmentManager
                runCatching {
                    // Searches both the content fragment's child manager and the activity's
                    // manager, because show below may use either; a missing content fragment adds
                    // nothing.
                    val fragments = it.getContentFragment()?.childFragmentManager?.fragments.orEmpty() + (it.supportFragmentManager.fragments)
                    fragments.any { fragment -> fragment is FeedbackDialogFragment }
                }.onSuccess { exists ->
                    if (!exists && it.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        // The canonical class name is the tag; an exception during the lookup
                        // skips this whole block, so the dialog stays unshown.
                        show(it.getContentFragment()?.childFragmentManager ?: it.supportFragmentManager, FeedbackDialogFragment::class.java.canonicalName)
                    }
                }
            }
        }
    }

    override fun createRatingBarDialog(): RatingBarBottomSheetDialogFragment {
        return RatingBarBottomSheetDialogFragment().apply {
            findCurrentActivity()?.let {
                // check that RatingBarBottomSheetDialogFragment is not already in the FragmentManager
                runCatching {
                    val fragments = it.getContentFragment()?.childFragmentManager?.fragments.orEmpty() + (it.supportFragmentManager.fragments)
                    fragments.any { fragment -> fragment is RatingBarBottomSheetDialogFragment }
                }.onSuccess { exists ->
                    if (!exists && it.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        show(it.getContentFragment()?.childFragmentManager ?: it.supportFragmentManager, RatingBarBottomSheetDialogFragment::class.java.canonicalName)
                    }
                }
            }
        }
    }

    /**
     * Instance entry point for the companion's reset.
     */
    fun resetRatingState() = Companion.resetRatingState()

    companion object {
        fun resetRatingState() {
            // Throws IllegalArgumentException if no application is held; the cast below throws if
            // it is not a CoreServicesProvider.
            val application = requireNotNull(ApplicationHolder.application)
            // reset rating state
            (application as CoreServicesProvider)
                .coreServices
                .sharedPreferencesRepository
                .userRepository
                .apply {
                    hasAppRatingBeenShown = false
                    appRatingHasBeenRequested = true
                }
        }
    }
}
