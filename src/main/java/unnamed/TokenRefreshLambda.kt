/*
 * Readies a request for authorization. It waits for any pending refresh, refreshes under the
 * interceptor's lock when a valid token needs it, then adds the stored access token as bearer
 * authorization.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Request

suspend fun tokenRefreshLambda(
    interceptor: AuthInterceptor,
    tokenPrefix: String,
    chain: Interceptor.Chain,
    builder: Request.Builder
): Request {
    interceptor.awaitTokenRefresh()

    // The chain is the lock owner, so only one request refreshes the token at a time.
    val mutex = interceptor.scope
    mutex.lock(chain)
    try {
        AuthInterceptor.authService()
        if (AuthInterceptor.authService().hasValidToken() && AuthInterceptor.authService().isTokenRefreshNeeded()) {
            AuthInterceptor.authService().refresh()
        }
        AuthInterceptor.authService()
    } finally {
        // Unlocking in finally keeps a failed refresh from leaving the lock held for later
        // requests.
        mutex.unlock(chain)
    }

    AuthInterceptor.authService()
    val application = requireNotNull(ApplicationHolder.application)
    val accessToken =
        (application as CoreServicesProvider).coreServices()
            .sessionStore.currentTokens()?.accessToken
    // Both a missing token set and an empty access token end here with the token failure.
    if (accessToken.isNullOrEmpty()) {
        throw AuthInterceptor.tokenFailure("1 - token expired and its refresh failed")
    }
    return addBearerAuth(builder, accessToken)
}
