/*
 * Shows the archived inbox as a pull-to-refresh screen driven by the screenState of
 * InboxArchivedViewModel. Loading starts once per created view, and every onStart, including a
 * return to the screen, asks that same screen state to refresh.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.inboxarchived

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import de.talrato.profis.partner.plugin.craftsmen.common.base.fragment.BaseFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.ComposeSurface
import unnamed.CraftsmenViewModelFactory
import unnamed.InboxArchivedViewModel
import unnamed.PullRefreshScreen

class InboxArchivedFragment : BaseFragment() {

    @Inject lateinit var viewModelFactory: CraftsmenViewModelFactory

    private val viewModel by viewModels<InboxArchivedViewModel> { viewModelFactory }

    override fun onStart() {
        // Called on each start, not only the first, so the list is refreshed whenever the fragment
        // becomes visible again.
        refresh()
        super.onStart()
    }

    override fun refresh() {
        viewModel.screenState.onRefresh()
    }

    override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
        super.onComposeViewCreated(view, savedInstanceState)

        // Runs in the view's lifecycle scope, so the load is cancelled when the view is destroyed
        // and launched again for a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadInbox()
        }

        view.setContent {
            ComposeSurface(false) {
                PullRefreshScreen.ScreenContent(
                    screenState = viewModel.screenState,
                )
            }
        }
    }
}
