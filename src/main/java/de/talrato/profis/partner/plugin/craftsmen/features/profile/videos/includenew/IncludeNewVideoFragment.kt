/*
 * Shows the screen for adding a new video. The VideoAddViewModel is built through
 * ProviderFunction(this, 1), and VideoScreen inside CraftsmenTheme renders its uiState. After the
 * compose view is set up, an IncludeVideoCollector for this fragment is started.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.profile.videos.includenew

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import de.talrato.profis.partner.plugin.craftsmen.common.base.fragment.BaseFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.CraftsmenTheme
import unnamed.CraftsmenViewModelFactory
import unnamed.IncludeVideoCollector
import unnamed.ProviderFunction
import unnamed.VideoAddViewModel
import unnamed.VideoScreen

class IncludeNewVideoFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: CraftsmenViewModelFactory
    internal val viewModel by viewModels<VideoAddViewModel>(
        factoryProducer = ProviderFunction(this, 1),
    )

    override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
        super.onComposeViewCreated(view, savedInstanceState)

        registerFragmentListeners()

        view.setContent {
            CraftsmenTheme(false) {
                VideoScreen(
                    uiState = viewModel.uiState,
                )
            }
        }

        // Uses the view lifecycle's scope, so the collector is cancelled when the view is
        // destroyed and started again for each new view; the launched coroutine's scope is passed
        // to the collector.
        viewLifecycleOwner.lifecycleScope.launch {
            IncludeVideoCollector(this@IncludeNewVideoFragment)(this)
        }
    }
}
