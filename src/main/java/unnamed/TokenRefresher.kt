/*
 * Refreshes the stored OAuth token once and publishes the resulting login state in the
 * repository's authState. A missing token or an empty access token means logged out at once, while
 * a request that throws keeps the user logged in. A 200 saves the new token and cookies, 401 or
 * 403 clears the auth data, and any other code yields UNKNOWN. The remote config is reloaded only
 * when the response leads to LOGGED_OUT, and authState is written after that reload call.
 */
package unnamed

import de.talrato.profis.partner.core.remoteconfig.RemoteConfigServiceImpl
import java.net.HttpURLConnection
import java.time.Duration
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TokenRefresher(private val repository: AuthenticationService) {

    suspend fun run() {
        val authState = repository.authState
        val token = AuthenticationService.tokenStore.currentToken
        val accessToken = token?.accessToken

        // Logged out without any request; this early return also skips the remote config reload.
        if (token == null || accessToken.isNullOrEmpty()) {
            authState.value = AuthState.LOGGED_OUT
            return
        }

        // Age and remaining lifetime feed only the log line below.
        val tokenAge = Duration.between(DateTimeUtils.instantFromMillis(token.createdAt), DateTimeUtils.nowInstant())
        val timeUntilExpiry = ExpiryUtils.timeUntilExpiry(token)
        if (LogConfig.isEnabled(LogConfig.current)) {
            Log2.logInfo("tryRefreshToken token is ${tokenAge.toMillis()} ms old and expires in $timeUntilExpiry")
        }

        if (LogConfig.isEnabled(LogConfig.current)) {
            Log2.logInfo("tryRefreshToken start request refreshing & locking ${Thread.currentThread().name} ${Thread.currentThread().id}")
        }

        // Refresh-token grant with the configured unified-login client id and scope "sp".
        val response = try {
            repository.createAuthApi().refreshToken(
                refreshToken = token.refreshToken,
                clientId = AuthenticationService.config().auth().unifiedLogin.clientId,
                grantType = "refresh_token",
                scope = "sp",
            )
        } catch (cancellation: CancellationException) {
            // Rethrown so the caller's coroutine still stops instead of the cancellation being
            // treated as a refresh failure.
            throw cancellation
        } catch (throwable: Throwable) {
            // Any other thrown request leaves the current token in place, sets LOGGED_IN and
            // returns before the response handling and the reload.
            repository.logRefreshFailure(throwable, tokenAtFailure = token)
            authState.value = AuthState.LOGGED_IN
            return
        }

        if (LogConfig.isEnabled(LogConfig.current)) {
            Log2.logDebug("oauth response: $response")
        }
        if (LogConfig.isEnabled(LogConfig.current)) {
            Log2.logInfo("tryRefreshToken oauth response code: ${response.raw().code}")
        }

        // Only 200, 401 and 403 change the stored data; any other code, such as 500, yields
        // UNKNOWN and leaves the stored token as it is.
        val loginState: AuthState = when (response.raw().code) {
            HttpURLConnection.HTTP_OK -> {
                try {
                    // The token is saved before the cookies, so a failure while saving cookies
                    // also lands in the catch below, after the new token is stored.
                    AuthenticationService.tokenStore.saveToken(TokenResponseMapper.toToken(response.body()))
                    val cookies = response.cookies
                    // Cookies are saved on the main dispatcher.
                    withContext(Dispatchers.Main) {
                        repository.saveCookies(cookies)
                    }
                    AuthState.LOGGED_IN
                } catch (cancellation: CancellationException) {
                    throw cancellation
                } catch (throwable: Throwable) {
                    // Any failure other than cancellation, whether mapping the body or saving,
                    // clears the auth data and yields LOGGED_OUT.
                    if (LogConfig.isEnabled(LogConfig.current)) {
                        Log2.logInfoWithThrowable("tryRefreshToken completed with unable to parse response - new state: LOGGED_OUT", throwable)
                    }
                    repository.logRefreshFailure(throwable, tokenAtFailure = token)
                    AuthenticationService.clearAuthData()
                    AuthState.LOGGED_OUT
                }
            }

            HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN -> {
                // A 401 or 403 clears the auth data and yields LOGGED_OUT.
                AuthenticationService.clearAuthData()
                if (LogConfig.isEnabled(LogConfig.current)) {
                    Log2.logInfo("tryRefreshToken completed with HTTP_UNAUTHORIZED || HTTP_FORBIDDEN - new state: LOGGED_OUT")
                }
                AuthState.LOGGED_OUT
            }

            else -> AuthState.UNKNOWN
        }

        if (LogConfig.isEnabled(LogConfig.current)) {
            Log2.logInfo("tryRefreshToken ending with loginState $loginState")
        }

        // The reload is called before authState changes, so observers see LOGGED_OUT only after
        // refreshSettings has been called. The cast throws if coreSettings is another
        // implementation.
        if (loginState == AuthState.LOGGED_OUT) {
            if (LogConfig.isEnabled(LogConfig.current)) {
                Log2.logInfo("tryRefreshToken: token refresh completed with state LOGGED_OUT, reload remote config")
            }
            (AuthenticationService.coreSettings as RemoteConfigServiceImpl).refreshSettings()
        }

        authState.value = loginState
    }
}
