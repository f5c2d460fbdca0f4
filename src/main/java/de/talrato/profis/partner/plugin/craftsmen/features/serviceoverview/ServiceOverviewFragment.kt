/*
 * Hosts the service overview Compose screen: once the compose view exists it starts loading
 * services, registers fragment listeners and renders the screen from the view model's state inside
 * the plugin theme.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.serviceoverview

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import de.talrato.profis.partner.plugin.craftsmen.common.base.fragment.BaseFragment
import javax.inject.Inject
import unnamed.PartnerPluginTheme
import unnamed.ServiceOverviewScreen
import unnamed.ServiceOverviewViewModel
import unnamed.ViewModelFactory

internal class ServiceOverviewFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
        super.onComposeViewCreated(view, savedInstanceState)
        viewModel.loadServices()
        registerFragmentListeners()

        view.setContent { PartnerPluginTheme(false) { ServiceOverviewScreen(uiState = viewModel.state) } }
    }

    /**
     * Created lazily on first access in onComposeViewCreated, so viewModelFactory must already be
     * injected by then.
     */
    private val viewModel: ServiceOverviewViewModel by viewModels { viewModelFactory }
}
