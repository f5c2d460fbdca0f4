/*
 * Shows video state from a view model in a pull-to-refresh Compose screen. onCreate starts
 * observing and does the first fetch. Every later onStart fetches again, so coming back to the
 * screen reloads the data. The Compose content reads viewModel.state.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.profile.videos.overview

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import de.talrato.profis.partner.plugin.craftsmen.common.base.fragment.BaseFragment
import unnamed.ComposeSurface
import unnamed.CraftsmenVideoViewModel
import unnamed.CraftsmenViewModelFactory
import unnamed.PullRefreshScreen

class VideoOverviewFragment : BaseFragment() {

    /**
     * Must be assigned before viewModel is first read in onCreate, or the lateinit access throws.
     */
    lateinit var viewModelFactory: CraftsmenViewModelFactory

    private val viewModel by viewModels<CraftsmenVideoViewModel> { viewModelFactory }

    /**
     * Set to false after the first onStart, so only later starts trigger a fetch.
     */
    private var firstResume = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.observeVideos()
        viewModel.fetchVideos()
    }

    override fun onStart() {
        super.onStart()
        // The first fetch already happens in onCreate.
        if (!firstResume) {
            viewModel.fetchVideos()
        }
        firstResume = false
    }

    override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
        super.onComposeViewCreated(view, savedInstanceState)
        registerFragmentListeners()
        view.setContent {
            ComposeSurface(false) {
                PullRefreshScreen(viewModel.state)
            }
        }
    }
}
