/*
 * Shows the customer inbox in a web view and tells the base web view fragment how to cache and
 * record its URLs. While started, it reloads the inbox page each time the inbox refresh repository
 * reports a refresh. It asks the bottom navigation repository for badge counts on start and on
 * refresh. Each URL it loads first marks the screen content as MATCHES.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.inboxcustomer

import androidx.lifecycle.lifecycleScope
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import de.talrato.profis.partner.plugin.craftsmen.features.webview.SingleScreenWebViewFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import de.talrato.profis.partner.plugin.craftsmen.R
import unnamed.AppServices
import unnamed.RegexRequestCachePolicy
import unnamed.RequestCachePolicy
import unnamed.ScreenContent
import unnamed.getStringRes

internal class InboxCustomerWebViewFragment : SingleScreenWebViewFragment() {

    override fun getUrlMatcher() = urlMatcherLazy
    /**
     * Built once on first use. The jobs list path keeps history, while the five job paths in the
     * array get neither history nor cache, because the same array is passed for both.
     */
    private val urlMatcherLazy: RequestCachePolicy by lazy {
        arrayOf(
            inboxCustomerJobsPathRegex,
            inboxCustomerJobsDetailsPathRegex,
            inboxCustomerJobsCompletePathRegex,
            inboxCustomerJobsFeedbackPathRegex,
            inboxCustomerJobsDecisionPathRegex
        ).let { noHistoryRegex ->
            RegexRequestCachePolicy(
                historyRegex = arrayOf(inboxCustomerJobsRegex),
                noHistoryRegex = noHistoryRegex,
                noCacheRegex = noHistoryRegex
            )
        }
    }

    /** The app data's link descriptions, as the toolbar (InboxToolbarConfigurator2) reads this inbox's title. */
    @get:JvmName("getLinkRegistry")
    val navigator: AppServices.LinkRegistry get() = CraftsmenPlugin.getPluginSettings().linkRegistry

    /** The toolbar title when the inbox's link gives none. */
    val defaultTitle: String get() = R.string.craftsmen_inbox_no_customers_screen_title.getStringRes()

    private var refreshJob: Job? = null

    override fun onStart() {
        super.onStart()
        // Stored so onStop can cancel it. Each value from refreshStatus reloads
        // InboxCustomerScreen.url, and a null webView skips that reload.
        refreshJob = viewLifecycleOwner.lifecycleScope.launch {
            for (screenContent in CraftsmenPlugin.component.inboxCustomerRefreshRepository.refreshStatus) {
                webView?.loadUrl(InboxCustomerScreen.url)
            }
        }
        // Launched in the fragment's lifecycleScope and not kept in refreshJob, so onStop does not
        // cancel it.
        lifecycleScope.launch {
            CraftsmenPlugin.instance.bottomNavigationRepository.fetchBadgeCounts()
        }
    }

    override fun onStop() {
        // Cancelling before super.onStop() stops reloads while the fragment is stopped, and the
        // next onStart launches a fresh collector.
        refreshJob?.cancel()
        refreshJob = null
        super.onStop()
    }

    override fun refresh() {
        super.refresh()
        lifecycleScope.launch {
            CraftsmenPlugin.instance.bottomNavigationRepository.fetchBadgeCounts()
        }
    }

    override fun loadUrl(url: String) {
        configureScreen {
            screenContent = ScreenContent.MATCHES
            // The base class loads the URL inside the configureScreen block, after screenContent
            // is set.
            super@InboxCustomerWebViewFragment.loadUrl(url)
        }
    }

    companion object {
        /** Read by IndexedSupplier as a static flag. */
        const val ZERO_INDEX = 0
    }
}
