/*
 * Handles app links keyed "payment_web_verification" only through a web view. It first logs that
 * no native screen exists, then branches on whether the link came from an external source.
 * External links get a new URL built from the link's path and a finances success redirect, and are
 * shown in a new PortalWebViewFragment navigated onto the link's stack. All other links are opened
 * with WebFragmentHelper.openPortalWebView.
 */
package unnamed

import androidx.fragment.app.Fragment

import android.net.Uri
import de.talrato.profis.partner.plugin.portal.feature.webview.PortalWebViewFragment
import unnamed.TagTrimmer
import unnamed.TagTrimmer as LogTagTrimmer

class PaymentWebVerificationLinkHandler : AppLinkHandler3() {

    override val key = "payment_web_verification"

    override fun showFragment(appLink: AppLink<*>, currentFragment: Fragment?) {
        // The class's simple name is trimmed to 23 characters for use as the log tag.
        val tag = PaymentWebVerificationLinkHandler::class.java.simpleName
            .let { LogTagTrimmer.trim(it, 23, 0, "substring(...)") }
        AppLog.warn(tag, "NavigationMediator - native $key is not supported -> executing onMatchingWeb()")

        if (AppLinkNavigation.isExternalSource(appLink)) {
            val infoTag = PaymentWebVerificationLinkHandler::class.java.simpleName
                .let { TagTrimmer.trim(it, 23, 0, "substring(...)") }
            AppLog.info(
                infoTag,
                "NavigationMediator -> open $key in WebView with modified url on PluginStack.${appLink.stack}"
            )

            // A missing path in the link URL becomes an empty string, which is then resolved to a
            // base path. It is wrapped in a success redirect whose path is the finances URI path,
            // or empty if that path is null.
            val deepLinkUrl =
                (Uri.parse(appLink.url).path ?: "").let(RedirectUriBuilder::resolveBaseUrlPath)
                    .let {
                        RedirectUriBuilder.buildSuccessUri(
                            it, RedirectUri(29, null, PortalUris.buildFinancesUri().path ?: "", null)
                        )
                    }
                    .toString()

            PortalWebViewFragment()
                .apply {
                    applyArguments(PortalWebViewFragment.newArguments(deepLinkUrl))
                }.let { portalWebViewScreen ->
                    AppLinkNavigation.navigate(
                        appLink,
                        portalWebViewScreen,
                        NavigationAnimations(2130772028, 2130772030, 0, 0, null, false, false, 252),
                        false,
                        null,
                        12
                    )
                }
        } else {
            val infoTag = PaymentWebVerificationLinkHandler::class.java.simpleName
                .let { TagTrimmer.trim(it, 23, 0, "substring(...)") }
            AppLog.info(infoTag, "NavigationMediator -> open $key in WebView")

            // Non-external links open with their URL unchanged.
            WebFragmentHelper.openPortalWebView(appLink)
        }
    }
}
