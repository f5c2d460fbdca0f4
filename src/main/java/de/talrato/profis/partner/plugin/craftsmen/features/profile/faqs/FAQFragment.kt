/*
 * Hosts the FAQ screen in Compose around one view model. When the view is created it sets the
 * content, routing refresh and detail events to the view model, then starts repository observation
 * and a data load.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.profile.faqs

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import de.talrato.profis.partner.plugin.craftsmen.common.base.fragment.BaseFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.ComposeSurface
import unnamed.CraftsmenViewModelFactory
import unnamed.FaqScreen
import unnamed.ProfileDataViewModel
import unnamed.collectLoadingState

internal class FAQFragment : BaseFragment() {

    /**
     * Created lazily through factory on first access, so it must not be read before factory is
     * injected.
     */
    internal val viewModel: ProfileDataViewModel by viewModels { factory }

    @Inject
    lateinit var factory: CraftsmenViewModelFactory

    /** [factory], as the view model producer reads it. */
    val viewModelFactory: CraftsmenViewModelFactory get() = factory

    override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
        super.onComposeViewCreated(view, savedInstanceState)

        view.setContent {
            ComposeSurface(false) {
                FaqScreen(
                    null,
                    uiState = viewModel.uiState,
                    onEventSend = viewModel::refreshData,
                    onDetailSend = viewModel::postData
                )
            }
        }

        // The save's outcome (collectLoadingState) is collected only while the view exists;
        // collection stops with the view lifecycle, not the fragment's.
        viewLifecycleOwner.lifecycleScope.launch {
            collectLoadingState(this@FAQFragment)
        }

        // Called after the content and the loading-state collection are in place, and again on
        // every later call of this method.
        viewModel.observeRepository()
        viewModel.loadData()
    }
}
