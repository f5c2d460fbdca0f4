/*
 * Hosts the payment-center web page, defaulting to the finances path under the current
 * environment's base URL when no "key_url" argument is present. After the first resume, each
 * resume reloads the page, and flush reloads the start URL. Every finished page load reapplies
 * PaymentCenterScreenConfigurator. URL overrides are decided by NavigationMatcher against a lazily
 * built PaymentWebAppLinkHandler: a match on the page already shown reloads it, any other match
 * goes to load. On view creation, while the tutorial flag is unset and tutorials are enabled, the
 * tutorial URL is passed to the file store's unregister.
 */
package de.talrato.profis.partner.plugin.portal.feature.paymentcenter

import android.net.Uri
import android.os.Bundle
import android.view.View
import de.talrato.profis.partner.plugin.portal.PortalPlugin
import de.talrato.profis.partner.plugin.portal.feature.webview.PortalWebViewFragment
import de.talrato.profis.partner.pluginapi.webview.PluginWebFragment
import unnamed.ApplicationHolder
import unnamed.BottomNavTab
import unnamed.CoreHomeServicesProvider
import unnamed.Flushable2
import unnamed.Log2
import unnamed.NavigationMatcher
import unnamed.PaymentCenterScreenConfigurator
import unnamed.PaymentWebAppLinkHandler
import unnamed.PaymentWebAppLinkHandlerProvider
import unnamed.PreferencesHolder
import unnamed.ServiceNameFormatter
import unnamed.UrlUtils
import unnamed.WebInitializerUrls

class PaymentCenterWebFragment : PluginWebFragment(), Flushable2 {

    private val pluginName = "plugin.portal"

    /**
     * The handler is created on first access of value, which happens in shouldOverrideUrl or
     * newInstance.
     */
    private val paymentRequestWebNavigationAction: Lazy<PaymentWebAppLinkHandler> =
        lazy(PaymentWebAppLinkHandlerProvider())

    /**
     * This stays true only until the first onResume finishes, so the initial display is not
     * followed by an extra reload.
     */
    private var isFirstResume = true

    override fun String.resolveUrl() = WebInitializerUrls.resolveWebInitializerUrl(this@PaymentCenterWebFragment, this)

    override val pluginId: String get() = pluginName
    override fun flush() {
        Log2.logVerbose("[onReselect]")
        // Does nothing until both a web view and a start URL exist.
        val view = webView ?: return
        val startUrl = startUrl ?: return
        view.loadUrl(startUrl)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A null arguments bundle yields null here, which is not true, so the default is built
        // then too: the base URL with "portal/psp/payment/web/finances" appended.
        if (arguments?.containsKey("key_url") != true) {
            arguments = PortalWebViewFragment.BundleFactory.create(
                Uri.parse((requireNotNull(ApplicationHolder.getApplication()) as CoreHomeServicesProvider).provide().environments.current().baseUrl()).buildUpon()
                    .appendEncodedPath("portal/psp/payment/web/finances")
                    .build()
                    .toString()
            )
        }

        // Arguments are replaced before delegating, so anything the superclass reads from them
        // during onCreate sees the default URL.
        super.onCreate(savedInstanceState)

    }

    override fun onResume() {
        super.onResume()

        if (!isFirstResume) {
            // reload the page when coming back to it
            reload()
        }

        // The flag is cleared after the check, so only the very first resume skips the reload.
        isFirstResume = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs only while the tutorial flag is unset and tutorialConfig reports enabled.
        if (!PreferencesHolder.title.sharedPreferences.hasSeenPaymentCenterTutorial &&
            !PreferencesHolder.title.sharedPreferences.hasSeenPaymentCenterTutorial &&
            (requireNotNull(ApplicationHolder.getApplication()) as CoreHomeServicesProvider).provide().tutorialConfig.isEnabled()) {

           PortalPlugin.requireServices().fileStore.unregister(Uri.parse((requireNotNull(ApplicationHolder.getApplication()) as CoreHomeServicesProvider).provide().environments.current().baseUrl()).buildUpon()
                .appendEncodedPath("portal/tutorial/payment-center").build().toString())
            // Setting the flag here keeps the block from running again on later view creations.
            PreferencesHolder.title.sharedPreferences.hasSeenPaymentCenterTutorial = true

        }
    }

    override fun onPageFinished(url: String) {
        super.onPageFinished(url)

        // Runs after every load, including reloads from resume or flush.
        configureScreen(PaymentCenterScreenConfigurator())
    }

    override fun shouldOverrideUrl(url: String): Boolean {
        Log2.logVerbose("[shouldOverrideUrlLoading] $url")
        if (NavigationMatcher.matches(paymentRequestWebNavigationAction.value, url)) {
            // A matching URL equal to the one already shown is reloaded in place instead of being
            // loaded again.
            if (url == webView?.url) {
                Log2.logVerbose("[shouldOverrideUrlLoading] paymentRequestWebNavigationAction matches -> refresh")
                reload()
                return true
            }
        }
        // Other matching URLs go to load, and true stops the WebView from loading them itself.
        // URLs that don't match load normally.
        return if (NavigationMatcher.matches(paymentRequestWebNavigationAction.value, url)) {
            load(url)
            true
        } else {
            false
        }
    }

    // allow all urls
    override fun allowUrl(url: String) = true

    // opens the jobs tab of the current partner
    override fun isActive(): Boolean {
        // A missing partner id or null URL leads to an empty string being passed, and true is
        // returned in every case.
        PortalPlugin.requireServices().fileStore.unregister(
            ServiceNameFormatter.buildUrl(
                BottomNavTab.JOBS,
                (requireNotNull(ApplicationHolder.getApplication()) as CoreHomeServicesProvider).provide().partnerRepository.currentPartner()?.id
            ) ?: ""
        )
        return true
    }

    companion object Factory {
        /**
         * The given url is kept only if it matches the handler and, after
         * UrlUtils.stripBannerPath, its path equals the finances path; any other url is replaced
         * by the default finances URL.
         */
        fun newInstance(url: String): PaymentCenterWebFragment {
            return PaymentCenterWebFragment().apply {
                var urlToUse = url

                // true if the given url already points to the finances page; it is then used as is
                val isStartingPaymentRequestPage =
                    if (NavigationMatcher.matches(paymentRequestWebNavigationAction.value, url)) {
                        // Only paths are compared, so a matching url on another host or with a
                        // query still counts as the finances page.
                        UrlUtils.stripBannerPath(Uri.parse(url).path.toString()) == Uri.parse(
                            (requireNotNull(ApplicationHolder.getApplication()) as CoreHomeServicesProvider).provide().environments.current().baseUrl()
                        ).buildUpon()
                            .appendEncodedPath("portal/psp/payment/web/finances")
                            .build().path
                    } else false
                urlToUse = if (!isStartingPaymentRequestPage) {
                    Uri.parse((requireNotNull(ApplicationHolder.getApplication()) as CoreHomeServicesProvider).provide().environments.current().baseUrl())
                        .buildUpon()
                        .appendEncodedPath("portal/psp/payment/web/finances")
                        .build().toString()
                } else {
                    url
                }

                Log2.logVerbose("bundling url : $urlToUse")

                arguments = PortalWebViewFragment.BundleFactory.create(urlToUse)
            }
        }
    }

}
