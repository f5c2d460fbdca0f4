/*
 * Renders a profile widget state in Compose, taken from a refresh view model that the injected
 * factory builds; the refresh runs once when the fragment is created.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.profile.widget

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import de.talrato.profis.partner.plugin.craftsmen.common.base.fragment.BaseFragment
import unnamed.ComposeSurface
import unnamed.CraftsmenViewModelFactory
import unnamed.ProfileWidgetState
import unnamed.RefreshViewModel
import unnamed.ResultContent

class WidgetFragment : BaseFragment() {

    lateinit var viewModelFactory: CraftsmenViewModelFactory

    private val viewModel by viewModels<RefreshViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Not repeated in onStart, so coming back to the screen shows the existing state.
        viewModel.refresh()
    }

    override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
        super.onComposeViewCreated(view, savedInstanceState)
        registerFragmentListeners()
        view.setContent {
            ComposeSurface(false) {
                // The cast requires viewState to hold a ProfileWidgetState; any other value,
                // including null, throws at runtime.
                ResultContent(viewModel.viewState.value as ProfileWidgetState)
            }
        }
    }
}
