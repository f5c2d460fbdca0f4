package unnamed

import android.os.Build
import java.util.UUID
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import de.talrato.profis.partner.core.services.CoreServicesProvider
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * HTTP interceptor for authentication token management.
 *
 * This interceptor is responsible for:
 * - Adding required headers to all requests (app version, user agent, etc.).
 * - Attaching the bearer token to requests that need authentication.
 * - Refreshing the access token when a refresh is needed.
 */
class AuthInterceptor : Interceptor {
    /**
     * Created once per interceptor instance, so every request through this instance carries the
     * same x-sp-uuid, while x-request-id changes per request.
     */
    val sessionId = UUID.randomUUID().toString()
    val scope: Mutex = Mutex()

    constructor()

    /** The form of the compiled callers, which pass 0 (no setting; the craftsmen base-fee request). */
    @Suppress("UNUSED_PARAMETER")
    constructor(mode: Int) : this()

    /**
     * Throws InvalidCredentialsException when a request needs bearer auth but no usable token is
     * stored; the request is then never sent.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder: Request.Builder = chain.request().newBuilder()
        // header() replaces any User-Agent already set, whereas the addHeader calls below append
        // and can leave duplicate names.
        builder.header(name = "User-Agent", value = Analytics.appInfo)
        builder.addHeader(name = "X-OS", value = "android")
        builder.addHeader(name = "X-OS-Version", value = Build.VERSION.SDK_INT.toString())
        // Throws IllegalArgumentException and fails the call when the device model is null.
        builder.addHeader(name = "X-Model",
            value = requireNotNull(Analytics.deviceModel)
        )
        // If current() returns null, the safe call yields null and toString() sends the literal
        // text "null" as the header value.
        builder.addHeader(name = "X-App-Major-Version",
            value = AppVersionProvider.current()?.major.toString()
        )
        builder.addHeader(name = "X-App-Minor-Version",
            value = AppVersionProvider.current()?.minor.toString()
        )
        builder.addHeader(name = "X-App-Hotfix-Version",
            value = AppVersionProvider.current()?.hotfix.toString()
        )
        builder.addHeader(name = "X-App-Build-Number",
            value = AppVersionProvider.current()?.buildNumber.toString()
        )
        val requestId = UUID.randomUUID().toString()
        builder.addHeader(name = "x-request-id", value = requestId)
        builder.addHeader(name = "x-sp-uuid", value = sessionId)

        // JSON Content-Type and Accept are added only for hosts this check accepts.
        if (isNotAmazonAwsHost(chain.request().url.host)) {
            builder.addHeader(name = "Content-Type", value = "application/json")
            builder.addHeader(name = "Accept", value = "application/json")
        }

        // shortened request id handed to the token refresh
        val code = UUID.randomUUID().toString().substring(startIndex = 0, endIndex = 5)

        // Only requests that need bearer auth get a token
        if (isBearerAuthRequest(chain.request())) {
            val token: String
            // The refresh path is taken only when a token exists and is due for refresh.
            if (authService.hasValidToken() && authService.isTokenRefreshNeeded()) {
                CoroutineRunner2.runBlocking {
                    // The lock serialises refreshes, so concurrent requests in this interceptor do
                    // not refresh at the same time.
                    scope.withLock {
                        // Checked again inside the lock because the token state can change while a
                        // request waits for it.
                        if (authService.hasValidToken().not()) {
                            awaitTokenRefresh(this@AuthInterceptor)
                        } else {
                            Logger2.logInfo(
                                message = ("Token JWT - Already refreshed")
                            )
                            CoroutineRunner2.runBlocking { authService.updateAccessToken() }
                        }
                    }
                }
                token = coreServicesProvider.getCoreServices().tokenStorage.getToken()?.getAccessToken().orEmpty()
                if (token.isNotEmpty()) {
                    builder.addBearerAuth(accessToken = token)
                }
            } else if (authService.hasValidToken()) {
                // the service reports a token, so one must be stored
                token = coreServicesProvider.getCoreServices().tokenStorage.getToken()?.getAccessToken().orEmpty()
                // orEmpty() turns a missing token into "", so a null token and an empty one both
                // count as missing.
                if (token.isNotEmpty()) {
                    builder.addBearerAuth(accessToken = token)
                } else {
                    throw tokenFailure("2 - AuthService says token is Available, but none found in SharedPref")
                }
            } else {
                // No valid token at all; this request cannot be authenticated.
                throw InvalidCredentialsException(
                    "Failed fetching access token for 3 - no available token", 6
                )
            }
        }

        val request = builder.build()
        // fails when no application is registered
        coreServicesProvider.getCoreServices().authenticationService
        return chain.proceed(request)
    }

    /** Waits for a token refresh that is already running ([Companion.awaitTokenRefresh] for this interceptor). */
    suspend fun awaitTokenRefresh() = Companion.awaitTokenRefresh(this)

    companion object {

        /**
         * Evaluated on every access. It throws if no application is set, or if the application
         * does not implement CoreServicesProvider.
         */
        private val coreServicesProvider: CoreServicesProvider
            get() {
                // loads the application callback holder
                ApplicationCallbacks.pending
                return requireNotNull(ApplicationHolder.application) as CoreServicesProvider
            }

        /**
         * The cast throws ClassCastException if the service is a different implementation.
         */
        @JvmStatic
        val authService: AuthenticationServiceImpl
            get() = coreServicesProvider.getCoreServices().authenticationService as AuthenticationServiceImpl

        /** [authService] in the function form the token refresh calls. */
        @JvmStatic
        fun authService(): AuthenticationServiceImpl = authService

        @JvmStatic
        suspend fun awaitTokenRefresh(context: AuthInterceptor) {
            // only resolves the authentication service
            authService
        }

        /**
         * Builds and logs the exception but does not throw it; the caller throws. It logs a
         * warning only when the session is active and the user is logged in, and info otherwise.
         */
        @JvmStatic
        fun tokenFailure(code: String): InvalidCredentialsException {
            val throwable = InvalidCredentialsException("Failed fetching access token for $code\n", 6)
            if(coreServicesProvider.getCoreServices().sessionState.isActive()
                && coreServicesProvider.getCoreServices().authenticationService.isLoggedIn()
            ){
                Logger2.logWarningThrowable(
                    throwable = (
                        throwable
                    ))
            }else{
                Logger2.logInfoThrowableOnly(
                    throwable = (
                        throwable
                    ))
            }
            return throwable
        }
    }


}
