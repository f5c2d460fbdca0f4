package unnamed

/**
 * Holds the services the home feature depends on, passed in together.
 */
public class HomeServices internal constructor(
  internal val accountService: LoginStep,
  val activationService: ActivationService,
  val activeProfileService: StateStore,
  val authenticationService: SessionProvider2,
  val bottomBadgeService: StorageBackend,
  val bottomNavigationService: BottomSheetController,
  val coreRuntimeService: DeviceEnvironment,
  val coreSharedPreferencesRepository: CoreSharedPreferencesRepository,
  val featureToggleRepository: FeatureFlagStore,
  val homeSharedPreferencesRepository: AppPreferences,
  internal val inAppUpdateService: InAppUpdateService,
  val navigationService: FileStore,
  val networkAvailabilityService: NetworkState2,
  val noInternetHeaderService: ActivityCallback,
  val pluginService: PluginServiceImpl,
  val pluginSharedPreferencesRepository: PluginSharedPreferencesRepository,
  val preferencesService: ArchiveService,
  val refreshService: SessionTokenProvider,
  val remoteConfigService: RemoteConfigService2,
  val snackbarConsumerService: SourceProvider,
  val splashScreenDoneNotificationService: ValueProvider4,
  val splashScreenStartService: ItemActionListener,
  val topNavigationService: CommandProvider,
  val transactionSupportService: FragmentTransactionHelper,
  val urlService: CredentialSource,
) {
  /** The home shared preferences (consent and push permission state) under the splash screen's name. */
  val appPreferences: AppPreferences get() = homeSharedPreferencesRepository

  public companion object {
    /** The application's home services; throws before the application has built them. */
    @JvmStatic
    public fun get(): HomeServices = Provider2.instance
  }

  public object Provider2 {
    /**
     * Each read calls provide() again. A null application throws IllegalArgumentException, and an
     * application that is not a CoreHomeServicesProvider fails the cast.
     */
    public val instance: HomeServices
      get() = ((ApplicationHolder.getApplication() ?: throw IllegalArgumentException("Required value was null.")) as CoreHomeServicesProvider).provide()
  }
}
