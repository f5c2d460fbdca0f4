/*
 * Hosts the requests inbox as a Compose screen with search and refresh, driven by an
 * InboxViewModel from the injected factory. onStart fires a refresh action, and view creation
 * launches a suspending refresh tied to the view lifecycle. registerFragmentListeners seeds the
 * query with the fragment title. isActive lets the host hand over an action: it closes an open
 * search first and otherwise reloads when scroll-to-top is flagged.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.inboxrequests

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import de.talrato.profis.partner.plugin.craftsmen.R
import de.talrato.profis.partner.plugin.craftsmen.common.base.fragment.BaseFragment
import kotlinx.coroutines.launch
import unnamed.CraftsmenViewModelFactory
import unnamed.InboxViewModel
import unnamed.SearchRefreshScreen
import unnamed.SurfaceTheme
import unnamed.getStringRes

internal class InboxRequestsFragment : BaseFragment() {
    lateinit var viewModelFactory: CraftsmenViewModelFactory
    private val viewModel by viewModels<InboxViewModel> { viewModelFactory }

    override fun onStart() {
        refresh()
        super.onStart()
    }

    override fun refresh() {
        viewModel.uiState.refreshAction()
    }

    override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
        super.onComposeViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch { viewModel.uiState.refresh() }
        view.setContent {
            SurfaceTheme(false) {
                SearchRefreshScreen(viewModel.uiState)
            }
        }
    }

    override fun registerFragmentListeners() {
        // Falls back to the inbox navigation title string when fragmentTitle is null.
        viewModel.setQuery(fragmentTitle ?: R.string.cm_feat_inbox_nav_title.getStringRes())

        configureScreen {
            hasBackNavigation = false
            hasCloseNavigation = false
        }
    }

    /**
     * Returns true only when it handled the call. The branches are checked in order, so when
     * search is shown and scrollToTop is also set, only the search is reset and nothing is
     * reloaded.
     */
    override fun isActive(): Boolean = when {
        viewModel.uiState.searchState.isSearchShown.value -> {
            viewLifecycleOwner.lifecycleScope.launch { viewModel.uiState.searchState.resetSearch(true) }
            true
        }

        viewModel.uiState.filterState.scrollToTop.value -> {
            viewLifecycleOwner.lifecycleScope.launch { viewModel.uiState.reloadAll(true) }
            true
        }
        else -> false
    }
}
