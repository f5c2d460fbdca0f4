/*
 * Renders the account-removal screen in a Compose view. After base setup it applies a
 * RemoveAccountScreenConfigurator, then draws removeEmailSection inside a PortalSurface. That
 * section gets the app title from plugin state and a navigate-up callback that forwards to the
 * view model's navigateBack.
 */
package de.talrato.profis.partner.plugin.portal.feature.removeaccount

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import de.talrato.profis.partner.plugin.portal.PortalPlugin
import de.talrato.profis.partner.plugin.portal.shared.base.BaseComposeFragment
import unnamed.PortalSurface
import unnamed.RemoveAccountScreenConfigurator
import unnamed.RemoveAccountViewModel
import unnamed.ViewModelFactory
import unnamed.removeEmailSection

internal class RemoveAccountFragment : BaseComposeFragment() {

    /**
     * Must be assigned before viewModel is first read, because the factory producer reads it
     * lazily; reading it while unset throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel by viewModels<RemoveAccountViewModel>(factoryProducer = { viewModelFactory })

    override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
        super.onComposeViewCreated(view, savedInstanceState)

        configureScreen(RemoveAccountScreenConfigurator())

        view.setContent {
            PortalSurface(false) {
                // The title is read inside the composable content, so it reflects plugin state at
                // composition time rather than at fragment creation.
                val title = PortalPlugin.state().appState.getTitle()
                val onClickNavigateUp = { viewModel.navigateBack() }

                removeEmailSection(
                    title = title,
                    onClickNavigateUp = onClickNavigateUp
                )
            }
        }
    }

    companion object {
        /** Read by ConfigureLambda. */
        const val INITIAL_FLAG = 0
    }
}
