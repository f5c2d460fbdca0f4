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
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

class AuthenticationService : SessionProvider2 {

  internal var refreshJob: Job? = null
  private val authState: MutableState2<AuthState> = Sentinel.wrap(AuthState.UNKNOWN)
  private val refreshMutex: Mutex = OwnerFactory.create()
  internal val loginMutex: Mutex = OwnerFactory.create()
  private val tokenMutex: Mutex = OwnerFactory.create()

  @Synchronized
  fun isTokenRefreshNeeded(): Boolean {

    val oAuthToken: OAuthToken? = getTokenStore().getOAuthTokenData()
    if (oAuthToken != null) {
      val duration = Duration.between(
        DateTimeUtils.instantFromMillis(oAuthToken.getCreatedAt()),
        DateTimeUtils.nowInstant(),
      )
      // Age and remaining lifetime are computed for logging only. The result depends only on
      // expiry.
      val timeUntilExpiry = oAuthToken.timeUntilExpiry()
      val message: String =
        "[AuthenticationService][refreshing] token is $duration old and expires in $timeUntilExpiry"
      if (CoreLoggingConfig.isLoggingEnabled(CoreLoggingConfig.instance)) {
        Log2.logDebug(message)
      }
    }
    return oAuthToken.isExpired()
  }

  @JvmName(name = "createAuthApi")
  private fun createAuthApi(): AuthApi2 {
    val application: Application = requireNotNull(ApplicationHolder2.application)
    val coreServices: CoreServices = (application as CoreServicesProvider).getAppServices()
    val appServices: AppServices = coreServices
    val httpClient: HttpClient2 = appServices.getHttpClient()
    val httpUrl: String = getCoreSettings().getConfig().getBaseUrl()
    val list: List<RequestInterceptor2> = listOf(
      DeviceNativeErrorFilter(),
    )
    val retrofitConfiguration = RetrofitConfiguration(
      baseUrl = httpUrl,
      dispatcher = Dispatcher()
        .also {
          // Requests through this API's dispatcher run one at a time. Further calls wait in its
          // queue.
          it.maxRequests = 1
        },

      interceptors = list,
    )
    return httpClient.getOrCreate(
      AuthApi2::class.java,
      retrofitConfiguration,
    )
  }

  private fun logRefreshFailure(throwable: Throwable?, token: OAuthToken?) {
    // Only non-retryable failures are logged. Cancellation gets its own message, and a still-valid
    // old token is logged with its remaining lifetime.
    if (!throwable.isRetryable()) {
      if (throwable is CancellationException) {
        if (CoreLoggingConfig.isLoggingEnabled(CoreLoggingConfig.instance)) {
          Log2.logWarningWithThrowable(
            "Token Refresh was cancelled",
            throwable,
          )
        }
      } else if (token.isExpired()) {
        if (CoreLoggingConfig.isLoggingEnabled(CoreLoggingConfig.instance)) {
          Log2.logWarningWithThrowable("Try refresh failed", throwable)
        }
      } else {
        val message = "Try refresh failed with exception.\nOld token would expire in " + token.timeUntilExpiry()
        if (CoreLoggingConfig.isLoggingEnabled(CoreLoggingConfig.instance)) {
          Log2.logWarningWithThrowable(message, throwable)
        }
      }
    }
  }

  private suspend fun handleLoginResponse(response: Response2): Result<Account> {
    // cancellation is rethrown, every other failure ends up in the result
    val result: Result<Account> = try {
      val message = "[AuthenticationService][UnifiedLogin] oAuthTokenResponse: $response"
      if (CoreLoggingConfig.isLoggingEnabled(CoreLoggingConfig.instance)) {
        Log2.logDebug(message)
      }
      // The token is stored before cookies, push token and account are handled. A later
      // non-retryable failure must wipe it again, which clearAuthData does. A body of another type
      // fails the cast and ends up as a failure result.
      getTokenStore().setOAuthTokenData(TokenResponseMapper.toToken(response.body as OAuthTokenResponse))

      val setCookiesList: List<String> = getSetCookies(response)
      CoroutineBuilders.withContext(MainDispatcher.INSTANCE, SaveCookiesJob(setCookiesList, this@AuthenticationService, null))
      CoroutineBuilders.withContext(IoDispatcher.INSTANCE, FcmTokenUpdateContinuation(this@AuthenticationService, null))

      if (CoreLoggingConfig.isLoggingEnabled(CoreLoggingConfig.instance)) {
        Log2.logInfo("[AccountService] updating Account...")
      }
      val application: Application = requireNotNull(ApplicationHolder2.application)
      val coreServices: CoreServices = (application as CoreServicesProvider).getAppServices()
      val appServices: AppServices = coreServices
      val accountService: AccountService = appServices.getAccountService()
      val accountServiceImpl: AccountServiceImpl = accountService as AccountServiceImpl
      val accountRepository: AccountRepository = accountServiceImpl.getRepository()

      Result.success(
        CoroutineBuilders.withContext(IoDispatcher.INSTANCE, AccountUpdater(accountRepository, null)),
      )
    } catch (e: CancellationException) {
      // Rethrown so a cancelled login never reaches onFailure and never clears stored credentials.
      throw e
    } catch (e: Throwable) {
      Result.failure(e)
    }
    return result
      .onSuccess { _ ->
        if (CoreLoggingConfig.isLoggingEnabled(CoreLoggingConfig.instance)) {
          Log2.logInfo("[AuthenticationService][UnifiedLogin] login completed - new state: LOGGED_IN")
        }
        authState.updateState(null, AuthState.LOGGED_IN)
      }
      .onFailure { throwable ->
        if (throwable.isRetryable()) {
          // Retryable failures keep the stored data and only reset the state to UNKNOWN.
          authState.updateState(null, AuthState.UNKNOWN)
        } else {
          if (CoreLoggingConfig.isLoggingEnabled(CoreLoggingConfig.instance)) {
            Log2.logInfoWithThrowable(
              "[AuthenticationService][UnifiedLogin] login completed with unable to parse oAuthTokenResponse - new state: LOGGED_OUT",
              throwable,
            )
          }
          authState.updateState(null, AuthState.LOGGED_OUT)
          // Non-retryable failures drop the token saved above together with cookies, web storage
          // and push tokens.
          this.clearAuthData()
        }
      }
  }

  override fun clearSession() {
    if (CoreLoggingConfig.isLoggingEnabled(CoreLoggingConfig.instance)) {
      Log2.logInfo("[AuthenticationService] logout user")
    }
    val application: Application = requireNotNull(ApplicationHolder2.application)
    val coreServices: CoreServices = (application as CoreServicesProvider).getAppServices()
    val appServices: AppServices = coreServices
    val applicationCoroutineScope: CoroutineScope = appServices.getApplicationScope()
    // Logout runs on IO in the application scope. clearSession returns without waiting for it.
    val launch: Job = CoroutineBuilders.launchCoroutineDefault(
      applicationCoroutineScope,
      null,
      null,
      {
        CoroutineBuilders.withContext(IoDispatcher.INSTANCE, LogoutCoroutine(this@AuthenticationService, null))
      },
      3,
    )
    val accessor = PartnerApplication.ApplicationAccessor.getInstance()
    // The job is handed to the action handler only when accessor, services and handler all exist.
    // Otherwise the logout still runs but no action is dispatched.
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

  suspend override fun fetchToken(): String? {
    // The lock is held for the whole check-refresh-read sequence. Concurrent callers queue behind
    // it and read the refreshed token instead of each starting their own refresh.
    this.tokenMutex.lock(null)
    try {
      // With no refresh token, nothing can be refreshed, so this returns null without touching the
      // store further.
      if (!hasValidToken()) {
        return null
      }
      if (getTokenStore().getOAuthTokenData().isExpired()) {
        val application: Application = requireNotNull(ApplicationHolder2.application)
        val appServices: AppServices = (application as CoreServicesProvider).getAppServices()
        // The refresh runs in the application scope, so cancelling the caller of fetchToken does
        // not cancel a refresh already in progress.
        val job: Job = CoroutineBuilders.launchCoroutineDefault(
          appServices.getApplicationScope(),
          null,
          null,
          {
            refresh()
          },
          3,
        )
        // wait until the refresh has finished
        while (!job.isCompleted()) {
          // Polls every 50 ms while still holding tokenMutex. A slow refresh therefore delays
          // every other fetchToken call by the same amount.
          DelayKt.delay(50L)
        }
      }
      val token: OAuthToken? = getTokenStore().getOAuthTokenData()
      // Only a non-expired token's access token is returned. A failed refresh yields null, not the
      // stale token.
      return if (!token.isExpired() && token != null) token.accessToken else null
    } finally {
      this.tokenMutex.unlock(null)
    }
  }

  override suspend fun updateCredentials(
    code: String,
    codeVerifier: String,
  ) {

    CoroutineBuilders.withContext(IoDispatcher.INSTANCE, UnifiedLoginJob(code, codeVerifier, this@AuthenticationService, null))
  }

  /**
   * Returns the SHA-256 of the UTF-8 verifier. Flags 11 combine URL_SAFE, NO_WRAP and NO_PADDING,
   * so the 32-byte digest becomes a 43-character string.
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

  override fun hasSession(): Boolean = authState.getValue() == AuthState.LOGGED_IN

  override fun currentKey(): String {
    val secureRandom = SecureRandom()
    // 64 random bytes encode with the same flags to an 86-character string. Each call yields a new
    // value.
    return ByteArray(64).also { secureRandom.nextBytes(it) }.let { Base64.encodeToString(it, 11) }
  }

  override fun isReady(): Boolean = authState.getValue() == AuthState.LOGGED_OUT

  suspend override fun refresh() {
    CoroutineBuilders.withContext(IoDispatcher.INSTANCE, AuthRefreshJob(this@AuthenticationService, null))
  }

  override fun isLoggedIn(): Boolean = authState.getValue() == AuthState.UNKNOWN
  override fun getProfile(): MutableState2<AuthState> {
    return authState
  }

  /** A refresh token from an earlier login is stored. */
  fun isLoggedInWithLegacy(): Boolean = hasValidToken()

  /** The current session is logged in. */
  fun isLoggedInWithP2(): Boolean = hasSession()

  @Synchronized
  fun hasValidToken(): Boolean {
    // True only if a non-empty refresh token is stored. The access token may already be expired.
    return getTokenStore().getOAuthTokenData()?.refreshToken.isNotNullOrEmpty()
  }

  companion object {
    /**
     * Computed once, on first access.
     */
    internal val tokenLifetime: Duration by lazy(
      TokenLifetimeInitializer(),
    )

    fun getTokenLifetime(): Duration = tokenLifetime
  }

  fun getTokenStore(): CoreSharedPreferencesRepository {
    val application: Application = requireNotNull(ApplicationHolder2.application)
    return (application as CoreServicesProvider).getAppServices().getSharedPreferencesRepository()
  }

  fun getCoreSettings(): RemoteConfigService2 {
    val application: Application = requireNotNull(ApplicationHolder2.application)
    return (application as CoreServicesProvider).getAppServices().getRemoteConfigService()
  }

  fun clearAuthData() {
    val loggingConfig: CoreLoggingConfig = CoreLoggingConfig.instance
    if (CoreLoggingConfig.isLoggingEnabled(loggingConfig)) {
      Log2.logInfo("clearAuthData")
    }
    // The token is removed first, and the FCM tokens and user email are then blanked, before any
    // web or push state is touched.
    getTokenStore().setOAuthTokenData(null)
    val tokenStore2: CoreSharedPreferencesRepository = getTokenStore()
    val string = ""
    tokenStore2.fcmToken = string
    getTokenStore().setOldFcmToken(string)
    getTokenStore().setLoggedInUserEmail(string)
    WebStorage.getInstance().deleteAllData()
    val cookieManager: CookieManager = CookieManager.getInstance()
    CookieClearer.clearCookies(cookieManager)
    val requireApplication: Application = requireNotNull(ApplicationHolder2.currentApplication())
    val homeServicesProvider: CoreHomeServicesProvider = requireApplication as CoreHomeServicesProvider
    // Tracking consent is parsed from the stored value and written back only when bottom
    // navigation is enabled.
    if (homeServicesProvider.provide().getBottomNavigationService().isEnabled()) {
      val requireApplication2: Application = requireNotNull(ApplicationHolder2.currentApplication())
      val homeServicesProvider2: CoreHomeServicesProvider = requireApplication2 as CoreHomeServicesProvider
      val homeSharedPreferencesRepository: HomeSharedPreferencesRepository =
        homeServicesProvider2.provide().getHomeSharedPreferencesRepository()
      val currentTrackingConsent: Any? = homeSharedPreferencesRepository.currentTrackingConsent
      val trackingConsent: List<TrackingConsent?>? =
        CookieValueUtils.parseEntries(currentTrackingConsent as String?)
      homeSharedPreferencesRepository.setTrackingConsent(trackingConsent)
    }
    if (CoreLoggingConfig.isLoggingEnabled(loggingConfig)) {
      Log2.logInfo("[AuthenticationService][enforceNewFcmToken] starting to enforce new FCM token")
    }
    val application: Application = requireNotNull(ApplicationHolder2.application)
    val coreServices: CoreServices = (application as CoreServicesProvider).getAppServices()
    val appServices: AppServices = coreServices
    val coreRuntimeService: CoreRuntimeService = appServices.getCoreRuntimeService()
    // A new FCM token is requested only when mobile services are available. Otherwise this only
    // logs.
    if (coreRuntimeService.getMobileServices().isAvailable()) {
      FcmTokenFetcher.fetchFcmToken()
    } else if (CoreLoggingConfig.isLoggingEnabled(loggingConfig)) {
      Log2.logInfo("[AuthenticationService][enforceNewFcmToken] impossible without gms or hms")
    }
    SentryLogger2.SentryHelper.registerScopeProcessor()
    val application2: Application = requireNotNull(ApplicationHolder2.application)
    val coreServices2: CoreServices = (application2 as CoreServicesProvider).getAppServices()
    val appServices2: AppServices = coreServices2
    val accountService: AccountService = appServices2.getAccountService()
    val accountServiceImpl: AccountServiceImpl = accountService as AccountServiceImpl
    val accountRepository: AccountRepository = accountServiceImpl.getRepository()
    val application3: Application = requireNotNull(ApplicationHolder2.application)
    val applicationScope: CoroutineScope =
      (application3 as CoreServicesProvider).getAppServices().getApplicationScope()
    // The account reset is launched on IO and not awaited, so it may finish after clearAuthData
    // returns.
    CoroutineBuilders.launchCoroutineDefault(
      applicationScope,
      IoDispatcher.INSTANCE,
      null,
      ResetSessionLambda(accountRepository, null),
      2,
    )
  }
}
