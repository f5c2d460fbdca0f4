package de.talrato.profis.partner.plugin.portal.feature.jobs

import android.os.Bundle
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import de.talrato.profis.partner.plugin.portal.shared.base.BaseComposeFragment
import unnamed.ApplicationHolder
import unnamed.BackPressHandler
import unnamed.BundleArgumentProperty
import unnamed.ComposeSurface
import unnamed.CoreHomeServicesProvider
import unnamed.Flushable
import unnamed.JobsScreen
import unnamed.JobsScreenConfigurator
import unnamed.JobStatus
import unnamed.JobsViewModel
import unnamed.ViewModelFactory
import unnamed.launchBlock
import unnamed.logInfo

/**
 * Reselecting the tab resets to the quotations tab, and back presses are handed to the tab state.
 */
class JobsFragment : BaseComposeFragment(), Flushable {
    var initialPage by BundleArgumentProperty<Int?>(null)

    /** Sets [initialPage], as the jobs app links open the screen on a page. */
    @JvmName("putInitialPage")
    fun setInitialPage(page: Int?) {
        initialPage = page
    }

    val viewModel: JobsViewModel by viewModels(
        factoryProducer = { navigator },
    )

    lateinit var navigator: ViewModelFactory

    /** [navigator], the view model factory, under the name the compiled factory lambda reads. */
    val viewModelFactory: ViewModelFactory get() = navigator

    override fun flush() {
        logInfo("[onReselect]")
        // Any reselect returns to the quotations tab, whichever page is showing.
        viewModel.tabState.selectQuotationsTab()
    }

    override fun isActive(): Boolean {
        viewModel.tabState.emitBackPress()
        // Always reports the back press as handled once it has been passed to the tab state.
        return true
    }

    /**
     * A jobs link handed while this screen shows (single top: the link's arguments join this screen's and are pending):
     * the screen goes to the link's page, the first (quotations) for a link that names none. A view made anew (back to
     * this screen) gets them before it is resumed: its start applies a pending page itself.
     */
    override fun onRestoreSavedState(savedInstanceState: Bundle?) {
        // Taken: the next link's arguments are pending again.
        pendingSavedState.value = null
        if (!isResumed) return
        viewModel.tabState.setPage(initialPage ?: JobStatus.QUOTATION.ordinal)
        initialPage = null
    }

    override fun onComposeViewCreated(composeView: ComposeView, savedInstanceState: Bundle?) {
        super.onComposeViewCreated(composeView, savedInstanceState)
        configureScreen(JobsScreenConfigurator())
        composeView.setContent {
            ComposeSurface(false) {
                JobsScreen(
                    Modifier,
                    state = viewModel.tabState,
                    onCloseApp = remember(this@JobsFragment) { BackPressHandler(this@JobsFragment) }
                )
            }
        }

        launchBlock(viewLifecycleOwner) {
            val filtersViewModel = viewModel

            initialPage?.let {
                filtersViewModel.tabState.setPage(it)
            }
            // Cleared after the first use so that a later view recreation keeps the current page
            // instead of jumping back to the requested one.
            initialPage = null
        }

        // Load the jobs, then notify the core home services
        launchBlock(viewLifecycleOwner) {
            viewModel.loadJobs()
            // Throws if no application is registered, and the cast throws if the application does
            // not implement CoreHomeServicesProvider.
            val application = requireNotNull(ApplicationHolder.getApplication())
            (application as CoreHomeServicesProvider).provide().jobsRefresher.refresh()
        }
    }
}
