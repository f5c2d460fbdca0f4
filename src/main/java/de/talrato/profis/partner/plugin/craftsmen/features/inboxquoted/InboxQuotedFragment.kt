/*
 * Shows the quoted inbox as a Compose screen. The screen is backed by an InboxPagingViewModel that
 * the injected factory builds. Every onStart fires the state's refresh action. Each time the
 * compose view is created, a coroutine tied to the view lifecycle also calls the state's
 * suspending refresh once.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.inboxquoted

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import de.talrato.profis.partner.plugin.craftsmen.common.base.fragment.BaseFragment
import kotlinx.coroutines.launch
import unnamed.CraftsmenViewModelFactory
import unnamed.InboxPagingViewModel
import unnamed.QuotedScreen
import unnamed.SurfaceTheme

internal class InboxQuotedFragment : BaseFragment() {
    /**
     * Must be assigned before viewModel is first read, because the lazy viewModels delegate reads
     * it only at that point. An unassigned factory throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: CraftsmenViewModelFactory
    private val viewModel by viewModels<InboxPagingViewModel> { viewModelFactory }

    override fun onStart() {
        refresh()
        super.onStart()
    }

    override fun refresh() {
        viewModel.uiState.refreshAction()
    }

    /** [refresh], as the plugin's refresh trigger reloads the quoted inbox. */
    fun loadInboxQuoted() = refresh()

    override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
        super.onComposeViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch { viewModel.uiState.refresh() }

        view.setContent {
            SurfaceTheme(false) {
                QuotedScreen(viewModel.uiState)
            }
        }
    }
}
