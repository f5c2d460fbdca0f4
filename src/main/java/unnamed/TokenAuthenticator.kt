/*
 * OkHttp authenticator that answers an authentication challenge by retrying the request with a
 * bearer token. It logs the challenge and checks the original Authorization header. It returns
 * null, giving up, when that check is false or throws. Otherwise, under a mutex, it reuses the
 * stored token if it is under 15 seconds old, or refreshes the session and uses the new token.
 */
package unnamed

import java.time.Duration
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator : Authenticator {
    /**
     * Held while the stored token is checked or refreshed, so concurrent challenges wait instead
     * of refreshing in parallel; the response is passed as the lock owner.
     */
    private val tokenService = Mutex()

    /**
     * Resolved on each access; requireNotNull throws if the application holder is empty.
     */
    private val session: SessionProvider2
        get() = (requireNotNull(ApplicationHolder.application) as CoreServicesProvider).core.sessionProvider

    override fun authenticate(route: Route?, response: Response): Request? {
        val msg = "<-- [refreshing] ${response.code} ${response.request.method} ${response.request.url}"
        if (CoreLoggingConfig.isEnabled(CoreLoggingConfig.CORE)) Log.logInfo(msg)

        val isAuthRequest = try {
            isAuthHeader(response.request.header("Authorization"))
        } catch (e: Exception) {
            if (CoreLoggingConfig.isEnabled(CoreLoggingConfig.CORE)) Log.logErrorThrowable(e)
            false
        }
        val msg1 = "refreshing] authenticate isAuthRequest=$isAuthRequest"
        if (CoreLoggingConfig.isEnabled(CoreLoggingConfig.CORE)) Log.logInfo(msg1)

        if (isAuthRequest) {
            var retVal: Request? = null
            // Blocks OkHttp's calling thread until the lock is released and a result is set.
            runBlocking {
                // unlock always follows lock through the finally block, even when the refresh throws.
                tokenService.lock(response)
                try {
                    // decides whether the stored token is reused instead of refreshed
                    val isTokenRefreshedByOthers =
                        (requireNotNull(ApplicationHolder.application) as CoreServicesProvider).core.tokenStore
                            .currentToken()
                            ?.createdAt
                            ?.let { DateTimeUtils.instantFromMillis(it) }
                            ?.let { Duration.between(it, DateTimeUtils.nowInstant()) < DateTimeUtils.secondsDuration(15) }
                            ?: false
                    val accessToken =
                        (requireNotNull(ApplicationHolder.application) as CoreServicesProvider).core.tokenStore
                            .currentToken()
                            ?.accessToken
                    // Example: a token created 10 seconds ago passes the check and is reused,
                    // while one 20 seconds old triggers refreshToken; a missing access token
                    // yields null.
                    retVal = if (isTokenRefreshedByOthers) {
                        accessToken?.let {
                            response.request.newBuilder().addBearerAuth(it).build()
                        }
                    } else {
                        refreshToken(response)
                    }
                } finally {
                    tokenService.unlock(response)
                }
            }

            return retVal
        } else {
            return null
        }
    }

    private suspend fun refreshToken(response: Response): Request? {
        session.refresh()

        // A request is built only when the session reports LOGGED_IN and a token exists; otherwise
        // null stops the retry.
        if (session.getProfile().value == AuthState.LOGGED_IN) {
            val accessToken =
                (requireNotNull(ApplicationHolder.application) as CoreServicesProvider).core.tokenStore
                    .currentToken()?.accessToken
            if (accessToken != null) {
                return response.request.newBuilder().addBearerAuth(accessToken).build()
            }
        }

        return null
    }
}
