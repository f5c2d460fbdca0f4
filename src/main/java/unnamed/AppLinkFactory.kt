/*
 * Turns a URL string into one AppLink variant, choosing it by an ordered list of checks: URLs
 * bound for a browser come first, then unified login handling, then plugin state, then links that
 * come from the main webview, with a deep link request as the fallback. Only URLs not sent to a
 * browser get a link description from the link registry. Its plugin and product ids steer which
 * branch is taken and the page written back into the passed PageController. createSanitizedLink
 * escapes a few characters, maps the example-app scheme to https and delegates to createAppLink,
 * turning any exception into a fallback link.
 */
package unnamed

import androidx.core.net.toUri
import java.net.URI
import de.talrato.profis.partner.core.services.CoreServicesProvider
import unnamed.LinkDescriptionKeyProvider.Companion.matchesKey

object AppLinkFactory {

    fun createAppLink(url: String, appLinkContext: PageController): AppLink<*> {
        if (LogConfig.isEnabled()) CoreLogger.logInfo("Creating AppLink url: $url")
        val useBrowserForDesktopUrl = url.toUri().isTrackerUri() && url.isDesktopDisplay() ||
                !url.toUri().isTrackerUri() && url.toUri().scheme == "https"
        val useExternalBrowserUrl = url.isExternalUrl()

        // Only links handled inside the app get a link description
        val linkDescription = if (!useBrowserForDesktopUrl && !useExternalBrowserUrl) {
            // The banner path is stripped only for the registry lookup; every link type below
            // still receives the unstripped url.
            val strippedUrl = url.stripBannerPath()
            (requireNotNull(ApplicationHolder.application) as CoreServicesProvider).coreServices.linkRegistry.create(
                uri = URI.create(strippedUrl),
                appLinkContext = appLinkContext,
            )
        } else {
            null
        }

        if (LogConfig.isEnabled()) CoreLogger.logInfo("linkDescription is $linkDescription")

        // This only logs a warning; the result is the same with or without it.
        if (AppServices.getInstance().coreRuntimeService.isRunning() && linkDescription == null && !url.isExternalUrl()) {
            if (LogConfig.isEnabled()) CoreLogger.logWarning("linkDescription is $linkDescription - intended?")
        }

        val plugin = linkDescription?.pluginId

        appLinkContext.apply {
            // The page is overwritten only when the current one is in alwaysAllowed. It then takes
            // the description's productId, else the productId from an enabled plugin's setting,
            // else 1. For example, an allowed page with no description and no plugin becomes 1.
            page = if (ProductConfig.alwaysAllowed.contains(page)) {
                if(linkDescription?.productId != null){
                    linkDescription.productId
                } else {
                    if(plugin != null && pluginRegistry().isEnabled(plugin)) {
                        pluginRegistry().getSetting(plugin)?.productId ?: 1
                    } else {
                        1
                    }
                }
            } else {
                page
            }
        }

        return when {
            useBrowserForDesktopUrl -> {
                if (LogConfig.isEnabled()) CoreLogger.logInfo("AppLinkCustomTab for desktop url created")
                AppLinkRoute(url, appLinkContext)
            }
            useExternalBrowserUrl -> {
                if (LogConfig.isEnabled()) CoreLogger.logInfo("AppLinkExternalBrowser created")
                AppLinkUrlRequest(url, appLinkContext)
            }
            // A login-required description that is itself the unified login or register page would
            // be wrapped in unified login again on every pass, so error throws an
            // IllegalStateException instead of recursing without end.
            AppServices.getInstance().authenticationService.isUnifiedLoginEnabled() &&
                    (linkDescription?.loginRequired == true &&
                            (UnifiedWebLoginKey().matchesKey(linkDescription)
                                    || UnifiedWebRegisterKey().matchesKey(linkDescription))) -> {
                if (LogConfig.isEnabled()) {
                    CoreLogger.logInfo("detected incorrect AppData configuration for unified login / register - endless recursion")
                }
                error("Unified login can't be wrapped with unified login - endless recursion")
            }
            AppServices.getInstance().authenticationService.isUnifiedLoginEnabled() &&
                    linkDescription?.loginRequired == true -> {
                if (LogConfig.isEnabled()) CoreLogger.logInfo("Creating UnifiedLogin wrapped AppLinkPlugin")
                val unifiedLoginLink = (requireNotNull(ApplicationHolder.application) as CoreServicesProvider)
                    .coreServices.remoteConfigService.config.baseUrl +
                        "portal/psp/unified/web/login"
                // The original url travels as the deeplink query parameter. The recursive call
                // stops only if the login URL's own description does not need login again.
                val uri = unifiedLoginLink.toUri().buildUpon()
                    .appendQueryParameter("deeplink", url).toString()

                createAppLink(uri, appLinkContext).also {
                    if (LogConfig.isEnabled()) CoreLogger.logInfo("UnifiedLogin wrapped AppLinkPlugin created")
                }
            }
            plugin != null && pluginRegistry().isEnabled(plugin) -> {
                if (LogConfig.isEnabled()) CoreLogger.logInfo("AppLinkPlugin created | plugin: $plugin")
                PluginAppLink(uri = url, appLinkContext = appLinkContext, linkDescription = linkDescription, plugin = plugin)
            }
            // Unlike the fallback, a disabled plugin's link keeps its description and does not
            // call UrlHandler.
            plugin != null && !pluginRegistry().isEnabled(plugin) -> {
                if (LogConfig.isEnabled()) CoreLogger.logInfo("AppLinkWebViewPlugin for deactivated Plugin created | $plugin")
                DeepLinkRequest(
                    uri = url,
                    appLinkContext = appLinkContext,
                    linkDescription = linkDescription
                )
            }
            appLinkContext.pageState == LinkSource.INTERNAL_MAIN_WEBVIEW_CLIENT && appLinkContext is WebViewAppLinkContext -> {
                if (LogConfig.isEnabled()) CoreLogger.logInfo("AppLinkComingFromWebView created")
                AppLinkFromWebView(
                    link = url,
                    appLinkContext = appLinkContext
                )
            }
            else -> {
                if (LogConfig.isEnabled()) CoreLogger.logInfo("Fallback: AppLinkWebViewPlugin created")

                // UrlHandler is called as a side effect before the link is returned, except for
                // PreCheckAppLinkContext.
                if (appLinkContext !is PreCheckAppLinkContext) UrlHandler.handleUrl(url)

                DeepLinkRequest(
                    uri = url,
                    appLinkContext = appLinkContext
                )
            }
        }
    }

    fun createSanitizedLink(url: String, appLinkContext: PageController): AppLink<*>? {
        if (LogConfig.isEnabled()) CoreLogger.logInfo("Creating example url: $url")
        return try {
            // Only these six characters are percent-escaped; everything else, including an
            // existing %, passes through unchanged.
            val sanitizeUrl = url
                .replace(" ", "%20")
                .replace("|", "%7C")
                .replace("{", "%7B")
                .replace("}", "%7D")
                .replace("[", "%5B")
                .replace("]", "%5D")
                .removeTrailingChar()

            // URI.create throws IllegalArgumentException on invalid syntax, which the catch below
            // handles. A relative URL has a null scheme and so falls to the else branch.
            val scheme = URI.create(sanitizeUrl).scheme
            when (scheme) {
                "http", "https" -> createAppLink(sanitizeUrl, appLinkContext)
                "example-app" -> {
                    sanitizeUrl.replace("example-app", "https").also {
                        if (LogConfig.isEnabled()) CoreLogger.logInfo("convert scheme example-app to https: $it")
                    }.run {
                        createAppLink(this, appLinkContext)
                    }
                }
                else -> {
                    // An unknown scheme is loaded in the webview when there is one, but null is
                    // returned either way.
                    if (appLinkContext is WebViewAppLinkContext) {
                        appLinkContext.loadUrl(sanitizeUrl)
                    } else {
                        if (LogConfig.isEnabled()) {
                            CoreLogger.logWarning("Unable to find a implementation for the following scheme: $scheme")
                        }
                    }

                    null
                }
            }
        } catch (exception: Exception) {
            // This also catches exceptions thrown inside createAppLink, such as the recursion
            // error or a missing application. The fallback link is built from the original,
            // unsanitized url.
            if (LogConfig.isEnabled()) CoreLogger.logErrorWithThrowable("Cannot create ExampleUrl from $url", exception)
            if (appLinkContext is WebViewAppLinkContext) {
                AppLinkFromWebView(
                    link = url,
                    appLinkContext = appLinkContext
                )
            } else {
                DeepLinkRequest(
                    uri = url,
                    appLinkContext = appLinkContext
                )
            }
        }
    }

    /**
     * requireNotNull throws IllegalArgumentException when no application is held. The registry is
     * looked up again on each call.
     */
    fun pluginRegistry() =
        (requireNotNull(ApplicationHolder.application) as CoreServicesProvider).coreServices.pluginService
}
