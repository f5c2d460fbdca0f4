package unnamed

/**
 * Only fetchToken, refresh and updateCredentials suspend; the other members return synchronously.
 */
interface SessionProvider2 {
  fun getProfile(): MutableState2<AuthState>

  /** The authentication state: the same as [getProfile]. */
  fun authenticationState(): MutableState2<AuthState> = getProfile()

  /** The authentication state as a flow: each new value of [getProfile]. */
  fun sessionState(): Flow3<AuthState> = androidx.compose.runtime.snapshotFlow { getProfile().value }

  fun isLoggedIn(): Boolean

  /** Whether the user is logged out (the authentication state LOGGED_OUT). */
  fun isLoggedOut(): Boolean = getProfile().value == AuthState.LOGGED_OUT

  /** Whether a user is logged in: the same as [isLoggedIn]. */
  fun isAuthenticated(): Boolean = isLoggedIn()

  suspend fun updateCredentials(key: String, secret: String): Any?

  fun clearSession()

  /** Logs the user out: the same as [clearSession]. */
  fun logout() = clearSession()

  fun getCachedValue(key: String): String?

  fun currentKey(): String?

  /** A new PKCE code verifier (the login's [currentKey]). */
  fun generateCodeVerifier(): String = currentKey().orEmpty()

  /** The PKCE code challenge of [codeVerifier] (its SHA-256, as [getCachedValue] gives it). */
  fun generateCodeChallenge(codeVerifier: String): String = getCachedValue(codeVerifier).orEmpty()

  fun hasSession(): Boolean

  /** Whether links that need a login go through the unified web login: the only login the app has (UnifiedLoginJob). */
  fun isUnifiedLoginEnabled(): Boolean = true

  fun isReady(): Boolean

  /** The logged-in account (the cached CustomerInfo), null while none is cached; its customerId keys the requests inbox's stores. */
  val sharedAuthToken: CustomerInfo?

  suspend fun fetchToken(): String?

  /** The current access token: the same as [fetchToken]. */
  suspend fun getToken(): String? = fetchToken()

  /** The current access token, empty while logged out (the quoting details client is built with it on each load). */
  suspend fun accessToken(): String = fetchToken().orEmpty()

  suspend fun refresh()
}
