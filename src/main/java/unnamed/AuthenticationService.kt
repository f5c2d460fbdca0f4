/*
 * Manages the user's login session: it holds the auth state, reads and replaces the OAuth token
 * kept in the core shared preferences, and makes the random verifier and its hashed challenge
 * strings. updateCredentials passes the code and verifier to UnifiedLoginJob on the IO dispatcher.
 * handleLoginResponse turns a login response into a stored token, WebView cookies and an updated
 * account, then sets the state. refresh runs AuthRefreshJob, and fetchToken waits for it when the
 * stored token has expired, while logout and a failed login end in clearAuthData. Every helper
 * reaches the app services again through the application singleton, so that must be set before any
 * call.
 */
package unnamed

import android.app.Application
import android.util.Base64
import android.webkit.CookieManager
import android.webkit.WebStorage
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Duration
import java.util.concurrent.CancellationException
import okhttp3.Dispatcher
import de.talrato.profis.partner.core.services.CoreServicesProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import okhttp3.Interceptor
import com.google.android.gms.common.ConnectionResult

/**
 * Implements SessionProvider2; the companion's static helpers find the instance registered in the
 * app's core services and forward to it.
 */
class AuthenticationService : SessionProvider2 {

  internal var refreshJob: Job? = null
  /**
   * Starts as UNKNOWN. handleLoginResponse moves it to LOGGED_IN on success, to LOGGED_OUT on a
   * non-retryable failure and back to UNKNOWN on a retryable one. hasSession, isReady and
   * isLoggedIn each compare it with one value, and observeAuthState follows its changes.
   */
  internal val authState: MutableState2<AuthState> = MutableState2(AuthState.UNKNOWN)
  internal val refreshMutex: Mutex = OwnerFactory.create()
  internal val loginMutex: Mutex = OwnerFactory.create()
  /**
   * Held for all of fetchToken, so concurrent callers run one at a time; the caller after one that
   * refreshed an expired token finds the new token and starts no second refresh.
   */
  private val tokenMutex: Mutex = OwnerFactory.create()

  /**
   * Logs the token's age (creation to now, e.g. PT50M for 50 minutes) and its time left, only when
   * a token is stored and logging is on. It then answers with ExpiryUtils.isExpired, which also
   * receives the null when no token is stored. Synchronized on the instance, like hasValidToken.
   */
  @Synchronized
  fun isTokenRefreshNeeded(): Boolean {

    val oAuthToken: OAuthToken? = getTokenStore().oAuthTokenData
    if (oAuthToken != null) {
      val duration = Duration.between(
        DateTimeUtils.instantFromMillis(oAuthToken.createdAt),
        DateTimeUtils.nowInstant(),
      )
      val timeUntilExpiry = ExpiryUtils.timeUntilExpiry(oAuthToken)
      val message: String =
        "[AuthenticationService][refreshing] token is $duration old and expires in $timeUntilExpiry"
      if (CoreLoggingConfig.isLoggingEnabled(CoreLoggingConfig.instance)) {
        Log2.logDebug(message)
      }
    }
    return ExpiryUtils.isExpired(oAuthToken)
  }

  /**
   * Builds the auth REST client against the API base URL with the retry interceptor and an OkHttp
   * dispatcher allowing one running request, so async calls queued on it run one after another;
   * the service factory's getOrCreate returns the client.
   */
  @JvmName(name = "createAuthApi")
  internal fun createAuthApi(): AuthApi2 {
    // requireNotNull throws IllegalArgumentException when no application is set, and the next cast
    // throws ClassCastException if the application is not a CoreServicesProvider; every lookup
    // below has the same precondition.
    val application: Application = requireNotNull(ApplicationHolder2.application)
    val coreServices: CoreServices = (application as CoreServicesProvider).getAppServices()
    val appServices: AppServices2 = coreServices
    val httpClient: ServiceFactory = appServices.restService
    val httpUrl: String = getCoreSettings().config.apiBaseUrl // the REST API base (api_base_url), not the web pages' base
    // A 404 of the device endpoint (no device registered yet) is expected: the filter keeps it out of the log.
    val list: List<Interceptor> = listOf(
      ErrorRetryInterceptor(listOf(DeviceNativeErrorFilter())),
    )
    val retrofitConfiguration = RetrofitConfiguration(
      baseUrl = httpUrl,
      dispatcher = Dispatcher()
        .also {
          it.maxRequests = 1
        },

      interceptors = list,
    )
    return httpClient.getOrCreate(
      AuthApi2::class.java,
      retrofitConfiguration,
    )
  }

  /**
   * Logs only errors that are not retryable, and never throws or changes state. It picks the
   * message by case: a cancellation, an already expired token, or a token still valid, whose
   * remaining time is appended. If the token is null in that last branch, the appended value
   * prints as "null".
   */
  internal fun logRefreshFailure(throwable: Throwable?, tokenAtFailure: OAuthToken?) {
    val token = tokenAtFailure
    if (!throwable.isRetryable()) {
      if (throwable is CancellationException) {
        if (CoreLoggingConfig.isLoggingEnabled(CoreLoggingConfig.instance)) {
          Log2.logWarningWithThrowable(
            "Token Refresh was cancelled",
            throwable,
          )
        }
      } else if (ExpiryUtils.isExpired(token)) {
        if (CoreLoggingConfig.isLoggingEnabled(CoreLoggingConfig.instance)) {
          Log2.logWarningWithThrowable("Try refresh failed", throwable)
        }
      } else {
        val message = "Try refresh failed with exception.\nOld token would expire in " + token?.let(ExpiryUtils::timeUntilExpiry)
        if (CoreLoggingConfig.isLoggingEnabled(CoreLoggingConfig.instance)) {
          Log2.logWarningWithThrowable(message, throwable)
        }
      }
    }
  }

  /**
   * Runs the login steps in this order: store the token mapped from the body, write the Set-Cookie
   * values to the WebView on the main thread, update the push token on IO, then update the account
   * on IO. The resulting CustomerInfo is the success value. A missing or other-typed body makes
   * the cast throw, which becomes a failure like any other error. A cancelled login leaves the
   * state untouched.
   */
  internal suspend fun handleLoginResponse(response: retrofit2.Response<*>): Result<CustomerInfo> {
    // cancellation is rethrown, every other failure ends up in the result
    val result: Result<CustomerInfo> = try {
      val message = "[AuthenticationService][UnifiedLogin] oAuthTokenResponse: $response"
      if (CoreLoggingConfig.isLoggingEnabled(CoreLoggingConfig.instance)) {
        Log2.logDebug(message)
      }
      getTokenStore().setOAuthTokenData(TokenResponseMapper.toToken(response.body() as OAuthTokenResponse))

      val setCookiesList: List<String> = response.cookies
      CoroutineBuilders.withContext(Dispatchers.Main) { saveCookies(setCookiesList) }
      CoroutineBuilders.withContext(IoDispatcher.INSTANCE) { updateFcmToken(this) }

      if (CoreLoggingConfig.isLoggingEnabled(CoreLoggingConfig.instance)) {
        Log2.logInfo("[AccountService] updating Account...")
      }
      val application: Application = requireNotNull(ApplicationHolder2.application)
      val coreServices: CoreServices = (application as CoreServicesProvider).getAppServices()
      val appServices: AppServices2 = coreServices
      val accountService: LoginStep = appServices.accountService
      val accountServiceImpl: SyncController = accountService as SyncController
      val accountRepository: SessionStore = accountServiceImpl.repository

      Result.success(
        CoroutineBuilders.withContext(IoDispatcher.INSTANCE) { AccountUpdater(accountRepository).update() },
      )
    } catch (e: CancellationException) {
      throw e
    } catch (e: Throwable) {
      Result.failure(e)
    }
    return result
      .onSuccess { _ ->
        if (CoreLoggingConfig.isLoggingEnabled(CoreLoggingConfig.instance)) {
          Log2.logInfo("[AuthenticationService][UnifiedLogin] login completed - new state: LOGGED_IN")
        }
        authState.value = AuthState.LOGGED_IN
      }
      .onFailure { throwable ->
        if (throwable.isRetryable()) {
          authState.value = AuthState.UNKNOWN
        } else {
          if (CoreLoggingConfig.isLoggingEnabled(CoreLoggingConfig.instance)) {
            Log2.logInfoWithThrowable(
              "[AuthenticationService][UnifiedLogin] login completed with unable to parse oAuthTokenResponse - new state: LOGGED_OUT",
              throwable,
            )
          }
          authState.value = AuthState.LOGGED_OUT
          this.clearAuthData()
        }
      }
  }

  /**
   * Launches the logout on the application scope with the IO dispatcher and returns at once. The
   * launched job goes to the core action handler as an AuthenticationAction only when the
   * accessor, its core services and the handler are all present; otherwise the logout still runs,
   * with nobody handed its job.
   */
  override fun clearSession() {
    if (CoreLoggingConfig.isLoggingEnabled(CoreLoggingConfig.instance)) {
      Log2.logInfo("[AuthenticationService] logout user")
    }
    val application: Application = requireNotNull(ApplicationHolder2.application)
    val coreServices: CoreServices = (application as CoreServicesProvider).getAppServices()
    val appServices: AppServices2 = coreServices
    val applicationCoroutineScope: CoroutineScope = appServices.applicationScope
    val launch: Job = CoroutineBuilders.launchCoroutineDefault(
      applicationCoroutineScope,
      null,
      null,
      {
        CoroutineBuilders.withContext(IoDispatcher.INSTANCE, LogoutLambda(this@AuthenticationService))
      },
      3,
    )
    val accessor = PartnerApplication.ApplicationAccessor.getInstance()
    if (accessor != null) {
      val coreServices2 = accessor.getCoreServices()
      if (coreServices2 != null) {
        val coreActionHandler = coreServices2.coreActionHandler
        if (coreActionHandler != null) {
          coreActionHandler.handleActions(
            DeepLinkAction.AuthenticationAction(launch),
          )
        }
      }
    }
  }

  /**
   * Returns null at once when no refresh token is stored. When the stored token has expired, it
   * launches refresh on the application scope and checks every 50 ms until that job completes,
   * then reads the store again. The access token is returned only if a token is present and
   * unexpired, so a failed refresh yields null. The finally block unlocks the mutex on every path,
   * including the early return and cancellation during the delay.
   */
  suspend override fun fetchToken(): String? {
    this.tokenMutex.lock(null)
    try {
      if (!hasValidToken()) {
        return null
      }
      if (ExpiryUtils.isExpired(getTokenStore().oAuthTokenData)) {
        val application: Application = requireNotNull(ApplicationHolder2.application)
        val appServices: AppServices2 = (application as CoreServicesProvider).getAppServices()
        val job: Job = CoroutineBuilders.launchCoroutineDefault(
          appServices.applicationScope,
          null,
          null,
          {
            refresh()
          },
          3,
        )
        // wait until the refresh has finished
        while (!job.isCompleted) {
          delay(50L)
        }
      }
      val token: OAuthToken? = getTokenStore().oAuthTokenData
      return if (!ExpiryUtils.isExpired(token) && token != null) token.accessToken else null
    } finally {
      this.tokenMutex.unlock(null)
    }
  }

  override suspend fun updateCredentials(
    code: String,
    codeVerifier: String,
  ) {

    // Suspends until UnifiedLoginJob's run returns on the IO dispatcher, so the caller resumes
    // only after the login attempt has finished.
    CoroutineBuilders.withContext(IoDispatcher.INSTANCE) { UnifiedLoginJob(code, codeVerifier, this@AuthenticationService).run() }
  }

  /**
   * Hashes the verifier's UTF-8 bytes with SHA-256 and encodes the 32-byte digest URL-safe,
   * without padding or line wraps (flags 8|2|1), the PKCE S256 challenge form; 32 bytes give 43
   * characters.
   */
  override fun getCachedValue(codeVerifier: String): String {
    var s: String = codeVerifier
    var bArr: ByteArray = s.toByteArray(Charsets.UTF_8)
    val instance: MessageDigest = MessageDigest.getInstance("SHA-256")
    val messageDigest: MessageDigest = instance
    messageDigest.update(bArr)
    bArr = instance.digest()
    s = Base64.encodeToString(bArr, 11)
    return s
  }

  /**
   * True only in LOGGED_IN.
   */
  override fun hasSession(): Boolean = authState.value == AuthState.LOGGED_IN

  /**
   * Makes a new value on every call and stores nothing: 64 bytes from SecureRandom, encoded
   * URL-safe without padding or wraps, which gives 86 characters (64 × 4 / 3, rounded up).
   * getCachedValue turns such a value into its challenge.
   */
  override fun currentKey(): String {
    val secureRandom = SecureRandom()
    return ByteArray(64).also { secureRandom.nextBytes(it) }.let { Base64.encodeToString(it, 11) }
  }

  /**
   * True only in LOGGED_OUT.
   */
  override fun isReady(): Boolean = authState.value == AuthState.LOGGED_OUT

  /** The cached account of the app's account service, as handleLoginResponse reaches it. */
  override val sharedAuthToken: CustomerInfo?
    get() {
      val appServices: AppServices2 = (requireNotNull(ApplicationHolder2.application) as CoreServicesProvider).getAppServices()
      return appServices.accountService.current
    }

  /**
   * Returns when AuthRefreshJob's run on the IO dispatcher returns; fetchToken launches this call
   * and waits for its job.
   */
  suspend override fun refresh() {
    CoroutineBuilders.withContext(IoDispatcher.INSTANCE) { AuthRefreshJob(this@AuthenticationService).run() }
  }

  /**
   * True only while the state is UNKNOWN.
   */
  override fun isLoggedIn(): Boolean = authState.value == AuthState.UNKNOWN
  override fun getProfile(): MutableState2<AuthState> {
    return authState
  }

  /** The auth state as a flow: its value now, then each change. */
  fun observeAuthState(): kotlinx.coroutines.flow.Flow<AuthState> =
    androidx.compose.runtime.snapshotFlow { authState.value }

  /** Brings the access token up to date: refreshes it when it has expired (as [fetchToken] does) and returns it. */
  suspend fun updateAccessToken(): String? = fetchToken()

  /** A refresh token from an earlier login is stored. */
  fun isLoggedInWithLegacy(): Boolean = hasValidToken()

  /** The current session is logged in. */
  fun isLoggedInWithP2(): Boolean = hasSession()

  /** [hasValidToken] as the push token update reads it. */
  internal val hasValidToken: Boolean get() = hasValidToken()

  /** The store of the token and the push tokens (the core shared preferences). */
  internal val tokenStore: CoreSharedPreferencesRepository get() = getTokenStore()

  /**
   * Calls createAuthApi on every read, so each read asks the service factory again.
   */
  internal val authApi: AuthApi2 get() = createAuthApi()

  /** Keeps the login response's cookies in the WebView cookie store (for the portal's base URL); main thread. */
  internal fun saveCookies(cookies: List<String>) {
    val cookieManager = CookieManager.getInstance()
    val url = getCoreSettings().config.baseUrl
    // Each string is a whole Set-Cookie value and is set against the one portal base URL. flush
    // writes the cookie store to persistent storage, so the cookies survive an app restart.
    cookies.forEach { cookieManager.setCookie(url, it) }
    cookieManager.flush()
  }

  @Synchronized
  fun hasValidToken(): Boolean {
    // Checks only that a non-empty refresh token is stored; the access token's expiry is not
    // looked at, so an expired token still counts.
    return getTokenStore().oAuthTokenData?.refreshToken.isNotNullOrEmpty()
  }

  companion object {
    /**
     * Computed once, on first read, by TokenLifetimeInitializer; getTokenLifetime and interval
     * both return that same value.
     */
    internal val tokenLifetime: Duration by lazy(
      TokenLifetimeInitializer(),
    )

    fun getTokenLifetime(): Duration = tokenLifetime

    /** [tokenLifetime] under the name the auth state collector reads it. */
    internal val interval: Duration get() = tokenLifetime

    // The service's work in the static form its jobs (login, logout) call it.
    private fun service(): AuthenticationService =
      (requireNotNull(ApplicationHolder2.application) as CoreServicesProvider).coreServices.authenticationService as AuthenticationService

    /**
     * Looks up the registered service on each call; it throws if the application is unset or the
     * registered authentication service is of another class.
     */
    fun clearAuthData() = service().clearAuthData()

    fun getCoreSettings(): RemoteConfigService2 = service().getCoreSettings()

    /** [getCoreSettings] under the name the token refresh reads it. */
    @get:JvmName("coreSettings") val coreSettings: RemoteConfigService2 get() = getCoreSettings()

    /** The stored token, as the token refresh reads and replaces it. */
    val tokenStore: TokenStore get() = TokenStore(service().getTokenStore())

    /** The current environment and its unified login settings (client id, redirect path). */
    fun config(): AuthConfig = AuthConfig(getCoreSettings())

    fun createAuthApi(authService: AuthenticationService): AuthApi2 = authService.createAuthApi()

    suspend fun handleLoginResponse(authService: AuthenticationService, response: retrofit2.Response<*>) =
      authService.handleLoginResponse(response)
  }

  /**
   * Looked up through the application on every call and never cached; the methods above call it
   * again for each step.
   */
  fun getTokenStore(): CoreSharedPreferencesRepository {
    val application: Application = requireNotNull(ApplicationHolder2.application)
    return (application as CoreServicesProvider).getAppServices().sharedPreferencesRepository
  }

  fun getCoreSettings(): RemoteConfigService2 {
    val application: Application = requireNotNull(ApplicationHolder2.application)
    return (application as CoreServicesProvider).getAppServices().remoteConfigService
  }

  /**
   * Wipes the session in this order. First the token goes, then both push tokens and the stored
   * email are set to empty strings, and all WebView storage and cookies are deleted. It then
   * writes the consent back and fetches a new push token when Play Services reports SUCCESS.
   * Finally it calls registerScopeProcessor and launches ResetSessionLambda on the account
   * repository on IO, returning without waiting for it.
   */
  fun clearAuthData() {
    val loggingConfig: CoreLoggingConfig = CoreLoggingConfig.instance
    if (CoreLoggingConfig.isLoggingEnabled(loggingConfig)) {
      Log2.logInfo("clearAuthData")
    }
    getTokenStore().setOAuthTokenData(null)
    val tokenStore2: CoreSharedPreferencesRepository = getTokenStore()
    val string = ""
    tokenStore2.fcmToken = string
    getTokenStore().oldFcmToken = string
    getTokenStore().setLoggedInUserEmail(string)
    WebStorage.getInstance().deleteAllData()
    val cookieManager: CookieManager = CookieManager.getInstance()
    cookieManager.clearCookies()
    val requireApplication: Application = requireNotNull(ApplicationHolder2.currentApplication())
    val homeServicesProvider: CoreHomeServicesProvider = requireApplication as CoreHomeServicesProvider
    // Tracking consent is parsed from the stored value and written back: clearing the cookies
    // removed the consent cookie, which the setter writes again.
    val consentRepository: PluginSharedPreferencesRepository = homeServicesProvider.provide().pluginSharedPreferencesRepository
    consentRepository.trackingConsent = consentRepository.trackingConsent
    if (CoreLoggingConfig.isLoggingEnabled(loggingConfig)) {
      Log2.logInfo("[AuthenticationService][enforceNewFcmToken] starting to enforce new FCM token")
    }
    val application: Application = requireNotNull(ApplicationHolder2.application)
    val coreServices: CoreServices = (application as CoreServicesProvider).getAppServices()
    val appServices: AppServices2 = coreServices
    // Without Play Services no new push token is requested, so both stay empty after the wipe.
    if (PlayServicesAvailability.getInstance().isGooglePlayServicesAvailable(application) == ConnectionResult.SUCCESS) {
      fetchFcmToken()
    } else if (CoreLoggingConfig.isLoggingEnabled(loggingConfig)) {
      Log2.logInfo("[AuthenticationService][enforceNewFcmToken] impossible without gms or hms")
    }
    SentryLogger2.SentryHelper.registerScopeProcessor()
    val application2: Application = requireNotNull(ApplicationHolder2.application)
    val coreServices2: CoreServices = (application2 as CoreServicesProvider).getAppServices()
    val appServices2: AppServices2 = coreServices2
    val accountService: LoginStep = appServices2.accountService
    val accountServiceImpl: SyncController = accountService as SyncController
    val accountRepository: SessionStore = accountServiceImpl.repository
    val application3: Application = requireNotNull(ApplicationHolder2.application)
    val applicationScope: CoroutineScope =
      (application3 as CoreServicesProvider).getAppServices().applicationScope
    CoroutineBuilders.launchCoroutineDefault(
      applicationScope,
      IoDispatcher.INSTANCE,
      null,
      ResetSessionLambda(accountRepository),
      2,
    )
  }

  /**
   * Reads and writes the same oAuthTokenData as the service itself, so a saveToken here is what
   * fetchToken and hasValidToken read next; saving null removes the token just as clearAuthData
   * does.
   */
  class TokenStore internal constructor(private val store: CoreSharedPreferencesRepository) {
    val currentToken: OAuthToken? get() = store.oAuthTokenData

    fun saveToken(token: OAuthToken?) = store.setOAuthTokenData(token)
  }

  /**
   * Reads the settings on each call, not at construction, so environment() and auth() reflect the
   * remote config current at the moment of the call.
   */
  class AuthConfig internal constructor(private val settings: RemoteConfigService2) {
    fun environment(): EnvironmentUrls = EnvironmentUrls(settings.config)

    fun auth(): Auth = Auth(settings.handler.unifiedLoginConfig)

    class EnvironmentUrls internal constructor(private val environment: EnvironmentConfig2) {
      /** The environment's web base URL (with its trailing slash). */
      fun baseUrl(): String = environment.baseUrl
    }

    class Auth internal constructor(val unifiedLogin: UnifiedLoginConfig)
  }
}
