package unnamed

import android.net.Uri
import android.webkit.WebView
import de.talrato.profis.partner.core.services.CoreServicesProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * Recovers a lost web session: refreshes it, then reloads the failed page, sends the user to
 * login, or offers a retry, depending on the authentication state afterwards.
 */
class RecoverSessionLambda(
    private val webView: WebView,
    private val onRecovered: WebFragmentCallback,
    private val webClient: WebViewServiceImpl
) : suspend (CoroutineScope) -> Unit {
    /** The compiled caller's form: the continuation argument is not used. */
    constructor(webView: WebView, onRecovered: WebFragmentCallback, webClient: WebViewServiceImpl, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(webView, onRecovered, webClient)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        if (LogConfig.isEnabled(LogConfig.core)) {
            logInfo("[WebViewService][C24WebViewClient] starting session recovery...")
        }

        // Captured before the refresh starts, so the reload targets the page that failed.
        val failingUrl = webView.url.orEmpty()

        // refresh the session in the application scope and poll until the refresh has finished
        val coreServices = requireNotNull(AppHolder.application) as CoreServicesProvider
        // Launched in the application scope, so the refresh is not a child of this coroutine and
        // is not cancelled with it; the loop below polls every 50 ms until it finishes.
        val refreshJob = coreServices.coreComponent().applicationScope.launch {
            val provider = requireNotNull(AppHolder.application) as CoreServicesProvider
            provider.coreComponent().sessionManager.refresh()
        }
        while (!refreshJob.isCompleted) {
            delay(50L)
        }

        // Read only after the refresh job has completed, so it reflects the refreshed state.
        val hasSession = Injector.appServices().authenticationService.hasSession()

        // Order matters: a session always wins; without one, readiness of the authentication
        // service decides between login and retry.
        when {
            // the session was successfully refreshed -> user is logged in -> just reload the page
            hasSession -> {
                if (LogConfig.isEnabled(LogConfig.core)) {
                    logInfo("""[WebViewService][C24WebViewClient] ...recovery successful - user is logged in -> reloading page""")
                }

                onRecovered(failingUrl)
            }

            // we don't have a session and the user is logged out
            // -> redirect to the welcome screen -> login
            Injector.appServices().authenticationService.isReady() -> {
                if (LogConfig.isEnabled(LogConfig.core)) {
                    logInfo("""[WebViewService][C24WebViewClient] ...recovery failed - user is logged out -> auto redirect to welcome -> login""")
                }

                val navigationService = Injector.appServices().navigationService
                val provider = requireNotNull(AppHolder.application) as CoreServicesProvider
                navigationService.unregister(
                    Uri.parse(
                        provider.coreComponent().remoteConfigService.config.webBaseUrl +
                            "portal/psp/unified/web/login"
                    ).buildUpon().toString()
                )
            }

            // otherwise show a snackbar to retry refreshing the session
            else -> {
                if (LogConfig.isEnabled(LogConfig.core)) {
                    logInfo("""[PluginWebFragment] ...recovery failed - user state is known -> showing snackbar retry""")
                }

                // The retry action gets the same client, WebView and callback used here.
                showWithBlock(RetrySnackbarAction(webClient, webView, onRecovered))
            }
        }
    }

}
