/*
 * Hosts the chats overview as a Compose fragment: when the view is created it adds the toolbar
 * menu, configures the screen, sets the content and starts a refresh. The view model comes from
 * the injected factory and supplies the page state that the content renders and the list state
 * that flush scrolls to the top. Back presses and the search action leave the page by sending
 * portal URLs, built from the application's core home services, to the plugin's navigator.
 */
package de.talrato.profis.partner.plugin.portal.feature.chats.overview

import android.net.Uri
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.MenuHost
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import de.talrato.profis.partner.plugin.portal.PortalPlugin
import de.talrato.profis.partner.plugin.portal.shared.base.BaseComposeFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.ApplicationHolder
import unnamed.ChatsOverviewMenuFunction
import unnamed.ChatsOverviewViewModel
import unnamed.ComposeSurface
import unnamed.CoreHomeServicesProvider
import unnamed.coreHomeServices
import unnamed.Flushable
import unnamed.Log
import unnamed.MenuHostAdapter
import unnamed.MenuItemSelectionReference
import unnamed.ScreenConfiguration
import unnamed.StackType
import unnamed.UrlResolver
import unnamed.ViewModelFactory
import unnamed.launchBlock

class ChatsOverviewFragment : BaseComposeFragment(), Flushable {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created on first access through viewModelFactory, so injection must run before flush, the
     * content or the refresh touches it.
     */
    val viewModel: ChatsOverviewViewModel by viewModels { viewModelFactory }

    override fun flush() {
        Log.logInfo("[onReselect]")
        // Runs in the view lifecycle scope, so flush needs a created view, and the scroll is
        // cancelled if the view goes away.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state().lazyListState.scrollToItem(DEFAULT_VALUE)
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0

        /** Opens the chat search page ([SearchNavigator.openSearch]). */
        fun openSearch() = SearchNavigator.openSearch()
    }

    override fun onBackPressed(): Boolean {
        // Opens the jobs page.
        val navigator = PortalPlugin.requireServices().fileStore
        val application = requireNotNull(ApplicationHolder.application)
        // Throws if no application is held or if it does not implement CoreHomeServicesProvider;
        // without a current account the resolver gets a null id.
        val account = (application as CoreHomeServicesProvider).coreHomeServices.accountStore.currentAccount()
        val url = UrlResolver.resolve(StackType.JOBS, account?.id)
        navigator.navigate(url ?: "")
        return true
    }

    override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
        super.onComposeViewCreated(view, savedInstanceState)
        (requireActivity() as MenuHost).addMenuProvider(
            MenuHostAdapter(
                ChatsOverviewMenuFunction(this),
                MenuItemSelectionReference(this)
            ),
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
        // The menu provider added above is bound to viewLifecycleOwner at RESUMED, so its items
        // show only while the page is resumed and are removed with the view.
        configureScreen(ScreenConfiguration())

        view.setContent {
            ComposeSurface(false) { ChatsOverviewContent(fragment = this@ChatsOverviewFragment) }
        }

        viewLifecycleOwner.launchBlock {
            Log.logInfo("refresh")
            // Loads only if the state is stale, then has the sync manager force a refresh, in that
            // order.
            viewModel.state().loadIfStale()
            val application = requireNotNull(ApplicationHolder.application)
            (application as CoreHomeServicesProvider).coreHomeServices.syncManager.forceRefresh()
        }
    }

    object SearchNavigator {
        fun openSearch() {
            AnalyticsTracker.trackEvent("pp_chats_search_clicked", null)
            val navigator = PortalPlugin.requireServices().fileStore
            val application = requireNotNull(ApplicationHolder.application)
            // The event is tracked before navigating; the path is appended as already encoded, so
            // its slashes stay path separators after the portal base URL.
            navigator.navigate(
                Uri.parse((application as CoreHomeServicesProvider).coreHomeServices.configuration.baseUrl.getPortalBaseUrl())
                    .buildUpon()
                    .appendEncodedPath("portal/chats/search")
                    .build()
                    .toString()
            )
        }
    }
}
