/*
 * Finishes a unified login by storing the authorization code with the fragment's code verifier,
 * obtaining the account and then choosing a destination. If there is no account, or no session
 * after the update, it launches on the fragment's lifecycle scope, waits until the fragment is
 * resumed and shows a try-later message. It then clears the session in the first case or cancels
 * the fragment in the second. Otherwise the first matching case wins: the fragment deeplink, a
 * pending internal URL, the jobs page, or loading the deeplink in the fragment.
 */
package unnamed

import android.app.Application
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import de.talrato.profis.partner.homeapi.services.CoreHomeServicesProvider
import de.talrato.profis.partner.plugin.portal.PortalPlugin
import de.talrato.profis.partner.plugin.portal.feature.unifiedlogin.UnifiedLoginWebFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UnifiedLoginHandleLoginLambda(
    private val code: String,
    private val fragment: UnifiedLoginWebFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        logInfo("[UnifiedLoginWebFragment][handleLogin] with $code")
        fragment.pkceHelper.updateCredentials(code, fragment.codeVerifier)

        // The call suspends on await only when getDefault returns null.
        val account = PortalPlugin.component.loginStep.getDefault()
            ?: PortalPlugin.component.loginStep.await()

        if (account == null) {
            logWarning("[UnifiedLoginWebFragment] unable to fetch account -> logout & abort process")
            fragment.lifecycleScope.launch {
                // wait until the fragment is resumed before the message is shown
                fragment.lifecycle.awaitResume()

                fragment.pkceHelper.clearSession()
                CorePluginMessages.showText(ContextWrapper.getStringRes(R.string.try_later_failure))
            }
            return
        }
        if (!fragment.pkceHelper.hasSession()) {
            logWarning("[UnifiedLoginWebFragment] unable to exchange authorizationCode against access & refresh token -> abort process")
            fragment.lifecycleScope.launch {
                // wait until the fragment is resumed before the message is shown
                fragment.lifecycle.awaitResume()

                CorePluginMessages.showText(ContextWrapper.getStringRes(R.string.try_later_failure))
                fragment.cancel()
            }
            return
        }

        val handlerQueue = RetrieverHandlerQueue.getInstance()
        // This throws when no application is held, so no navigation happens in that case.
        val application = ApplicationHolder.getApplication() ?: throw IllegalArgumentException("Required value was null.")
        val resolvedInternalUrl = UrlResolver.buildUrl(
            handlerQueue,
            (application as CoreHomeServicesProvider).provide().navigationServices.pendingNavigation()?.url
        )
        val activationResultPresent: Boolean = fragment.activationResult.isNotEmpty()
        val hasAccess: Boolean = account.hasAccess
        val emailPresent: Boolean = fragment.email.isNotEmpty()

        when {
            activationResultPresent
                && emailPresent
                && fragment.email == account.email
                && hasAccess
                && fragment.deeplink.isNotEmpty() -> {
                PortalPlugin.component.navigator.navigateTo(fragment.resolveUrl(fragment.deeplink))
            }
            // This case applies when the activation result and the email are not both present, and
            // it also needs at least one account entry. An activation flow whose email differs
            // from the account's matches neither deeplink case and falls through to the URL cases.
            !(activationResultPresent && emailPresent)
                && hasAccess
                && fragment.deeplink.isNotEmpty()
                && account.entries.isNotEmpty() -> {
                PortalPlugin.component.navigator.navigateTo(fragment.resolveUrl(fragment.deeplink))
            }
            // A resolved pending navigation URL is preferred over the default jobs page.
            hasAccess
                    && isNotEmpty(resolvedInternalUrl) -> PortalPlugin.component.navigator.navigateTo(resolvedInternalUrl)
            // Without access no navigator route is taken, and the fragment loads the resolved
            // deeplink itself.
            hasAccess -> PortalPlugin.component.navigator.navigateTo(
                jobsUrl(ApplicationHolder.getApplication() ?: throw IllegalArgumentException("Required value was null."))
            )
            else -> fragment.loadDeeplink(fragment.resolveUrl(fragment.deeplink))
        }
    }

    /**
     * Appends the encoded jobs path to the current base URL from the application's services.
     */
    private val jobsUrl = { application: Application ->

        Uri.parse((application as CoreHomeServicesProvider).provide().urls.current().baseUrl())
            .buildUpon()
            .appendEncodedPath("sp/native/stack/jobs")
            .build()
            .toString()
    }
}
