package de.talrato.profis.partner.plugin.portal.feature.unifiedlogin

import android.os.Bundle
import android.view.View

import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope

import de.talrato.profis.partner.homeapi.services.CoreHomeServicesProvider
import de.talrato.profis.partner.plugin.portal.PortalPlugin
import de.talrato.profis.partner.plugin.portal.R
import de.talrato.profis.partner.pluginapi.webview.PluginWebFragment

import kotlinx.coroutines.launch

import unnamed.ApplicationHolder
import unnamed.AuthorizationCodeLogin
import unnamed.CancelUriProvider
import unnamed.LinkTarget
import unnamed.LoadUrlAction
import unnamed.Logger
import unnamed.PortalConfig
import unnamed.PortalUris
import unnamed.RedirectUriProvider
import unnamed.Snackbars
import unnamed.StackType
import unnamed.StringResources
import unnamed.UnifiedLoginUrlOptions
import unnamed.UrlMatcherProvider
import unnamed.UrlMatching
import unnamed.WebJavaScriptDataContent
import unnamed.awaitLifecycleActive
import unnamed.isDesktopDisplay
import unnamed.isNotNullOrBlank
import unnamed.runOnUi
import unnamed.stringOrEmpty
import unnamed.withQueryParameter

class UnifiedLoginWebFragment : PluginWebFragment() {

    override val pluginId: String = "plugin.portal"
    internal var email: String = ""
    internal var activationResult: String = ""
    internal var deeplink: String = ""

    // PKCE-related fields
    internal lateinit var codeVerifier: String

    private val pkceSessionHelper
        get() = PortalPlugin.requireServices().pkceSessionHelper

    /** [pkceSessionHelper], as the login lambda (UnifiedLoginHandleLoginLambda) reads it from the fragment. */
    internal val pkceHelper
        get() = pkceSessionHelper

    override fun loadUrl(url: String) {
        Logger.logVerbose("[loadUrl] $url")
        // Validate url
        if (url == null || url.isEmpty()) {
            return
        }
        // Falls back to the untrimmed original url when the parameter cannot be added.
        val trimmedUrl = url.trim().withQueryParameter("deviceoutput", "app") ?: url
        Logger.logInfo("loadUrl $trimmedUrl")
        webView?.loadUrl(trimmedUrl)
    }

    override fun shouldOverrideUrl(url: String): Boolean {
        val hasConnection = PortalPlugin.requireServices().reachabilityMonitor.isReachable()
        // Blocks every navigation while offline, including empty urls.
        if (!hasConnection) {
            Logger.logDebug("[UnifiedLoginWebFragment] shouldOverrideUrlLoading: no Internet available, returning")
            return true
        }

        Logger.logInfo("[UnifiedLoginWebFragment] shouldOverrideUrlLoading $url")
        // Returning false leaves an empty url to the web view's default handling.
        if (url.isEmpty()) {
            return false
        }

        val isTrusted = UrlMatching.matches(trustedUrlMatcher, url)
        when {
            // Checked before the trust match, so desktop-display urls always go to the deeplink
            // handler and are never loaded in the web view.
            url.isDesktopDisplay() -> {
                PortalPlugin.requireServices().deeplinkHandler.processDeeplink(url)
                return true
            }
            isTrusted -> {
                PortalPlugin.requireServices().deeplinkHandler.processDeeplink(url)
                return true
            }
            else -> {
                // Load other urls inside the web view once the lifecycle allows it
                lifecycleScope.launch {
                    awaitLifecycleActive(lifecycle)
                    webView?.loadUrl(url)
                }
                return true
            }
        }
    }

    private val cancelUri by lazy(CancelUriProvider())
    private val redirectUri by lazy(RedirectUriProvider())
    private val trustedUrlMatcher by lazy(UrlMatcherProvider())

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing or null KEY_EMAIL falls back to the session email.
        email = arguments?.getString("KEY_EMAIL") ?: PortalPlugin.requireServices().userSession.getEmail()
        activationResult = arguments?.getString("KEY_ACTIVATION_RESULT").orEmpty()
        deeplink = arguments?.getString("KEY_DEEPLINK").orEmpty()

        // Calculate code verifier and code challenge once we load the fragment
        codeVerifier = pkceSessionHelper.generateCodeVerifier()
        val codeChallenge = pkceSessionHelper.generateCodeChallenge(codeVerifier)

        // Null arguments or a missing flag compare as false and select the login path.
        val url = when (arguments?.getBoolean("KEY_IS_REGISTERING", false) == true) {
            true -> buildAuthUrl(
                UnifiedLoginUrlOptions(
                path = "portal/psp/unified/web/register/service",
                codeChallenge = codeChallenge,
                isRegistration = true,
            ))
            false -> buildAuthUrl(
                UnifiedLoginUrlOptions(
                path = "portal/psp/unified/web/login",
                codeChallenge = codeChallenge,
                email = email,
                activationResult = activationResult,
            ))
        }

        // Do not show web URL if unified login cannot load urls
        if (url.isEmpty()) {
            Logger.logWarning("[UnifiedLoginWebFragment] couldn't create url -> abort process")
            Snackbars.showError(StringResources.getString(R.string.portal_check_network_connection))
            cancel()
            return
        }

        // Adds the web view's arguments before super.onCreate and keeps the KEY_* entries read
        // above, so a recreated fragment takes the same flow with a new verifier and challenge pair.
        arguments = (arguments ?: Bundle()).apply { putAll(PluginWebFragment.createArguments(url, pluginId)) }
        super.onCreate(savedInstanceState)
    }

    private fun buildAuthUrl(args: UnifiedLoginUrlOptions) : String {
        val baseUrl = PortalConfig.baseUrl() + args.path
        val authUrlBuilder = baseUrl.toUri().buildUpon()
            .appendQueryParameter("redirect_uri", redirectUri)
            .appendQueryParameter("client_id", PortalConfig.clientId())
            .appendQueryParameter("code_challenge", args.codeChallenge)
            .appendQueryParameter("code_challenge_method", "S256")
            .appendQueryParameter("state", "android_sp_app")
        // If we are in unified registration flow
        if (args.isRegistration) {
            authUrlBuilder.appendQueryParameter("cancel_uri", cancelUri)
        }
        // If we have an activation result
        if (activationResult.isNotNullOrBlank()) {
            authUrlBuilder.appendQueryParameter("activation_state", activationResult)
        }
        // If we have an email
        if (args.email.isNotNullOrBlank()) {
            authUrlBuilder.appendQueryParameter("email", args.email)
        }

        return authUrlBuilder.build().toString()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Show Activation message if Deeplink exists only
        if (deeplink.isNotEmpty()) {
            when {
                // Ignore snackbar for registration from email activation at start
                activationResult.isNotEmpty() -> {
                    Logger.logInfo("[UnifiedLoginWebFragment] detect onboarding deeplink - skip showing of snackbar")
                }
                // Show activation snackbar
                else -> {
                    Snackbars.showMessage(StringResources.getString(R.string.profis_activation_tap_send_appointment_admin_action_message))
                }
            }
        }
    }

    /**
     * Cancels the login without connection, navigates back inside the web view if possible,
     * otherwise clears the PKCE session and lets the back press pass.
     */
    override fun onBackPressed(): Boolean {
        Logger.logDebug("OnBackPressed")
        val hasConnection = PortalPlugin.requireServices().reachabilityMonitor.isReachable()
        if (!hasConnection) {
            cancel()
            return true
        }
        // Back navigation stays inside the web view while it has history.
        if (webView?.canGoBack() == true) {
            webView?.goBack()
            return true
        }

        Logger.logInfo("[UnifiedLoginWebFragment] onBackPress: cancel unified login process")
        // Returning false lets the caller handle the back press after the PKCE session is cleared.
        PortalPlugin.requireServices().pkceSessionHelper.clearSession()
        return false
    }

    override fun cancel() {
        // The PKCE session is cleared before the base cancel runs.
        PortalPlugin.requireServices().pkceSessionHelper.clearSession()
        super.cancel()
    }

    override fun loadUrlOnUi(url: String) {
        runOnUi(LoadUrlAction(this, url))
    }

    override fun isExternalNavigationAllowed(): Boolean = false

    /**
     * Handle JavaScript actions from WebView
     * - AUTH_TOKEN => continue the login with the received authorization code
     */
    override fun handleJavaScriptAction(javaScriptContent: WebJavaScriptDataContent): Boolean {
        Logger.logInfo("[UnifiedLoginWebFragment][handleJavaScriptAction] $javaScriptContent")

        if (javaScriptContent.action == "AUTH_TOKEN") {
            val authCode = javaScriptContent.data?.stringOrEmpty()
            // A null or empty code takes the error path. The snackbar and cancel wait until the
            // lifecycle is active.
            if (!authCode.isNullOrEmpty()) {
                lifecycleScope.launch(block = AuthorizationCodeLogin(this, authCode))
                return true
            }
            Logger.logWarning("[UnifiedLoginWebFragment] no authorization code received -> aborting process")
            lifecycleScope.launch {
                awaitLifecycleActive(lifecycle)
                Snackbars.showError(StringResources.getString(R.string.portal_check_network_connection))
                cancel()
            }
            return true
        }

        return false
    }

    /**
     * Adds the current stack to the url if the link resolves to the default stack
     */
    @JvmName("resolveStackUrl")
    fun resolveUrl(url: String): String {
        val application = requireNotNull(ApplicationHolder.get())
        val linkInfo = (application as CoreHomeServicesProvider).getCoreHomeServices().linkResolver.resolve(url, LinkTarget.EXTERNAL)
        // A null resolution, or any stack other than DEFAULT, returns the url unchanged. For
        // example, a DEFAULT link gets stack=<current stack name> appended.
        return if (linkInfo?.stackType == StackType.DEFAULT) {
            val uriBuilder = url.toUri().buildUpon()
            uriBuilder.appendQueryParameter("stack", StackType.current().name).build().toString()
        } else url
    }

    /**
     * Opens the portal uri, adding the 'deeplink' query parameter only if the given deeplink is set.
     */
    fun loadDeeplink(deeplink: String?) {
        val uriBuilder = PortalUris.baseUri().buildUpon()
        // Null or blank deeplinks open the bare portal base uri.
        if (deeplink.isNotNullOrBlank()) {
            uriBuilder.appendQueryParameter("deeplink", deeplink)
        }
        val uri = uriBuilder.toString()

        PortalPlugin.requireServices().deeplinkHandler.processDeeplink(uri)
    }

    companion object {
        /**
         * Factory function for Unified Login Web Fragment
         *
         * @param isRegistering - Whether open registration or login screen
         * @param email - Optional email to be prepopulated in the login screen
         * @param activationResult - Optional Result of the email validation
         * @param deepLink - Optional DeepLink
         */
        fun newInstance(
            isRegistering: Boolean = false,
            email: String? = null,
            activationResult: String? = null,
            deepLink: String? = null,
        ) = UnifiedLoginWebFragment().apply {
            // Null values are stored as null, so the getString calls in onCreate return null and
            // their fallbacks apply.
            val params = bundleOf(
                "KEY_IS_REGISTERING" to isRegistering,
                "KEY_EMAIL" to email,
                "KEY_ACTIVATION_RESULT" to activationResult,
                "KEY_DEEPLINK" to deepLink
            )
            arguments = params
        }

        /** [newInstance] under the parameter name the registration link handler passes. */
        fun newInstance(isRegistration: Boolean) = newInstance(isRegistering = isRegistration)
    }

    /** [Companion.newInstance] in the forms the unified login links and launcher call it by. */
    object Factory {
        fun newInstance(
            isRegistering: Boolean = false,
            email: String? = null,
            activationResult: String? = null,
            deeplink: String? = null,
        ) = Companion.newInstance(isRegistering, email, activationResult, deeplink)

        /** The compiled default-arguments form: each set bit of [defaults] leaves that parameter at its default. */
        fun newInstance(isRegistering: Boolean, email: String?, activationResult: String?, deeplink: String?, defaults: Int) =
            newInstance(
                if (defaults and 1 != 0) false else isRegistering,
                if (defaults and 2 != 0) null else email,
                if (defaults and 4 != 0) null else activationResult,
                if (defaults and 8 != 0) null else deeplink,
            )
    }
}

// resolveUrl's lookups under the names it calls them by: the core home services, their link
// lookup (the navigation service's app link of a url for a source, without opening it) and the
// resolved link's stack.
private fun CoreHomeServicesProvider.getCoreHomeServices(): unnamed.HomeServices = provide()

private val unnamed.HomeServices.linkResolver: unnamed.FileStore get() = navigationService

private fun unnamed.FileStore.resolve(url: String, linkTarget: LinkTarget): unnamed.PluginAppLink? = read(url, linkTarget)

private val unnamed.AppLink<*>.stackType: StackType get() = stack
