package unnamed

import android.net.Uri
import de.talrato.profis.partner.core.services.CoreServicesProvider

/**
 * The activation service: recognises the account activation links (the path patterns of the
 * remote config's unified login settings), reads the activation token and e-mail from such a link
 * and activates the account at the backend.
 */
class ActivationService {

    private val coreServices: AppServices2
        get() = (ApplicationHolder.requireApplication() as CoreServicesProvider).coreServices

    /** True when [url]'s path matches one of the activation path patterns. */
    fun isActivationLink(url: String): Boolean {
        val path = Uri.parse(url).path ?: return false
        return coreServices.remoteConfigService.handler.unifiedLoginConfig.activationsPathPattern
            .any { pattern -> Regex(pattern).matches(path) }
    }

    /** The activation token and e-mail of an activation link; null for any other link. */
    fun extractActivation(url: String): Pair<String, String>? {
        if (url.isEmpty() || !isActivationLink(url)) return null
        val uri = Uri.parse(url)
        val token = uri.getQueryParameter(TOKEN_PARAMETER)
        val email = uri.getQueryParameter(EMAIL_PARAMETER)
        if (token.isNullOrEmpty() || email.isNullOrEmpty()) return null
        return token to email
    }

    /** Activates the account of [email] with [token]; the backend's answer as an [Activation]. */
    suspend fun saveEntry(token: String, email: String): Activation =
        coreServices.restService
            .getByName(PortalActivationApi::class.java, coreServices.remoteConfigService.config.apiBaseUrl)
            .activate(token, email)
            .toActivationResult()

    private companion object {
        // The names of the activate request's query parameters.
        const val TOKEN_PARAMETER = "activation_token"
        const val EMAIL_PARAMETER = "mail"
    }
}
