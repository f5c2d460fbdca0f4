/*
 * Hosts a Compose screen backed by ReviewOverviewViewModel2, which the injected factory creates
 * lazily. In onCreate the view model loads the banner and starts observing state. Each later
 * resume loads the banner again, and run() does so on demand. The content is a PullRefreshScreen
 * driven by viewModel.loadingState, wrapped in ComposeSurface.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.profile.reviewoverview

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import de.talrato.profis.partner.plugin.craftsmen.common.base.fragment.BaseFragment
import javax.inject.Inject
import unnamed.ComposeSurface
import unnamed.CraftsmenViewModelFactory
import unnamed.PullRefreshScreen
import unnamed.ReviewOverviewViewModel2

class ReviewOverviewFragment : BaseFragment() {
    @Inject
    lateinit var composeFactory: CraftsmenViewModelFactory

    /** [composeFactory], the view model factory, under the name the compiled factory lambda reads. */
    val viewModelFactory: CraftsmenViewModelFactory get() = composeFactory

    /**
     * Built on first access, which happens in onCreate, so composeFactory must already be injected
     * by then.
     */
    private val viewModel by viewModels<ReviewOverviewViewModel2> { composeFactory }

    /**
     * Starts true and is cleared after every resume. This keeps the first resume from loading the
     * banner a second time.
     */
    private var firstResume = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadBanner()
        viewModel.observeState()
    }

    override fun onResume() {
        super.onResume()
        // Skipped on the first call, since I() has already loaded the banner
        if (firstResume.not()) {
            viewModel.loadBanner()
        }
        firstResume = false
    }

    /**
     * Loads the banner with no first-resume check, so it reloads every time it is called.
     */
    override fun run() = viewModel.loadBanner()

    override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
        super.onComposeViewCreated(view, savedInstanceState)
        view.setContent {
            ComposeSurface(false) {

                PullRefreshScreen(viewModel.loadingState)
            }
        }

        // Listeners are registered only after the content is set here.
        registerFragmentListeners()
    }


}
