/*
 * Before showing, it searches the content fragment's child fragments and the activity's fragments
 * for a LoadingSpinnerOverlayDialogFragment. It shows fragment.loadingSpinner only if none is
 * there and the activity is at least RESUMED. A false value skips all checks and dismisses
 * loadingSpinner directly, and every emission is logged first.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import de.talrato.profis.partner.plugin.mover.features.messenger.MessengerFragment
import de.talrato.profis.partner.plugin.mover.shared.dialogs.LoadingSpinnerOverlayDialogFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the loading overlay of the [MessengerFragment] when `true` is collected and hides it otherwise.
 */
class LoadingOverlayVisibilityCollector<T>(val fragment: MessengerFragment) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any non-Boolean value throws ClassCastException here, whatever T is.
        val isLoading = value as Boolean

        logInfo("Toggling visibility of loading overlay: $isLoading")
        fragment.apply {
            if (isLoading) {
                // When no activity is found, a true value shows nothing.
                findNgActivity()?.apply {
                    // A failed lookup counts as visible, so no overlay is opened then
                    val loadingSpinnerOverlayDialogFragmentVisible = runCatching {
                        val navController: Fragment? = getContentFragment(this@apply)
                        val fragments = navController?.childFragmentManager?.fragments
                            ?: emptyList()
                        val activityFragments = supportFragmentManager.fragments

                        return@runCatching (fragments + activityFragments).any { fragment -> fragment is LoadingSpinnerOverlayDialogFragment }
                    }.getOrDefault(true)
                    if (!loadingSpinnerOverlayDialogFragmentVisible && lifecycle.currentState.isAtLeast(
                            Lifecycle.State.RESUMED
                        )
                    ) {
                        // Inside this apply, this is the activity from findNgActivity, and this
                        // local fragment is the content fragment, shadowing the collector's
                        // property.
                        val fragment = getContentFragment(this)
                        val fm = fragment?.childFragmentManager
                        // Prefer the content fragment's child fragment manager, else the activity's one.
                        loadingSpinner.show(
                            fm ?: supportFragmentManager,
                            LoadingSpinnerOverlayDialogFragment::class.java.canonicalName,
                        )
                    }
                }
            } else {
                loadingSpinner.dismiss()
            }
        }
    }
}
