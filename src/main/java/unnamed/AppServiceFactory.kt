/*
 * Provides static factories that wire app-level services. createAppServices passes each of its
 * twenty-eight services by name into one CorePluginServicesImpl. The navigation and default
 * helpers are built fresh on each call, with no caching. As a ValueSupplier, an instance forwards
 * get() to the supplier held in SupplierRegistry.defaultSupplier, so that registry must be filled
 * before get() is called. isMainThread works by comparing looper identities.
 */
package unnamed

import android.os.Looper

class AppServiceFactory() : ValueSupplier {

    /**
     * The secondary constructor ignores its argument and behaves exactly like the no-argument one.
     */
    constructor(ignored: Int) : this()

    /**
     * The result comes from two lookups, the registry's default supplier and then that supplier's
     * own value, and each call repeats both with nothing cached.
     */
    override fun get(): Any? {
        // The cast throws if the stored value is null or not a ValueSupplier (a provider).
        return (SupplierRegistry.defaultSupplier.get() as ValueSupplier).get()
    }

    companion object {
        /**
         * JvmStatic makes these companion members callable from Java as plain static methods on
         * AppServiceFactory.
         */
        @JvmStatic
        fun isMainThread(): Boolean {
            // myLooper() gives null on a thread without a looper, so such a thread compares
            // unequal to the main looper and the method returns false.
            val fromThread = Looper.myLooper()

            val fromOtherThread = Looper.getMainLooper()

            return fromThread == fromOtherThread
        }

        /**
         * Exposed under the JVM name createAppServices; every argument is handed on unchanged, and
         * the return type hides the concrete implementation from callers.
         */
        @JvmStatic
        @JvmName("createAppServices")
        internal fun createAppServices(
            accountService: LoginStep,
            accountSettingsService: DismissibleItem,
            activationService: ActivationService,
            activeProfileService: StateStore,
            appActivationService: AppActivationService,
            appDataService: TemplateSource,
            appRatingService: DialogFragmentFactory,
            appSettings: ToggleState,
            authenticationService: SessionProvider2,
            bottomNavigationService: BottomSheetController,
            coreRuntimeService: DeviceEnvironment,
            applicationScope: CoroutineScopeOwner,
            debugMenuItemProvider: DebugMenuItemProvider,
            navigationIntentFactoryService: RequestFactory,
            navigationService: FileStore,
            networkAvailabilityService: NetworkState2,
            pluginService: PluginServiceImpl,
            sharedPreferencesRepository: PluginSharedPreferencesRepository,
            pluginsInfoService: KeyedItemsSource,
            preferencesService: ArchiveService,
            profileIconService: ProfileIconService,
            remoteConfigService: RemoteConfigService2,
            restService: ServiceFactory,
            snackbarService: SnackbarService,
            topNavigationService: CommandProvider,
            transactionSupportService: FragmentTransactionHelper,
            urlService: CredentialSource,
            webViewService: WebNavigationHandler,
        ): CorePluginServices {
            // Named arguments bind each service to the matching property, so reordering either
            // parameter list cannot send a service to the wrong slot.
            val services = CorePluginServicesImpl(
                accountService = accountService,
                accountSettingsService = accountSettingsService,
                activationService = activationService,
                activeProfileService = activeProfileService,
                appActivationService = appActivationService,
                appDataService = appDataService,
                appRatingService = appRatingService,
                appSettings = appSettings,
                authenticationService = authenticationService,
                bottomNavigationService = bottomNavigationService,
                coreRuntimeService = coreRuntimeService,
                applicationScope = applicationScope,
                debugMenuItemProvider = debugMenuItemProvider,
                navigationIntentFactoryService = navigationIntentFactoryService,
                navigationService = navigationService,
                networkAvailabilityService = networkAvailabilityService,
                pluginService = pluginService,
                sharedPreferencesRepository = sharedPreferencesRepository,
                pluginsInfoService = pluginsInfoService,
                preferencesService = preferencesService,
                profileIconService = profileIconService,
                remoteConfigService = remoteConfigService,
                restService = restService,
                snackbarService = snackbarService,
                topNavigationService = topNavigationService,
                transactionSupportService = transactionSupportService,
                urlService = urlService,
                webViewService = webViewService,
            )

            return services
        }

        @JvmStatic
        fun createNavigationHelper(navigationService: FileStore): WorkEnqueuer {
            // Each call returns a new WorkEnqueuer bound to the given navigation service.
            return WorkEnqueuer(navigationService = navigationService)
        }

        @JvmStatic
        fun createDefaultHelper(): MessageRelay {
            // A new MessageRelay is made on every call, so callers that need one shared instance
            // must keep it themselves.
            val urlOpenerVpnApiHelper = MessageRelay()

            return urlOpenerVpnApiHelper
        }
    }
}
