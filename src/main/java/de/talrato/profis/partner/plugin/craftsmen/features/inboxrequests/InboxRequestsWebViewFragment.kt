/*
 * Shows the inbox requests page in a single-screen web view and keeps it reloaded while the
 * fragment is started. onStart launches InboxRequestsLoader2 in the view lifecycle scope and keeps
 * its Job, so onStop can cancel it. Both onStart and refresh fetch badge counts through the
 * plugin's bottom navigation repository.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.inboxrequests

import androidx.lifecycle.lifecycleScope
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import de.talrato.profis.partner.plugin.craftsmen.features.webview.SingleScreenWebViewFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.InboxRequestsLoader2
import unnamed.InboxRequestsStateFactory
import unnamed.RequestCachePolicy

internal class InboxRequestsWebViewFragment : SingleScreenWebViewFragment() {

    /**
     * Created on the first getUrlMatcher call. The cast throws ClassCastException if the factory
     * result is not a RequestCachePolicy.
     */
    private val urlMatcherLazy: RequestCachePolicy by lazy { InboxRequestsStateFactory()() as RequestCachePolicy }
    override fun getUrlMatcher() = urlMatcherLazy

    /** What onStart runs while the view lives: the page is reloaded on every session event ([InboxRequestsLoader2]). */
    private val viewModel = SessionReloader()

    private inner class SessionReloader {
        suspend fun reload() = InboxRequestsLoader2(this@InboxRequestsWebViewFragment).load()
    }

    /** Reloads the page shown ([reload]), as [InboxRequestsLoader2] does on each session event. */
    fun loadInWebView() = reload()

    private var reloadJob: Job? = null

    override fun onStart() {
        super.onStart()

        reloadJob = viewLifecycleOwner.lifecycleScope.launch { viewModel.reload() }

        // Runs in the fragment's own lifecycle scope, not the view's, so onStop does not cancel
        // the badge fetch.
        lifecycleScope.launch {
            CraftsmenPlugin.instance.bottomNavigationRepository.fetchBadgeCounts()
        }
    }

    override fun onStop() {
        reloadJob?.cancel()
        reloadJob = null
        super.onStop()
    }

    override fun refresh() {
        super.refresh()

        lifecycleScope.launch {
            CraftsmenPlugin.instance.bottomNavigationRepository.fetchBadgeCounts()
        }
    }

    override fun loadUrl(url: String) {
        configureScreen { titleText = url }
    }

    companion object {
        /** Read by InboxRequestsStateFactory. */
        const val DEFAULT_FLAGS = 0
    }
}
