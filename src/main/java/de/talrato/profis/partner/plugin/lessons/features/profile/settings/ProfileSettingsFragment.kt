/*
 * Hosts the profile settings screen in Compose. A view model, created through a factory producer
 * tied to this fragment, is loaded on each start. The Compose view first applies
 * ProfileSettingsConfigurer and then renders the model's uiState inside a ComposeSurface.
 */
package de.talrato.profis.partner.plugin.lessons.features.profile.settings

import android.os.Bundle
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import de.talrato.profis.partner.plugin.lessons.common.base.BaseFragment
import unnamed.ComposeSurface
import unnamed.ProfileSettingsConfigurer
import unnamed.ProfileSettingsViewModel
import unnamed.StatefulScreen
import unnamed.ViewModelFactory
import unnamed.ViewModelFactoryProducer

class ProfileSettingsFragment : BaseFragment() {

    /**
     * viewModels creates the model on first access, scoped to this fragment, using the factory
     * that ViewModelFactoryProducer supplies.
     */
    private val viewModel: ProfileSettingsViewModel by viewModels(factoryProducer = ViewModelFactoryProducer(this, 1))

    /** The base's injected view model factory, under the name the compiled factory lambda reads. */
    val viewModelFactory: ViewModelFactory get() = injectedViewModel

    /**
     * onStart runs every time the fragment is started, so load is called again each time the
     * fragment returns, not just once.
     */
    override fun onStart() {
        super.onStart()
        viewModel.load()
    }

    override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
        super.onComposeViewCreated(view, savedInstanceState)
        // Applied each time the Compose view is created, before its content is set.
        configureScreen(ProfileSettingsConfigurer())

        view.setContent {
            ComposeSurface(false) {
                // The screen receives uiState from the same view model instance that onStart
                // loads.
                StatefulScreen(Modifier, viewModel.uiState)
            }
        }
    }

    companion object {
        /** Read by ProfileSettingsConfigurer. */
        const val NO_OPTIONS = 0
    }
}
