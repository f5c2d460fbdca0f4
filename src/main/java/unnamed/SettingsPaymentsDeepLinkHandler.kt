package unnamed

import de.talrato.profis.partner.plugin.portal.feature.webview.PortalWebViewFragment

/**
 * Handles deep links leading to the portal payment settings page.
 *
 * This handler is responsible for displaying the portal payment settings WebView
 * when a settings_payments deep link is triggered.
 */
internal class SettingsPaymentsDeepLinkHandler : AppLinkHandler3() {

    val linkKey = "settings_payments"

    override val key: String get() = linkKey

    override fun showFragment(appLink: AppLink<*>, v: BaseC24Fragment?) {
        // Throws IllegalArgumentException when no host fragment is given, because navigation needs
        // one.
        requireNotNull(v)
        appLink.navigateTo(v, NavOptions(2130772028, 2130772030))
    }

    override fun createFallbackFragment(appLink: AppLink<*>): BaseC24Fragment {
        val path = "portal/psp/payment/web/settings"
        val resolvedRedirectUri = resolveBaseUrlPath(path)

        // Throws if no application is registered, and the cast throws if it does not implement
        // CoreHomeServicesProvider.
        val application = requireNotNull(ApplicationHolder.getApplication()) as CoreHomeServicesProvider

        // Without a current account or default page URL, the cancel target is built from an empty
        // string.
        val defaultPageUrl = application.provide().accountManager.currentAccount()?.defaultPageUrl() ?: ""

        val redirectCancelUri = resolvedRedirectUri.buildCancelUri(RedirectUri(defaultPageUrl, "sp/native/settings"))

        return PortalWebViewFragment().apply {
            setArguments(PortalWebViewFragment.BundleFactory.create(redirectCancelUri.toString()))
        }
    }
}
