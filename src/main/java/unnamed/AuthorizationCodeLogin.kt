package unnamed

import de.talrato.profis.partner.plugin.portal.feature.unifiedlogin.UnifiedLoginWebFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Continues the unified login with the web's authorization code [authCode]: the fragment's login
 * ([UnifiedLoginHandleLoginLambda]) exchanges it with the fragment's code verifier and then
 * opens where the login leads.
 */
class AuthorizationCodeLogin(
    private val fragment: UnifiedLoginWebFragment,
    private val authCode: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        UnifiedLoginHandleLoginLambda(authCode, fragment).invoke(scope)
    }
}
