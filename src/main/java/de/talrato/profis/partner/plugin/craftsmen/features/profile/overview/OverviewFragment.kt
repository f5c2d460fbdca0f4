/*
 * Shows the review overview screen in Compose and, when a bundle argument asks for it, opens the
 * happiness guarantee bottom sheet once the overview has loaded the guarantee. onCreate starts
 * observing and refreshing the view model, and every window-focus change refreshes it again.
 * Composition reads the view model's uiState for the screen content, the web view flag and the
 * guarantee event. The sheet opens only if no web view is shown, the item is not dismissed, no
 * sheet of that type already sits in the host's fragment managers and the host activity is
 * resumed.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.profile.overview

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import de.talrato.profis.partner.plugin.craftsmen.common.base.fragment.BaseFragment
import de.talrato.profis.partner.plugin.craftsmen.features.profile.happinessguarantee.HappinessGuaranteeBottomSheet
import javax.inject.Inject
import unnamed.BundleArgumentProperty
import unnamed.ComposeSurface
import unnamed.CraftsmenViewModelFactory
import unnamed.HostActivityHelper
import unnamed.OverviewFragmentScreen
import unnamed.ReviewOverviewViewModel
import unnamed.getContentFragment

class OverviewFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: CraftsmenViewModelFactory

    /**
     * Created lazily on first access, so viewModelFactory must already be injected by the time
     * onCreate touches the view model.
     */
    private val viewModel by viewModels<ReviewOverviewViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.observeOverview()
        viewModel.refreshOverview()
    }

    override fun onComposeViewCreated(composeView: ComposeView, savedInstanceState: Bundle?) {
        super.onComposeViewCreated(composeView, savedInstanceState)
        composeView.setContent {
            ComposeSurface(false) {
                OverviewFragmentScreen(viewModel.uiState)
            }

            // While a web view is shown nothing is attempted and the request flag stays set, so
            // the sheet can still open on a later composition.
            if (viewModel.uiState.isWebviewShown.value.not()) {
                // Null counts as not requested, so only an explicit true opens the sheet. The flag stays set until the
                // overview's happiness guarantee has loaded (reading it here recomposes once it has).
                if (shouldOpenHappinessGuarantee == true) {
                    viewModel.uiState.happinessGuaranteeEvent.value?.item?.let { item ->
                        shouldOpenHappinessGuarantee = false // to not trigger it again
                        // The request is spent before this check, so a dismissed guarantee ends
                        // further attempts instead of waiting.
                        if (!item.dismissed) {
                            val sheet = HappinessGuaranteeBottomSheet().apply {
                                happinessGuarantee = item
                            }

                            // If no host activity is found, nothing is shown and the request is
                            // already cleared, so it is dropped.
                            HostActivityHelper.findHostActivity()?.let { hostActivity ->
                                // a failed lookup is treated as if the sheet were already shown
                                val isDialogShowing = runCatching {
                                    (hostActivity.getContentFragment()?.childFragmentManager?.fragments
                                        ?: emptyList())
                                        .plus(hostActivity.supportFragmentManager.fragments)
                                        .any { it is HappinessGuaranteeBottomSheet }
                                }.getOrDefault(true)

                                // Requiring RESUMED keeps show() from running after the host has
                                // saved its state. If either check fails, the request is lost as
                                // well.
                                if (!isDialogShowing && hostActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                                    // Prefers the content fragment's child manager, falling back
                                    // to the activity's, which matches the two managers searched
                                    // above.
                                    val fragmentManager = hostActivity.getContentFragment()?.childFragmentManager
                                        ?: hostActivity.supportFragmentManager
                                    // Tagged with the class's canonical name.
                                    sheet.show(
                                        fragmentManager, HappinessGuaranteeBottomSheet::class.java.canonicalName
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs on both gaining and losing focus, so the overview refreshes twice around a dialog
        // or another window.
        viewModel.refreshOverview()
    }

    var shouldOpenHappinessGuarantee: Boolean? by BundleArgumentProperty(null)

    /** [shouldOpenHappinessGuarantee], under the name the profile deep link sets it by. */
    var shouldOpenHappinessGuaranteeOverlay: Boolean?
        get() = shouldOpenHappinessGuarantee
        set(value) { shouldOpenHappinessGuarantee = value }
}
