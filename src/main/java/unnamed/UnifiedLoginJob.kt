/*
 * Exchanges an authorization code and code verifier for tokens, then sets the auth service's state
 * from the outcome. The exchange runs under the service's refresh mutex, with authCode as the lock
 * owner, so it cannot overlap another holder of that lock. A 200 response goes to the
 * login-response handler, and a 401 or 403 logs out and clears the auth data. Any other status, or
 * a swallowed network error, gives UNKNOWN. A thrown failure gives UNKNOWN if it is retryable,
 * otherwise LOGGED_OUT.
 */
package unnamed

import android.net.Uri
import java.io.IOException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.withLock

class UnifiedLoginJob(
    private val authCode: String,
    private val codeVerifier: String,
    private val authService: AuthService,
) {
    @Suppress("TooGenericExceptionCaught")
    suspend fun run() {
        if (LogConfig.isEnabled(LogConfig.CORE)) {
            Logger2.logInfo("[AuthenticationService][UnifiedLogin] starting unified login process...")
        }
        if (LogConfig.isEnabled(LogConfig.CORE)) {
            Logger2.logDebug("[AuthenticationService][UnifiedLogin] with authorization code: *** | code verifier: ***")
        }
        authService.refreshMutex.withLock(authCode) {
            // The redirect URI is the environment's base URL with its path replaced by the
            // unified-login redirect path.
            val redirectUri = Uri.parse(AuthService.config().environment().baseUrl())
                .buildUpon()
                .path(AuthService.config().auth().unifiedLogin.redirectPath)
                .build()
                .toString()
            val result = try {
                // Network failures end in a null response instead of a failed result
                val response = try {
                    AuthService.createAuthApi(authService).requestToken(
                        authorizationCode = authCode,
                        codeVerifier = codeVerifier,
                        clientId = AuthService.config().auth().unifiedLogin.clientId,
                        redirectUri = redirectUri,
                        grantType = "authorization_code",
                    )
                } catch (e: Exception) {
                    // Cancellation is rethrown so the coroutine stops instead of being logged as
                    // an error.
                    if (e is CancellationException) throw e
                    Logger2.logError("safeHttpCall", e)
                    // Only these three exception types become a null response. Any other exception
                    // reaches the outer catch and becomes a failed result.
                    if (e !is UnknownHostException && e !is IOException && e !is IllegalStateException) {
                        throw e
                    }
                    null
                }
                Result.success(response)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }

            // A success can hold a null response, and in that case the else branch sets UNKNOWN.
            if (result.isSuccess) {
                val response = result.getOrNull()
                when {
                    response != null &&
                        (response.code() == 401 || response.code() == 403) -> {
                        if (LogConfig.isEnabled(LogConfig.CORE)) {
                            Logger2.logInfo("[AuthenticationService][UnifiedLogin] login completed with unauthorized / forbidden - new state: LOGGED_OUT")
                        }
                        authService.authState.value = AuthState.LOGGED_OUT
                        AuthService.clearAuthData()
                    }
                    response != null && response.code() == 200 ->
                        AuthService.handleLoginResponse(authService, response)
                    else -> {
                        if (LogConfig.isEnabled(LogConfig.CORE)) {
                            Logger2.logWarning("[AuthenticationService][UnifiedLogin] login completed with unknown state - new state: UNKNOWN")
                        }
                        authService.authState.value = AuthState.UNKNOWN
                    }
                }
            }

            // This block runs only when the outer catch produced a failure, so it never runs
            // together with the branch above.
            result.exceptionOrNull()?.let { cause ->
                if (cause.isRetryable()) {
                    authService.authState.value = AuthState.UNKNOWN
                } else {
                    if (LogConfig.isEnabled(LogConfig.CORE)) {
                        Logger2.logWarningWithThrowable("[AuthenticationService][UnifiedLogin] login failed with unexpected error - new state: LOGGED_OUT", cause)
                    }
                    authService.authState.value = AuthState.LOGGED_OUT
                }
            }
        }
    }
}
