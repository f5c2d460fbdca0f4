/*
 * Web view fragment for the profile overview that also acts as a scroll-to-top tab handler. flush
 * checks whether the current URL's path is the overview path from remote config. If it is, the
 * page scrolls to the top; otherwise the history jumps back to its first entry. isActive goes back
 * one history step when it can, and otherwise passes the jobs stack URL to fileStore.unregister.
 * URL loads go through execute with a ScreenConfigurator3, and navigationChecker returns one
 * policy object that is created lazily.
 */
package de.talrato.profis.partner.plugin.mover.features.profile

import android.net.Uri

import de.talrato.profis.partner.plugin.mover.MoverPlugin
import de.talrato.profis.partner.plugin.mover.features.webview.SingleScreenWebViewFragment

import unnamed.CoroutineBuilders
import unnamed.ITabScrollToTopHandler
import unnamed.LifecycleScopes
import unnamed.RequestCachePolicy
import unnamed.RequestCachePolicyFactory
import unnamed.ScreenConfigurator3

/**
 * Web view fragment showing the profile overview.
 */
class ProfileWebViewFragment : SingleScreenWebViewFragment(), ITabScrollToTopHandler {
    override val pluginId: String = "plugin.mover"

    /**
     * Created once on first access and returned by navigationChecker on every call.
     */
    private val pagesCheckingComponent: RequestCachePolicy by lazy(RequestCachePolicyFactory())

    override val navigationChecker: RequestCachePolicy get() {
        return pagesCheckingComponent
    }

    override fun flush() {
        val currentUri = this.currentUrl()?.let { Uri.parse(it) }
        if (currentUri != null) {
            // The configured path is set on the environment base URL and then read back as a path.
            // Only paths are compared, so host and query play no part. A missing config entry
            // gives null and skips the scroll.
            val overviewPath = MoverPlugin.remoteConfigService.config.pagePaths["profile_overview"]
                ?.let {
                    Uri.parse(
                        MoverPlugin.internalServices.appConfig.environment().baseUrl
                    ).buildUpon()
                        .path(it)
                        .build()
                }
                ?.path

            // Already on the overview page: scroll to the top instead of going back
            if (!overviewPath.isNullOrEmpty() && currentUri.path == overviewPath) {
                webView?.scrollTo(0, 0)
                return
            }
        }

        CoroutineBuilders.launchCoroutineDefault(LifecycleScopes.scopeOf(this)) {
            // Steps back to the first history entry in a single navigation on the main thread.
            webView?.let { view ->
                view.post {
                    // currentIndex counts from zero. At index 3, goBackOrForward(-3) reaches entry
                    // 0 in one jump; at index 0 nothing happens.
                    val steps = view.copyBackForwardList().currentIndex
                    if (steps > 0) {
                        view.goBackOrForward(-steps)
                    }
                }
            }
        }
    }

    /**
     * Returns true in both branches. It steps back one page when history allows it; otherwise it
     * passes the jobs stack URL on the environment base to unregister.
     */
    override fun isActive(): Boolean = if (webView?.canGoBack() == true) {
        webView?.goBack()
        true
    } else {
        MoverPlugin.apiService.fileStore.unregister(
            Uri.parse(MoverPlugin.internalServices.appConfig.environment().baseUrl)
                .buildUpon()
                .path("/sp/native/stack/jobs")
                .toString()
        )
        true
    }

    override fun loadUrl(url: String) {
        // Every load is handed to a ScreenConfigurator3 that holds this fragment and the URL.
        execute(
            ScreenConfigurator3(
                this,
                url, 0
            )
        )
    }
}
