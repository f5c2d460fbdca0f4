/*
 * Hosts the Prime dashboard area in a single-screen web view and controls how resets and back
 * navigation behave there. flush rewinds the web history to its first entry and scrolls to the
 * top. When that entry is not the activities page, the scroll is deferred through
 * scrollResetPending until the next page-finished event. isActive chooses a back action by
 * matching the current URL against configured path templates and reports whether it acted. Every
 * load passes through configureScreen.
 */
package de.talrato.profis.partner.plugin.mover.features.dashboardarea

import androidx.core.net.toUri
import de.talrato.profis.partner.plugin.mover.MoverPlugin
import de.talrato.profis.partner.plugin.mover.features.webview.SingleScreenWebViewFragment
import unnamed.Flushable2
import unnamed.NgActivityHelper
import unnamed.RequestCachePolicy
import unnamed.ScreenConfigurer7
import unnamed.WebViewEvent
import unnamed.matchesPathTemplate

class PrimeWebFragment : SingleScreenWebViewFragment(), Flushable2 {

    /**
     * Set by flush when the scroll cannot happen at once, and cleared by the first
     * PageFinishedEvent that performs it.
     */
    private var scrollResetPending = false

    override val navigationChecker: RequestCachePolicy by lazy { RequestCachePolicy() }

    override val message: String = "plugin.mover"

    override fun onResultReceived(result: WebViewEvent) {
        // The deferred reset runs once, on a finished page load, and other events go straight to
        // the superclass.
        if (scrollResetPending && result is WebViewEvent.PageFinishedEvent) {
            webView?.scrollTo(0, 0)
            scrollResetPending = false
        }
        super.onResultReceived(result)
    }

    override fun flush() {
        // Steps back until no history remains, leaving the web view on its first entry.
        while (webView?.canGoBack() == true) {
            webView?.goBack()
        }

        val path = currentUrl()?.toUri()
        // Only a page matching the activities template is scrolled immediately, and any other page
        // waits for the next finished load.
        if (path != null && path.matchesPathTemplate(MoverPlugin.remoteConfigService.config().pathTemplates["prime_activities"].orEmpty())) {
            webView?.scrollTo(0, 0)
        } else scrollResetPending = true
    }

    /**
     * Returns false only on the activities page when the back stack count is not exactly one, and
     * every other path triggers a navigation and returns true.
     */
    override fun isActive(): Boolean {
        when {

            currentUrl()
                ?.toUri()
                ?.matchesPathTemplate(MoverPlugin.remoteConfigService.config().pathTemplates["prime_activities"].orEmpty()) == true ->
                return when {
                    // A null activity or fragment manager compares unequal to 1 and also yields
                    // false.
                    NgActivityHelper
                        .findNgActivity()
                        ?.supportFragmentManager
                        ?.backStackEntryCount == 1 -> {
                            MoverPlugin.apiService.router.open(buildJobsUrl())
                            true
                        }
                    else -> false
                }

            // These Unit branches do nothing here and fall out of the when to the dashboard load
            // below.
            currentUrl()
                ?.toUri()
                ?.matchesPathTemplate(MoverPlugin.remoteConfigService.config().pathTemplates["prime_qualityfactor"].orEmpty()) == true -> Unit

            currentUrl()
                ?.toUri()
                ?.matchesPathTemplate(MoverPlugin.remoteConfigService.config().pathTemplates["prime_confirmed_contacts"].orEmpty()) == true -> Unit

            currentUrl()
                ?.toUri()
                ?.matchesPathTemplate(MoverPlugin.remoteConfigService.config().pathTemplates["prime_reviews"].orEmpty()) == true -> Unit

            else -> {
                when {
                    // Any unmatched page steps back in web history if possible, otherwise it opens
                    // the jobs screen, and both cases count as handled.
                    webView?.canGoBack() == true -> webView?.goBack()
                    else -> MoverPlugin.apiService.router.open(buildJobsUrl())
                }
                return true
            }
        }

        // The Prime sub-pages above lead back to the dashboard
        val ti = MoverPlugin.internalServices.environment.routes().paths["prime_dashboard"]

        // Replaces the backend base URL's path with the dashboard route while keeping its scheme
        // and host.
        load(
            MoverPlugin.internalServices.environment
                .backend()
                .baseUrl
                .toUri()
                .buildUpon()
                .path(ti)
                .build()
                .toString()
        )
        return true
    }

    /**
     * Each URL is handed to configureScreen as the base URL, together with this fragment.
     */
    override fun loadPage(url: String) {
        configureScreen(
            ScreenConfigurer7(
                baseUrl = url,
                fragment = this@PrimeWebFragment
            )
        )
    }

    companion object {

        /**
         * Builds the jobs screen address from the backend base URL, with its path replaced by a
         * fixed native route.
         */
        private fun buildJobsUrl(): String =
            MoverPlugin
                .internalServices
                .environment
                .backend()
                .baseUrl
                .toUri()
                .buildUpon()
                .path("/sp/native/stack/jobs")
                .toString()
    }
}
