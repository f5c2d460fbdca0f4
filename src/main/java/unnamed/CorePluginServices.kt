package unnamed

/**
 * The services the application hands to the plugins through the plugin API
 * ([CorePluginServicesProvider.getUiState]); built by [AppServiceFactory.createAppServices].
 */
class CorePluginServices internal constructor(
    internal val accountService: LoginStep,
    val accountSettingsService: DismissibleItem,
    val activationService: ActivationService,
    val activeProfileService: StateStore,
    val appActivationService: AppActivationService,
    val appDataService: TemplateSource,
    val appRatingService: DialogFragmentFactory,
    val appSettings: ToggleState,
    val authenticationService: SessionProvider2,
    val bottomNavigationService: BottomSheetController,
    val coreRuntimeService: DeviceEnvironment,
    val applicationScope: CoroutineScopeOwner,
    val debugMenuItemProvider: DebugMenuItemProvider,
    val navigationIntentFactoryService: RequestFactory,
    val navigationService: FileStore,
    val networkAvailabilityService: NetworkState2,
    val pluginService: PluginServiceImpl,
    val sharedPreferencesRepository: PluginSharedPreferencesRepository,
    val pluginsInfoService: KeyedItemsSource,
    val preferencesService: ArchiveService,
    val profileIconService: ProfileIconService,
    val remoteConfigService: RemoteConfigService2,
    val restService: ServiceFactory,
    val snackbarService: SnackbarService,
    val topNavigationService: CommandProvider,
    val transactionSupportService: FragmentTransactionHelper,
    val urlService: CredentialSource,
    val webViewService: WebNavigationHandler,
) {
    companion object {
        /** The application's plugin services; throws before the application has built them. */
        @JvmStatic
        fun getInstance(): CorePluginServices =
            (requireNotNull(ApplicationHolder.application) as CorePluginServicesProvider).getUiState()

        @JvmStatic
        fun current(): CorePluginServices = getInstance()
    }
}

typealias CorePluginServicesImpl = CorePluginServices
