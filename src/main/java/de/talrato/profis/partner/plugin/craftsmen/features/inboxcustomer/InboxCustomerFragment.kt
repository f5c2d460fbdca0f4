/*
 * Hosts the customer inbox as a Compose screen backed by InboxCustomerViewModel, which is built
 * from the injected factory. Each start refreshes the view state. Back presses close an open
 * search, then an open filter, before leaving for the jobs stack. Load requests from the view
 * model decide which navigation stack opens, and the title and toolbar are set when listeners are
 * registered.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.inboxcustomer

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import de.talrato.profis.partner.plugin.craftsmen.R
import de.talrato.profis.partner.plugin.craftsmen.common.base.fragment.BaseFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.ComposeSurface
import unnamed.CraftsmenViewModelFactory
import unnamed.InboxCustomerViewModel
import unnamed.ScreenContent
import unnamed.getStringRes
import unnamed.openJobsStack

internal class InboxCustomerFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: CraftsmenViewModelFactory

    /**
     * Created lazily on first access, so viewModelFactory must already be injected before anything
     * reads viewModel.
     */
    private val viewModel: InboxCustomerViewModel by viewModels {
        viewModelFactory
    }

    override fun onStart() {
        // The refresh runs before super.onStart(), so every return to the screen reloads the view
        // state ahead of the base class's start handling.
        refresh()
        super.onStart()
    }

    override fun refresh() {
        viewModel.viewState.refresh()
    }

    // Closes an open search or filter first, otherwise returns to the jobs stack.
    override fun isActive(): Boolean {
        with(viewModel.viewState) {
            if (searchState.isSearchShown.value) {
                viewLifecycleOwner.lifecycleScope.launch {
                    searchState.resetSearch(removeSearch = true)
                }
            } else if (filterState.isFilterShown.value) {
                viewLifecycleOwner.lifecycleScope.launch {
                    applyFilters(newSearch = true)
                }
            } else {
                openJobsStack()
            }
        }
        // Every branch returns true, so the back press always counts as handled, even when it only
        // closes a search or filter.
        return true
    }

    override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
        super.onComposeViewCreated(view, savedInstanceState)
        // Runs for as long as the view lifecycle lasts. A MATCHES request opens the customer inbox
        // stack, and any other value opens the fill-inbox stack.
        viewLifecycleOwner.lifecycleScope.launch {
            for (screenContent in viewModel.loadRequests) {
                if (screenContent == ScreenContent.MATCHES) {
                    openInboxCustomersStack()
                } else {
                    openFillInboxStack()
                }
            }
        }
        // The view state draws the whole screen body inside ComposeSurface.
        view.setContent {
            ComposeSurface {
                viewModel.viewState.showScreen()
            }
        }
    }

    override fun registerFragmentListeners() {
        // A null fragmentTitle falls back to the no-customers screen title string.
        viewModel.setTitle(fragmentTitle ?: R.string.craftsmen_inbox_no_customers_screen_title.getStringRes())
        // Sets no content type and a hamburger navigation icon. The bell action opens the
        // notification list, and the profile action opens the profile with argument 1.
        configureScreen {
            contentType = Type.NONE
            navigationType = NavType.HAMBURGER
            primaryAction = BaseAction(BaseActionType.BELL) {
                openNotificationList()
            }
            primaryAction2 = BaseAction(BaseActionType.PROFILE) {
                openMyProfile(1)
            }
        }
    }

    companion object {
        /** Read by ConfigureScreenLambda3. */
        const val ZERO_INDEX = 0

        /** Read by InboxToolbarConfigurator as a static flag. */
        const val stabilityFlags = 0
    }
}
