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
    /** The top navigation (toolbar) service, under the name the screens' bases read. */
    val toolbarController: CommandProvider
        get() = topNavigationService

    /** Whether dark mode is on: the application's current night mode, as PartnerApplication reads it. */
    val darkMode: DarkMode
        get() = DarkMode(requireNotNull(ApplicationHolder.application))

    /** The secure screen setting (no screenshots), kept by the plugins' shared preferences. */
    val screenSecurity: ScreenSecurity
        get() = ScreenSecurity(sharedPreferencesRepository)

    /** The secure screen setting, under the name the dialogs read. */
    val screenProtection: ScreenSecurity
        get() = screenSecurity

    /** The developer features (a debuggable build), under the name the account settings read. */
    val developerSettings: DeviceEnvironment
        get() = coreRuntimeService

    class DarkMode internal constructor(private val context: android.content.Context) {
        fun isEnabled(): Boolean =
            (context.resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK) ==
                android.content.res.Configuration.UI_MODE_NIGHT_YES
    }

    class ScreenSecurity internal constructor(private val preferences: PluginSharedPreferencesRepository) {
        fun isEnabled(): Boolean = preferences.isSecureScreenEnabled
    }

    /** The plugin activation tracker (once a day per plugin), under the name C24Plugin reads. */
    val tokenService: AppActivationService
        get() = appActivationService

    /** The application's own information and texts (C24Plugin's default pluginName, getLocalizedName). */
    val configuration: Configuration
        get() = Configuration(requireNotNull(ApplicationHolder.application), pluginsInfoService)

    class Configuration internal constructor(
        private val context: android.content.Context,
        private val pluginsInfoService: KeyedItemsSource,
    ) {
        fun appInfo(): AppInfo = AppInfo(context.applicationInfo.loadLabel(context.packageManager).toString())

        /** The registered plugins' names by plugin id. */
        fun localization(): Localization =
            Localization(Texts(pluginsInfoService.getItemsByKey().mapValues { it.value.pluginName }))
    }

    class AppInfo(private val name: String) {
        fun name(): String = name
    }

    class Localization(val texts: Texts)

    class Texts(val pluginNames: Map<String, String>)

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
