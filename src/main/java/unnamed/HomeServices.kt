package unnamed

/**
 * Holds the services the home feature depends on, passed in together.
 */
public class HomeServices(
  val accountService: AccountMapper,
  val activationService: ServiceProviderSupplier2,
  val activeProfileService: ModelFactory,
  val authenticationService: SessionProvider2,
  val bottomBadgeService: StorageBackend,
  val bottomNavigationService: BottomSheetController,
  val coreRuntimeService: DeviceEnvironment,
  val coreSharedPreferencesRepository: StringListener,
  val featureToggleRepository: ArchiveService,
  val homeSharedPreferencesRepository: AppPreferences,
  val inAppUpdateService: SuspendableStateSource,
  val navigationService: NavigationService,
  val networkAvailabilityService: NetworkState2,
  val noInternetHeaderService: ActivityCallback,
  val pluginService: ConfigSource,
  val pluginSharedPreferencesRepository: PluginSharedPreferencesRepository,
  val preferencesService: EncryptedPreferencesFactory,
  val refreshService: SessionTokenProvider,
  val remoteConfigService: RemoteConfigService2,
  val snackbarConsumerService: SourceProvider,
  val splashScreenDoneNotificationService: ValueProvider4,
  val splashScreenStartService: ItemActionListener,
  val topNavigationService: CommandProvider,
  val transactionSupportService: FragmentTransactionHelper,
  val urlService: CredentialSource,
) {
  public object Provider2 {
    /**
     * Each read calls provide() again. A null application throws IllegalArgumentException, and an
     * application that is not a CoreHomeServicesProvider fails the cast.
     */
    public val instance: HomeServices
      get() = ((ApplicationHolder.getApplication() ?: throw IllegalArgumentException("Required value was null.")) as CoreHomeServicesProvider).provide()
  }
}
