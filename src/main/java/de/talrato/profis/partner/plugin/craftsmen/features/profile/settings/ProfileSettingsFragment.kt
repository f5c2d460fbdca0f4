/*
 * Hosts the profile settings Compose screen, backed by TimeRangeViewModel from the injected
 * factory. onCreate calls reload() once for each fragment creation, and each resume asks the
 * plugin component's refresher to refresh. The content renders ProfileHeader from
 * viewModel.uiState inside ComposeSurface. registerFragmentListeners is overridden to configure
 * the screen and runs before setContent.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.profile.settings

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import de.talrato.profis.partner.plugin.craftsmen.common.base.fragment.BaseFragment
import javax.inject.Inject
import unnamed.ComposeSurface
import unnamed.CraftsmenViewModelFactory
import unnamed.ProfileHeader
import unnamed.ScreenConfigurer
import unnamed.TimeRangeViewModel

class ProfileSettingsFragment : BaseFragment() {

    @Inject
    lateinit var composeFactory: CraftsmenViewModelFactory

    /** [composeFactory], as the view model producer reads it. */
    val viewModelFactory: CraftsmenViewModelFactory get() = composeFactory

    private val viewModel: TimeRangeViewModel by viewModels { composeFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // First access to the lazy viewModel, so composeFactory must already be injected here.
        viewModel.reload()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every onResume() call, the first one included, with no first-call guard.
        CraftsmenPlugin.component().refresher.refresh()
    }

    override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
        super.onComposeViewCreated(view, savedInstanceState)
        registerFragmentListeners()
        view.setContent {
            ComposeSurface(false) {

                ProfileHeader(viewModel.uiState)

            }
        }
    }

    override fun registerFragmentListeners() {
        // Does not call the base implementation, and builds a new ScreenConfigurer on every call.
        configureScreen(ScreenConfigurer())
    }

    companion object {
        /** Read by ScreenConfigurer5. */
        const val NO_FLAGS = 0
    }
}
