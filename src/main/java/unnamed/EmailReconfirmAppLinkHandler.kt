/*
 * Handles the "email_reconfirm" app link. It builds settings redirect URLs from the link's path
 * and the current plugin's identifier, then shows the cancel URL in the portal web view, reusing
 * the one already on screen when there is one. It also schedules a portal session reset one second
 * later on the app-state scope, so the reset does not block navigation.
 */
package unnamed

import android.net.Uri
import de.quarevio.askcharlie.MainActivity
import de.talrato.profis.partner.plugin.portal.PortalPlugin
import de.talrato.profis.partner.plugin.portal.feature.webview.PortalWebViewFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

class EmailReconfirmAppLinkHandler : AppLinkHandler() {
    override val key = "email_reconfirm"

    override fun showFragment(appLink: AppLink<*>, fragment: BaseFragment?) {
        // Log tags are cut to their first 23 characters; a shorter class name passes unchanged.
        val tag = EmailReconfirmAppLinkHandler::class.java.simpleName.let { if (it.length > 23) it.substring(0, 23) else it }
        Log.logInfoTagged(tag, "NavigationMediator -> open MainActivity with Profile -> WebView")

        // Only the path of the original URL is kept, without scheme, host or query. A URL without
        // a path gives null, which becomes an empty base below.
        val rawDeepLink = Uri.parse(appLink.originalUrl).path

        val baseUrl = rawDeepLink
        // The success URI points at the settings screen on the resolved base path with the event
        // "success". The plugin id comes from the current plugin, or is empty when none is active.
        val redirectSuccessUri = RedirectUriBuilder.buildSuccessUri(
            RedirectUriBuilder.resolveBaseUrlPath(
                baseUrl = baseUrl.orEmpty()
            ),
            RedirectUri(
                originPlugin = (requireNotNull(ApplicationHolder.application) as CoreHomeServicesProvider)
                    .provide().pluginManager.currentPlugin()?.pluginIdentifier.orEmpty(),
                screen = "sp/native/settings",
                event = "success",
            )
        )
        // The cancel URI is built from the success URI plus a settings redirect with no event. Its
        // string form is the URL the web view loads.
        val redirectCancelUri = RedirectUriBuilder.buildCancelUri(
            redirectSuccessUri,
            redirectUri = RedirectUri(
                originPlugin = (requireNotNull(ApplicationHolder.application) as CoreHomeServicesProvider)
                    .provide().pluginManager.currentPlugin()?.pluginIdentifier.orEmpty(),
                screen = "sp/native/settings",
            )
        ).toString()

        // When no main activity is found, no navigation happens, but the delayed session reset
        // below still runs.
        findMainActivity()?.navigateToWebView(redirectCancelUri, appLink)

        // The launch does not wait, so showFragment returns at once and the reset happens one
        // second later.
        PortalPlugin.appState.scope.launch {
            delay(1.seconds)
            PortalPlugin.appState.session.reset()
        }
    }

    /**
     * If the activity already shows a portal web view, that fragment handles the link and loads
     * the URL in place. Otherwise a new web view fragment gets the URL as its argument and is
     * navigated to, popping to the link's saved stack and marked intermediate when the link came
     * from an external source.
     */
    private fun MainActivity.navigateToWebView(
        webViewUrl: String,
        appLink: AppLink<*>
    ) {
        val contentFragment = this.contentFragment
        if (contentFragment is PortalWebViewFragment) {
            contentFragment.handleAppLink(appLink, null)
            contentFragment.loadUrl(webViewUrl)
        } else {
            PortalPlugin.appState.navHost.navigate(
                destination = PortalWebViewFragment().apply {
                    arguments = PortalWebViewFragment.BundleFactory.create(webViewUrl)
                },
                options = NavigationOptions(2130772028, 2130772030),
                popUpToStateSaved = appLink.stack,
                isIntermediate = appLink.isExternalSource,
            )
        }
    }
}

/** The activity's shown fragment ([contentFragment]), in the property form this handler reads it. */
private val MainActivity.contentFragment: androidx.fragment.app.Fragment?
    get() = contentFragment()

/** [RedirectUriBuilder.resolveBaseUrlPath] with the path under the name this handler passes it. */
private fun RedirectUriBuilder.resolveBaseUrlPath(baseUrl: String): Uri = resolveBaseUrlPath(path = baseUrl)

/**
 * The settings redirect in this handler's form: the page at [screen] on the base URL with [event] (e.g. "success")
 * as its banner; the origin plugin's id changes nothing in the built URI (RedirectUri's description).
 */
private fun RedirectUri(originPlugin: String, screen: String, event: String? = null): RedirectUri =
    RedirectUri(description = originPlugin, afterPath = screen, status = event)
