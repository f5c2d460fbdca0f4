package unnamed

/**
 * Holds every shared service in one constructor so they can be passed around together; it has no
 * behaviour of its own.
 */
class AppServices(
    val accountService: LoginStep,
    val accountSettingsService: DismissibleItem,
    val activeProfileService: Dispatcher3,
    val appRatingService: DialogFragmentFactory,
    val appSettings: ToggleState,
    val applicationScope: CoroutineScope4,
    val authenticationService: SessionProvider2,
    val bottomBadgeService: HomeServicesProvider,
    val bottomNavigationService: BottomSheetController,
    val coreRuntimeService: DeviceEnvironment,
    val navigationIntentFactoryService: RequestFactory,
    val navigationService: ChipsStore,
    val networkAvailabilityService: NetworkState2,
    val preferencesService: ArchiveService,
    val profileIconService: FlowHolder,
    val refreshService: SessionTokenProvider,
    val restService: ApiClient,
    val snackbarService: SnackbarService,
    val topNavigationService: CommandProvider,
    val transactionSupportService: FragmentManagerRef,
    val urlService: CredentialSource,
    val webViewService: WebNavigationHandler,
)
