/*
 * Builds the application's core object graph by hand, in the form Dagger generates.
 * CoreComponentFactory.factory().create(application) makes one CoreComponentImpl, and its
 * constructor creates one provider per binding in dependency order. Most providers are wrapped in
 * DoubleCheck, so each service is built on its first get() and then shared within the graph; a few
 * raw factories build a new object on every call. The application reads services through the
 * CoreComponent getters, whose names often differ from the services they return. AndroidInjector
 * factories fill the Firebase messaging service and the splash fragment from the same providers at
 * injection time. Each static factory below holds only the providers it needs and calls get() on
 * them, so asking for one service also builds everything it depends on.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.android.AndroidInjector;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelProvider;
import dagger.internal.InstanceFactory;

import de.talrato.profis.partner.core.database.CoreDatabase;
import de.talrato.profis.partner.core.splashscreen.SplashScreenFragment;
import de.talrato.profis.partner.core.splashscreen.SplashScreenViewModel;
import de.talrato.profis.partner.pluginapi.notification.fcm.C24FirebaseMessagingService;
import de.quarevio.askcharlie.MainActivity;

public final class CoreComponentFactory {

    /**
     * Each call returns a new Factory. It holds no state, so any instance builds its own separate
     * graph.
     */
    public static Factory createFactory() {
        return new Factory();
    }

    /**
     * The factory under the interface PartnerApplication builds the graph through.
     */
    public static CoreComponent.Factory factory() {
        // Returns the object createFactory returns, typed as the interface. No graph exists until
        // create is called on it.
        return createFactory();
    }

    /**
     * What the application reads from the graph: one provider per service of AppServices2,
     * HomeServices and the plugin services, and the injector factories of the core's Android
     * classes. The names are the application's; each getter hands out the component's provider
     * of that service.
     */
    public interface CoreComponent {
        Provider<LoginStep> getAccountProvider();
        Provider<ProfileSyncManager> getAuthProvider();
        Provider<ActivationService> getSessionProvider();
        Provider<StateStore> getUserProvider();
        Provider<AppDataManager> getCrashReporterProvider();
        Provider<DialogFragmentFactory> getRemoteConfigProvider();
        Provider<ToggleState> getDatabaseProvider();
        Provider<CoroutineScope> getApplicationScopeProvider();
        Provider<AuthenticationService> getAnalyticsProvider();
        Provider<StorageBackend> getConfigProvider();
        Provider<BottomSheetController> getFeatureFlagsProvider();
        Provider<CacheProvider2> getPermissionsProvider();
        Provider<CoreActionHandler> getDispatchersProvider();
        Provider<DeviceEnvironment> getNavigatorProvider();
        /**
         * Each get() of these three providers makes a new AndroidInjector.Factory. The factories
         * hold only the component, so the services stay shared.
         */
        Provider<AndroidInjector.Factory<?>> getMainActivityInjectorProvider();
        Provider<AndroidInjector.Factory<?>> getSplashScreenFragmentInjectorProvider();
        Provider<AndroidInjector.Factory<?>> getFirebaseMessagingServiceInjectorProvider();
        Provider<FeatureFlagStore> getNotificationsProvider();
        Provider<AppPreferences> getPreferencesProvider();
        Provider<AppLinkResolver> getPushTokenProvider();
        Provider<FileStore> getNetworkProvider();
        Provider<NetworkState2> getApiClientProvider();
        Provider<PluginStateManager> getConsentProvider();
        Provider<PluginServiceImpl> getPluginRegistryProvider();
        Provider<KeyedItemsSource> getAppUpdateProvider();
        Provider<PluginSharedPreferencesRepository> getLocaleProvider();
        Provider<PluginStackService> getRatingProvider();
        Provider<ArchiveService> getLoggerProvider();
        Provider<RemoteConfigService2> getTrackingProvider();
        Provider<ServiceFactory> getClockProvider();
        Provider<CoreSharedPreferencesRepository> getResourcesProvider();
        Provider<UiEventListener> getMessagingProvider();
        Provider<CommandProvider> getDeepLinkProvider();
        Provider<FragmentTransactionHelper> getMediaProvider();
        Provider<CredentialSource> getConnectivityProvider();
        Provider<WebNavigationHandler> getWorkerFactoryProvider();
        Provider<CorePluginServices> getPluginServicesProvider();
        Provider<CoreSharedPreferencesRepository> getDashboardProvider();
        Provider<InAppUpdateService> getJobsProvider();
        Provider<ActivityCallback> getOffersProvider();
        Provider<SessionTokenProvider> getProfileProvider();
        Provider<SourceProvider> getInboxProvider();
        Provider<ValueProvider4> getReviewsProvider();
        Provider<ItemActionListener> getCalendarProvider();

        /**
         * Each call builds a whole new graph, with its own cached instances. For example, two
         * graphs each open their own CoreDatabase over core.db once it is asked for.
         */
        interface Factory {
            CoreComponent create(PartnerApplication application);
        }
    }

    public static final class Factory implements CoreComponent.Factory {
        public final CoreComponentImpl create(PartnerApplication application) {
            // Each graph gets fresh module objects. The application is wrapped in an
            // InstanceFactory that returns that same object on every get().
            return new CoreComponentImpl(new CoreModule(), new ModuleDependency(), new DataModule(), new AppServiceFactory(0), new StateModule(), new ProviderSupplier(), application);
        }
    }

    /**
     * Holds every binding as a final field. Providers made by DoubleCheck.provider cache the
     * result of their first get(), so each such service exists once per graph.
     * pluginDependenciesFactory, stringResourcesFactory, splashScreenViewModelFactory and the
     * three injector factory providers stay unwrapped and build a new object on each get().
     */
    public static final class CoreComponentImpl implements CoreComponent {

        public final CoreComponentImpl coreComponentImpl = this;
        /**
         * Returns the PartnerApplication given to create on every get(). The database, web view
         * pool and in-app update factories read it and cast it back to PartnerApplication.
         */
        public final InstanceFactory applicationInstance;
        public final Provider<CoreDatabase> coreDatabaseProvider;
        public final Provider<SessionStore> coreDaoProvider;
        public final Provider<LoginStep> coreStorageProvider;
        public final Provider<ArchiveService> dispatchersProvider;
        public final Provider<CoreSharedPreferencesRepository> apiClientProvider;
        public final Provider<AuthenticationService> appConfigProvider;
        public final Provider<ActiveProfileResolver> apiServiceProvider;
        public final Provider<SessionTokenProvider> sessionManagerProvider;
        public final Provider<ProfileSyncManager> authRepositoryProvider;
        public final Provider<ActivationService> authNavigatorProvider;
        public final Provider<StateStore> accountServiceProvider;
        public final Provider<DismissibleItem> accountUseCaseProvider;
        public final Provider<DialogFragmentFactory> usageTrackerProvider;
        public final Provider<ToggleState> localCacheRepositoryProvider;
        public final Provider<CoroutineScope> timeSourceProvider;
        public final Provider<StorageBackend> sessionRepositoryProvider;
        public final Provider<BottomSheetController> connectivityMonitorProvider;
        public final Provider<DeviceEnvironment> deviceInfoProvider;
        public final Provider<RequestFactory> notificationSettingsProvider;
        public final Provider<FileStore> notificationBuilderProvider;
        public final Provider<NetworkState2> permissionCheckerProvider;
        public final Provider<ProfileIconService> profileRepositoryProvider;
        public final Provider<CacheProvider2> errorReporterProvider;
        public final Provider<ServiceFactory> errorLoggerProvider;
        public final Provider<UiEventListener> timeFormatterProvider;
        public final Provider<CommandProvider> trackingConsentProvider;
        public final Provider<FragmentTransactionHelper> updateCheckerProvider;
        public final Provider<CredentialSource> appVersionProvider;
        public final Provider<WebNavigationHandler> workSchedulerProvider;
        /**
         * Kept as its concrete type because PluginRegistryFactory takes a
         * PluginDependenciesFactory. It is unwrapped and builds a new AppServices each time, but
         * the memoized plugin registry asks it only once.
         */
        public final PluginDependenciesFactory pluginDependenciesFactory;
        public final Provider<PluginStateManager> pluginRegistryProvider;
        public final Provider<AppDataLoader> appLifecycleProvider;
        public final Provider<AppDataManager> pluginManagerProvider;
        public final Provider<CoreActionHandler> deepLinkHandlerProvider;
        /**
         * The three injector factory providers are held as concrete classes and stored as
         * themselves. The getters return them without wrapping, so no AndroidInjector.Factory is
         * ever cached.
         */
        public final FirebaseMessagingServiceInjectorFactoryProvider firebaseMessagingServiceInjectorFactoryProvider;
        public final SplashScreenFragmentInjectorFactoryProvider splashScreenFragmentInjectorFactoryProvider;
        public final MainActivityInjectorFactoryProvider mainActivityInjectorFactoryProvider;
        public final Provider<FeatureFlagStore> deviceRepositoryProvider;
        public final Provider<AppPreferences> featureFlagsProvider;
        public final Provider<AppLinkResolver> pluginLoaderProvider;
        public final Provider<DebugMenuItemProvider> pushTokenStoreProvider;
        public final Provider<PluginServiceImpl> pushTokenRepositoryProvider;
        public final Provider<PluginSharedPreferencesRepository> pushMessageParserProvider;
        public final Provider<ActivityCallback> reviewManagerProvider;
        public final Provider<KeyedItemsSource> shareHandlerProvider;
        /**
         * A raw factory, so each get() makes a new AppActivationService.
         * MessagingCoordinatorFactory is its only reader, and the memoized plugin services
         * provider makes that call once per graph.
         */
        public final StringResourcesFactory stringResourcesFactory;
        public final Provider<RemoteConfigService2> webClientDependencyProvider;
        public final Provider<CorePluginServices> messagingCoordinatorProvider;
        public final Provider<CoreSharedPreferencesRepository> fileDownloaderProvider;
        public final Provider<InAppUpdateService> localeSettingsProvider;
        public final Provider<PluginStackService> navigationTrackerProvider;
        public final Provider<SourceProvider> timeZoneSettingsProvider;
        public final Provider<ValueProvider4> startupTrackerProvider;
        public final Provider<ItemActionListener> splashConfigProvider;
        /**
         * Unwrapped, so every get() builds a new SplashScreenViewModel over the graph's shared
         * plugin manager, app data manager, splash start service and account repository. The
         * splash injector puts this factory into its view model map.
         */
        public final SplashScreenViewModelFactory splashScreenViewModelFactory;
        /**
         * Read only by the Firebase messaging injector, so its WorkEnqueuer is first built when a
         * messaging service is injected.
         */
        public final Provider<WorkEnqueuer> notificationHandlerProvider;

        /**
         * The order of statements is a dependency order: each factory receives provider fields
         * assigned on earlier lines, so a new binding must go after all of its inputs. Building a
         * provider never calls get(), so no service exists when the constructor returns. Objects
         * appear on the first get() of a provider that needs them.
         */
        public CoreComponentImpl(CoreModule coreModule, ModuleDependency moduleDependency, DataModule dataModule, AppServiceFactory appServiceFactory, StateModule stateModule, ProviderSupplier providerSupplier, PartnerApplication application) {
            applicationInstance = (InstanceFactory) InstanceFactory.create(application);
            // The graph's one database. The account DAO, the account profiles repository and the
            // badge count repository all read this memoized provider, so they share one
            // CoreDatabase.
            coreDatabaseProvider = DoubleCheck.provider(new CoreDatabaseFactory(moduleDependency, applicationInstance));
            // This SessionStore is the input of both SyncController and the splash view model, so
            // they read the same account repository.
            coreDaoProvider = DoubleCheck.provider(new CoreDaoFactory(dataModule, coreDatabaseProvider));
            coreStorageProvider = DoubleCheck.provider(new CoreStorageFactory(moduleDependency, coreDaoProvider));
            // The graph's single ArchiveService. The core and plugin shared-preferences
            // repositories, the settings store, plugin storage, AppPreferences and both plugin
            // service bundles are built over this instance.
            dispatchersProvider = DoubleCheck.provider(new CoroutineDispatchersFactory(moduleDependency));
            // The CoreSharedPreferencesRepository over that ArchiveService. The active profile
            // repository, the feature toggle repository and FileDownloaderFactory reuse it, and
            // getResourcesProvider hands it out.
            apiClientProvider = DoubleCheck.provider(new ApiClientFactory(dataModule, dispatchersProvider));
            appConfigProvider = DoubleCheck.provider(new AppConfigFactory(moduleDependency));
            apiServiceProvider = DoubleCheck.provider(new ApiServiceFactory(dataModule, apiClientProvider, appConfigProvider));
            sessionManagerProvider = DoubleCheck.provider(new SessionManagerFactory());
            // Needs the active profile repository, the authentication service, the database and
            // the refresh service, so it comes after all four. The active profile service, the
            // account settings service and the profile icon service are then built over its
            // ProfileSyncManager.
            authRepositoryProvider = DoubleCheck.provider(new AuthRepositoryFactory(dataModule, apiServiceProvider, appConfigProvider, coreDatabaseProvider, sessionManagerProvider));
            authNavigatorProvider = DoubleCheck.provider(new AuthNavigatorFactory(moduleDependency));
            accountServiceProvider = DoubleCheck.provider(new AccountServiceFactory(moduleDependency, apiServiceProvider, authRepositoryProvider));
            accountUseCaseProvider = DoubleCheck.provider(new AccountUseCaseFactory(moduleDependency, authRepositoryProvider));
            usageTrackerProvider = DoubleCheck.provider(new UsageTrackerFactory(moduleDependency));
            // Kept in a local because only LocalCacheRepositoryFactory reads it. The one
            // SettingsPreferences it builds sits under the SettingsFlagsAdapter.
            Provider localCacheProvider = DoubleCheck.provider(new LocalCacheFactory(dataModule, dispatchersProvider));
            localCacheRepositoryProvider = DoubleCheck.provider(new LocalCacheRepositoryFactory(moduleDependency, localCacheProvider));
            timeSourceProvider = DoubleCheck.provider(new TimeSourceFactory());
            // The badge count repository over the shared database and refresh service. Only the
            // bottom badge service reads it, hence the local.
            Provider sessionStoreProvider = DoubleCheck.provider(new SessionStoreFactory(dataModule, coreDatabaseProvider, sessionManagerProvider));
            sessionRepositoryProvider = DoubleCheck.provider(new SessionRepositoryFactory(moduleDependency, sessionStoreProvider));
            connectivityMonitorProvider = DoubleCheck.provider(new ConnectivityMonitorFactory());
            deviceInfoProvider = DoubleCheck.provider(new DeviceInfoFactory());
            notificationSettingsProvider = DoubleCheck.provider(new NotificationSettingsFactory(moduleDependency));
            notificationBuilderProvider = DoubleCheck.provider(new NotificationBuilderFactory());
            permissionCheckerProvider = DoubleCheck.provider(new PermissionCheckerFactory(moduleDependency));
            profileRepositoryProvider = DoubleCheck.provider(new ProfileRepositoryFactory(moduleDependency, authRepositoryProvider));
            errorReporterProvider = DoubleCheck.provider(new ErrorReporterFactory());
            // Part of a chain: CacheProvider2, then a CacheRepository over it, then a
            // RetrofitServiceFactory over that, handed out as the ServiceFactory. Each step is
            // memoized, so the rest service and getPermissionsProvider lead to the same
            // CacheProvider2.
            Provider errorHandlerProvider = DoubleCheck.provider(new ErrorHandlerFactory(moduleDependency, errorReporterProvider));
            errorLoggerProvider = DoubleCheck.provider(new ErrorLoggerFactory(moduleDependency, errorHandlerProvider));
            timeFormatterProvider = DoubleCheck.provider(new TimeFormatterFactory(moduleDependency, timeSourceProvider));
            trackingConsentProvider = DoubleCheck.provider(new TrackingConsentFactory());
            updateCheckerProvider = DoubleCheck.provider(new UpdateCheckerFactory());
            appVersionProvider = DoubleCheck.provider(new AppVersionFactory(moduleDependency));
            // The WebViewPool is built over the application and is reached only through the
            // WebViewServiceImpl of workSchedulerProvider, so the graph holds one pool.
            Provider workManagerProvider = DoubleCheck.provider(new WorkManagerFactory(moduleDependency, applicationInstance));
            workSchedulerProvider = DoubleCheck.provider(new WorkSchedulerFactory(moduleDependency, workManagerProvider));
            // The same provider object as dispatchersProvider, under a local name. The plugin
            // bundle and plugin storage below receive it as their preferences service.
            Provider<ArchiveService> dispatchers = dispatchersProvider;
            // The 22 arguments are positional, and each matches the parameter of the same type.
            // The compiler checks this because no two parameters share a type. This factory is not
            // memoized, so any caller of get() receives a new AppServices bundle over the same
            // shared services.
            pluginDependenciesFactory = new PluginDependenciesFactory(coreStorageProvider, accountUseCaseProvider, accountServiceProvider, usageTrackerProvider, localCacheRepositoryProvider, timeSourceProvider, appConfigProvider, sessionRepositoryProvider, connectivityMonitorProvider, deviceInfoProvider, notificationSettingsProvider, notificationBuilderProvider, permissionCheckerProvider, dispatchers, profileRepositoryProvider, sessionManagerProvider, errorLoggerProvider, timeFormatterProvider, trackingConsentProvider, updateCheckerProvider, appVersionProvider, workSchedulerProvider);
            // The plugin availability settings over the shared ArchiveService. Only the plugin
            // registry reads them.
            Provider pluginStorageProvider = DoubleCheck.provider(new PluginStorageFactory(dataModule, dispatchers));
            // A memoized PluginStateManager. It is constructed once, which calls
            // pluginDependenciesFactory.get() once, so the plugins of this graph share one
            // AppServices bundle. The app data manager, the link registry's source and the splash
            // view model all read this instance.
            pluginRegistryProvider = DoubleCheck.provider(new PluginRegistryFactory(moduleDependency, pluginDependenciesFactory, pluginStorageProvider));
            appLifecycleProvider = DoubleCheck.provider(new AppLifecycleFactory(dataModule));
            // The shared AppDataManager over that PluginStateManager and the AppDataLoader.
            // getCrashReporterProvider, the plugin API services and the splash view model get this
            // one.
            pluginManagerProvider = DoubleCheck.provider(new PluginManagerFactory(moduleDependency, pluginRegistryProvider, appLifecycleProvider));
            deepLinkHandlerProvider = DoubleCheck.provider(new DeepLinkHandlerFactory(moduleDependency));
            // These providers take this while the constructor is still running. They read the
            // component's fields only inside inject(), after construction has finished, so later
            // fields such as notificationHandlerProvider are set by then.
            firebaseMessagingServiceInjectorFactoryProvider = new FirebaseMessagingServiceInjectorFactoryProvider(this);
            splashScreenFragmentInjectorFactoryProvider = new SplashScreenFragmentInjectorFactoryProvider(this);
            mainActivityInjectorFactoryProvider = new MainActivityInjectorFactoryProvider(this);
            deviceRepositoryProvider = DoubleCheck.provider(new DeviceRepositoryFactory(dataModule, deviceInfoProvider, apiClientProvider));
            featureFlagsProvider = DoubleCheck.provider(new FeatureFlagsFactory(stateModule, dispatchersProvider));
            // Not memoized and separate from pluginManagerProvider. The link registry gets its own
            // AppDataManager, built over the same PluginStateManager and AppDataLoader as the
            // shared one, so the two AppDataManager objects are distinct.
            PluginSourceFactory pluginSourceFactory = new PluginSourceFactory(pluginRegistryProvider, appLifecycleProvider, 0);
            // The AppLinkResolver is memoized, so it asks pluginSourceFactory once and keeps that
            // one AppDataManager.
            pluginLoaderProvider = DoubleCheck.provider(new PluginLoaderFactory(moduleDependency, pluginSourceFactory));
            pushTokenStoreProvider = DoubleCheck.provider(new PushTokenStoreFactory(moduleDependency));
            pushTokenRepositoryProvider = DoubleCheck.provider(new PushTokenRepositoryFactory(moduleDependency));
            pushMessageParserProvider = DoubleCheck.provider(new PushMessageParserFactory(dataModule, dispatchersProvider));
            reviewManagerProvider = DoubleCheck.provider(new ReviewManagerFactory());
            shareHandlerProvider = DoubleCheck.provider(new ShareHandlerFactory());
            stringResourcesFactory = new StringResourcesFactory();
            // The environment manager from DataModule. Only the remote config service reads it,
            // and a PortalSettingsProvider wraps it.
            Provider webClientProvider = DoubleCheck.provider(new WebClientFactory(dataModule));
            webClientDependencyProvider = DoubleCheck.provider(new DependencyFactory(moduleDependency, webClientProvider));
            // Memoized, so the plugin API services are assembled once per graph. Several bindings
            // enter under other names: pluginManagerProvider as the app data service,
            // pushTokenStoreProvider as the debug menu items, pushTokenRepositoryProvider as the
            // plugin service, shareHandlerProvider as the plugins info, pushMessageParserProvider
            // as the plugin shared preferences, and webClientDependencyProvider as the remote
            // config service.
            messagingCoordinatorProvider = DoubleCheck.provider(new MessagingCoordinatorFactory(appServiceFactory, coreStorageProvider, accountUseCaseProvider, authNavigatorProvider, accountServiceProvider, pluginManagerProvider, usageTrackerProvider, localCacheRepositoryProvider, timeSourceProvider, appConfigProvider, connectivityMonitorProvider, deviceInfoProvider, stringResourcesFactory, notificationSettingsProvider, notificationBuilderProvider, permissionCheckerProvider, pushTokenStoreProvider, pushTokenRepositoryProvider, dispatchersProvider, profileRepositoryProvider, shareHandlerProvider, errorLoggerProvider, pushMessageParserProvider, timeFormatterProvider, trackingConsentProvider, updateCheckerProvider, appVersionProvider, workSchedulerProvider,
                    webClientDependencyProvider));
            // FileDownloaderFactory returns apiClientProvider's object unchanged. So
            // getDashboardProvider and getResourcesProvider yield the very same
            // CoreSharedPreferencesRepository.
            fileDownloaderProvider = DoubleCheck.provider(new FileDownloaderFactory(dataModule, apiClientProvider));
            localeSettingsProvider = DoubleCheck.provider(new LocaleSettingsFactory(moduleDependency, applicationInstance));
            navigationTrackerProvider = DoubleCheck.provider(new NavigationTrackerFactory());
            // Its factory casts the timeFormatterProvider result to SnackbarDispatcher, which
            // holds while TimeFormatterFactory builds one. The event source and the dispatcher
            // share the one application scope.
            timeZoneSettingsProvider = DoubleCheck.provider(new TimeZoneSettingsFactory(moduleDependency, timeSourceProvider, timeFormatterProvider));
            startupTrackerProvider = DoubleCheck.provider(new StartupTrackerFactory());
            splashConfigProvider = DoubleCheck.provider(new SplashConfigFactory());
            // Gets coreDaoProvider as its account repository, so the splash view model reads the
            // same SessionStore as SyncController.
            splashScreenViewModelFactory = new SplashScreenViewModelFactory(pluginRegistryProvider, pluginManagerProvider, splashConfigProvider, coreDaoProvider);
            // The notification handler wraps the shared NavigationServiceImpl from
            // notificationBuilderProvider, the same object getNetworkProvider returns.
            notificationHandlerProvider = DoubleCheck.provider(new NotificationHandlerFactory(appServiceFactory, notificationBuilderProvider));
        }

        // The application's names for the providers above. Some of them equal a field's name that
        // holds another service (dispatchersProvider, featureFlagsProvider, apiClientProvider,
        // pluginRegistryProvider): the getter answers for the application's name.
        @Override
        public Provider<LoginStep> getAccountProvider() {
            return coreStorageProvider;
        }

        @Override
        public Provider<ProfileSyncManager> getAuthProvider() {
            return authRepositoryProvider;
        }

        @Override
        public Provider<ActivationService> getSessionProvider() {
            return authNavigatorProvider;
        }

        @Override
        public Provider<StateStore> getUserProvider() {
            return accountServiceProvider;
        }

        @Override
        public Provider<AppDataManager> getCrashReporterProvider() {
            return pluginManagerProvider;
        }

        @Override
        public Provider<DialogFragmentFactory> getRemoteConfigProvider() {
            return usageTrackerProvider;
        }

        @Override
        public Provider<ToggleState> getDatabaseProvider() {
            return localCacheRepositoryProvider;
        }

        @Override
        public Provider<CoroutineScope> getApplicationScopeProvider() {
            // The application scope from CoreModule.applicationScope(), cached on the first get().
            // The snackbar dispatcher, the snackbar event source, the AppServices bundle and the
            // plugin API services were all built over this same scope.
            return timeSourceProvider;
        }

        @Override
        public Provider<AuthenticationService> getAnalyticsProvider() {
            return appConfigProvider;
        }

        @Override
        public Provider<StorageBackend> getConfigProvider() {
            return sessionRepositoryProvider;
        }

        @Override
        public Provider<BottomSheetController> getFeatureFlagsProvider() {
            return connectivityMonitorProvider;
        }

        @Override
        public Provider<CacheProvider2> getPermissionsProvider() {
            return errorReporterProvider;
        }

        @Override
        public Provider<CoreActionHandler> getDispatchersProvider() {
            return deepLinkHandlerProvider;
        }

        @Override
        public Provider<DeviceEnvironment> getNavigatorProvider() {
            return deviceInfoProvider;
        }

        @Override
        public Provider<AndroidInjector.Factory<?>> getMainActivityInjectorProvider() {
            return mainActivityInjectorFactoryProvider;
        }

        @Override
        public Provider<AndroidInjector.Factory<?>> getSplashScreenFragmentInjectorProvider() {
            // Each get() makes a new SplashScreenFragmentInjectorFactory over this component. Only
            // the factory is new; the services it reaches stay shared.
            return splashScreenFragmentInjectorFactoryProvider;
        }

        @Override
        public Provider<AndroidInjector.Factory<?>> getFirebaseMessagingServiceInjectorProvider() {
            return firebaseMessagingServiceInjectorFactoryProvider;
        }

        @Override
        public Provider<FeatureFlagStore> getNotificationsProvider() {
            // The FeatureFlagStore from DataModule's feature toggle repository, over the runtime
            // service and the shared preferences repository.
            return deviceRepositoryProvider;
        }

        @Override
        public Provider<AppPreferences> getPreferencesProvider() {
            // AppPreferences over the shared ArchiveService. It is the one binding whose factory
            // takes StateModule.
            return featureFlagsProvider;
        }

        @Override
        public Provider<AppLinkResolver> getPushTokenProvider() {
            return pluginLoaderProvider;
        }

        @Override
        public Provider<FileStore> getNetworkProvider() {
            // The NavigationServiceImpl, typed as FileStore. The notification handler and both
            // plugin service bundles were built over this same object.
            return notificationBuilderProvider;
        }

        @Override
        public Provider<NetworkState2> getApiClientProvider() {
            return permissionCheckerProvider;
        }

        @Override
        public Provider<PluginStateManager> getConsentProvider() {
            // The memoized PluginStateManager. The shared app data manager, the link registry's
            // app data manager and the splash view model use this instance.
            return pluginRegistryProvider;
        }

        @Override
        public Provider<PluginServiceImpl> getPluginRegistryProvider() {
            return pushTokenRepositoryProvider;
        }

        @Override
        public Provider<KeyedItemsSource> getAppUpdateProvider() {
            return shareHandlerProvider;
        }

        @Override
        public Provider<PluginSharedPreferencesRepository> getLocaleProvider() {
            // The PluginSharedPreferencesRepository from DataModule, over the shared
            // ArchiveService. The plugin API services receive the same object.
            return pushMessageParserProvider;
        }

        @Override
        public Provider<PluginStackService> getRatingProvider() {
            return navigationTrackerProvider;
        }

        @Override
        public Provider<ArchiveService> getLoggerProvider() {
            // The one ArchiveService that every preferences repository in this graph is built
            // over. Getting it here returns that same object.
            return dispatchersProvider;
        }

        @Override
        public Provider<RemoteConfigService2> getTrackingProvider() {
            return webClientDependencyProvider;
        }

        @Override
        public Provider<ServiceFactory> getClockProvider() {
            return errorLoggerProvider;
        }

        @Override
        public Provider<CoreSharedPreferencesRepository> getResourcesProvider() {
            // The CoreSharedPreferencesRepository. getDashboardProvider returns the same object
            // through FileDownloaderFactory.
            return apiClientProvider;
        }

        @Override
        public Provider<UiEventListener> getMessagingProvider() {
            return timeFormatterProvider;
        }

        @Override
        public Provider<CommandProvider> getDeepLinkProvider() {
            return trackingConsentProvider;
        }

        @Override
        public Provider<FragmentTransactionHelper> getMediaProvider() {
            return updateCheckerProvider;
        }

        @Override
        public Provider<CredentialSource> getConnectivityProvider() {
            return appVersionProvider;
        }

        @Override
        public Provider<WebNavigationHandler> getWorkerFactoryProvider() {
            return workSchedulerProvider;
        }

        @Override
        public Provider<CorePluginServices> getPluginServicesProvider() {
            return messagingCoordinatorProvider;
        }

        @Override
        public Provider<CoreSharedPreferencesRepository> getDashboardProvider() {
            return fileDownloaderProvider;
        }

        @Override
        public Provider<InAppUpdateService> getJobsProvider() {
            return localeSettingsProvider;
        }

        @Override
        public Provider<ActivityCallback> getOffersProvider() {
            return reviewManagerProvider;
        }

        @Override
        public Provider<SessionTokenProvider> getProfileProvider() {
            // The refresh service from AppServiceFactory.createDefaultHelper(). The account
            // profiles repository, the badge count repository, the AppServices bundle and the
            // Firebase messaging service received this same instance.
            return sessionManagerProvider;
        }

        @Override
        public Provider<SourceProvider> getInboxProvider() {
            // A SnackbarEventSource over the application scope and the snackbar dispatcher's flow,
            // built on the first get().
            return timeZoneSettingsProvider;
        }

        @Override
        public Provider<ValueProvider4> getReviewsProvider() {
            return startupTrackerProvider;
        }

        @Override
        public Provider<ItemActionListener> getCalendarProvider() {
            return splashConfigProvider;
        }
    }

    /**
     * Injector for the Firebase messaging service, made by its factory on each create(). It sets
     * seven members from the component's memoized providers, so every injected service receives
     * the graph's shared objects. Any object not asked for before is created on the first
     * injection.
     */
    public static final class FirebaseMessagingServiceInjector implements AndroidInjector {
        public final CoreComponentImpl component;

        public FirebaseMessagingServiceInjector(CoreComponentImpl component) {
            this.component = component;
        }

        @Override
        public final void inject(Object instance) {
            // The cast throws ClassCastException for any other type. The factory's create has
            // already cast the same instance once.
            C24FirebaseMessagingService service = (C24FirebaseMessagingService) instance;
            CoreComponentImpl component = this.component;
            // notificationHandlerProvider has no other reader, so the first injection builds the
            // WorkEnqueuer. It also builds its NavigationServiceImpl, unless the navigation
            // service was asked for earlier.
            C24FirebaseMessagingServiceMembers.injectNotificationHandler(service, component.notificationHandlerProvider.get());
            C24FirebaseMessagingServiceMembers.injectAppConfig(service, component.appConfigProvider.get());
            C24FirebaseMessagingServiceMembers.injectDispatchers(service, component.dispatchersProvider.get());
            C24FirebaseMessagingServiceMembers.injectSessionManager(service, component.sessionManagerProvider.get());
            C24FirebaseMessagingServiceMembers.injectPushTokenRepository(service, component.pushTokenRepositoryProvider.get());
            C24FirebaseMessagingServiceMembers.injectCoreStorage(service, component.coreStorageProvider.get());
            C24FirebaseMessagingServiceMembers.injectSessionRepository(service, component.sessionRepositoryProvider.get());
        }
    }

    /**
     * Injector for the splash fragment. It gives the fragment a ViewModelFactory whose map holds
     * one entry: SplashScreenViewModel mapped to the component's unmemoized view model factory.
     * Whenever that factory's get() runs, a new SplashScreenViewModel is built over shared
     * services.
     */
    public static final class SplashScreenFragmentInjector implements AndroidInjector {
        public final CoreComponentImpl component;

        public SplashScreenFragmentInjector(CoreComponentImpl component) {
            this.component = component;
        }

        @Override
        public final void inject(Object instance) {
            SplashScreenFragment fragment = (SplashScreenFragment) instance;
            Class<SplashScreenViewModel> viewModelClass = SplashScreenViewModel.class;
            SplashScreenViewModelFactory viewModelFactory = component.splashScreenViewModelFactory;
            EntryChecks.checkEntryNotNull(viewModelClass, viewModelFactory);
            // Single-entry map from view model class to its factory
            CompactImmutableMap factories = CompactImmutableMap.create(1, new Object[]{SplashScreenViewModel.class, viewModelFactory}, null);
            // Each injection builds a new map and a new ViewModelFactory. The fragment receives it
            // through setStartupHelper, by way of SplashScreenFragmentMembers.
            SplashScreenFragmentMembers.injectViewModelFactory(fragment, new ViewModelFactory(factories));
        }
    }

    public static final class MainActivityInjector implements AndroidInjector {
        @Override
        public final void inject(Object instance) {
            MainActivity activity = (MainActivity) instance;
        }
    }

    public static final class FirebaseMessagingServiceInjectorFactory implements AndroidInjector.Factory {
        public final CoreComponentImpl component;

        public FirebaseMessagingServiceInjectorFactory(CoreComponentImpl component) {
            this.component = component;
        }

        /**
         * The cast and getClass() make create throw ClassCastException for another type and
         * NullPointerException for null. The returned injector keeps only the component; inject
         * receives the instance again.
         */
        @Override
        public final AndroidInjector create(Object instance) {
            ((C24FirebaseMessagingService) instance).getClass();
            return new FirebaseMessagingServiceInjector(component);
        }
    }

    public static final class SplashScreenFragmentInjectorFactory implements AndroidInjector.Factory {
        public final CoreComponentImpl component;

        public SplashScreenFragmentInjectorFactory(CoreComponentImpl component) {
            this.component = component;
        }

        /**
         * Same check as the messaging factory: a null or non-SplashScreenFragment argument fails
         * here, before an injector exists.
         */
        @Override
        public final AndroidInjector create(Object instance) {
            ((SplashScreenFragment) instance).getClass();
            return new SplashScreenFragmentInjector(component);
        }
    }

    public static final class MainActivityInjectorFactory implements AndroidInjector.Factory {
        @Override
        public final AndroidInjector create(Object instance) {
            ((MainActivity) instance).getClass();
            return new MainActivityInjector();
        }
    }

    /**
     * The component's module of unscoped providers that need no module state; the component
     * keeps no reference to it.
     */
    public static final class ProviderSupplier {
    }

    // The factories of the graph. A factory hands out a new instance per get(); the component
    // wraps the shared ones in DoubleCheck. The module arguments select the module a binding
    // comes from; the modules hold no state, so the factories keep none of them.

    static final class CoreDatabaseFactory implements dagger.internal.Factory<CoreDatabase> {
        private final InstanceFactory application;

        CoreDatabaseFactory(ModuleDependency module, InstanceFactory application) {
            this.application = application;
        }

        // The screens read the cached account on the main thread (SyncController.getCurrent: the blocker, the contacts
        // dialog, the maintenance screen's back), so the core database allows queries there.
        @Override
        public CoreDatabase get() {
            // Each get() builds a new database object over core.db. The component's DoubleCheck
            // wrapper makes this happen once per graph, and every DAO reads that instance.
            return DatabaseBuilderFactory.databaseBuilder((PartnerApplication) application.get(), CoreDatabase.class, "core.db").allowMainThreadQueries().build();
        }
    }

    /** The account repository over the core database's account DAO. */
    static final class CoreDaoFactory implements dagger.internal.Factory<SessionStore> {
        private final DataModule module;
        private final Provider<CoreDatabase> database;

        CoreDaoFactory(DataModule module, Provider<CoreDatabase> database) {
            this.module = module;
            this.database = database;
        }

        @Override
        public SessionStore get() {
            // DataModule builds the account repository from the database the provider returns,
            // which opens core.db on the first call.
            return module.accountRepository(database.get());
        }
    }

    /** The account service over the account repository. */
    static final class CoreStorageFactory implements dagger.internal.Factory<LoginStep> {
        private final Provider<SessionStore> accountRepository;

        CoreStorageFactory(ModuleDependency module, Provider<SessionStore> accountRepository) {
            this.accountRepository = accountRepository;
        }

        @Override
        public LoginStep get() {
            // Builds a new SyncController per get(). The component memoizes it, so the Firebase
            // messaging service, both plugin service bundles and getAccountProvider share one.
            return new SyncController(accountRepository.get());
        }
    }

    /** The preferences service (plain and encrypted shared preferences). */
    static final class CoroutineDispatchersFactory implements dagger.internal.Factory<ArchiveService> {
        CoroutineDispatchersFactory(ModuleDependency module) {
        }

        @Override
        public ArchiveService get() {
            // Needs no input, so many other bindings depend on it without adding any order
            // constraint of their own.
            return new ArchiveService();
        }
    }

    /** The core's shared preferences repository. */
    static final class ApiClientFactory implements dagger.internal.Factory<CoreSharedPreferencesRepository> {
        private final DataModule module;
        private final Provider<ArchiveService> preferencesService;

        ApiClientFactory(DataModule module, Provider<ArchiveService> preferencesService) {
            this.module = module;
            this.preferencesService = preferencesService;
        }

        @Override
        public CoreSharedPreferencesRepository get() {
            return module.sharedPreferencesRepository(preferencesService.get());
        }
    }

    /** The authentication service. */
    static final class AppConfigFactory implements dagger.internal.Factory<AuthenticationService> {
        AppConfigFactory(ModuleDependency module) {
        }

        @Override
        public AuthenticationService get() {
            return new AuthenticationService();
        }
    }

    /** The active profile repository. */
    static final class ApiServiceFactory implements dagger.internal.Factory<ActiveProfileResolver> {
        private final DataModule module;
        private final Provider<CoreSharedPreferencesRepository> sharedPreferencesRepository;
        private final Provider<AuthenticationService> authenticationService;

        ApiServiceFactory(DataModule module, Provider<CoreSharedPreferencesRepository> sharedPreferencesRepository, Provider<AuthenticationService> authenticationService) {
            this.module = module;
            this.sharedPreferencesRepository = sharedPreferencesRepository;
            this.authenticationService = authenticationService;
        }

        @Override
        public ActiveProfileResolver get() {
            // Both inputs are memoized, so the active profile repository always sits on the
            // graph's single preferences repository and authentication service.
            return module.activeProfileRepository(sharedPreferencesRepository.get(), authenticationService.get());
        }
    }

    /** The refresh service. */
    static final class SessionManagerFactory implements dagger.internal.Factory<SessionTokenProvider> {
        @Override
        public SessionTokenProvider get() {
            // A static call with no inputs. The memoized wrapper keeps the first helper it returns
            // for the life of the graph.
            return AppServiceFactory.createDefaultHelper();
        }
    }

    /** The account profiles repository. */
    static final class AuthRepositoryFactory implements dagger.internal.Factory<ProfileSyncManager> {
        private final DataModule module;
        private final Provider<ActiveProfileResolver> activeProfileRepository;
        private final Provider<AuthenticationService> authenticationService;
        private final Provider<CoreDatabase> database;
        private final Provider<SessionTokenProvider> refreshService;

        AuthRepositoryFactory(DataModule module, Provider<ActiveProfileResolver> activeProfileRepository, Provider<AuthenticationService> authenticationService, Provider<CoreDatabase> database, Provider<SessionTokenProvider> refreshService) {
            this.module = module;
            this.activeProfileRepository = activeProfileRepository;
            this.authenticationService = authenticationService;
            this.database = database;
            this.refreshService = refreshService;
        }

        @Override
        public ProfileSyncManager get() {
            // The four inputs are resolved in parameter order. The database get() here may be the
            // call that first opens core.db, if nothing asked for it earlier.
            return module.accountProfilesRepository(activeProfileRepository.get(), authenticationService.get(), database.get(), refreshService.get());
        }
    }

    /** The activation service (activation links). */
    static final class AuthNavigatorFactory implements dagger.internal.Factory<ActivationService> {
        AuthNavigatorFactory(ModuleDependency module) {
        }

        @Override
        public ActivationService get() {
            return new ActivationService();
        }
    }

    /** The active profile service. */
    static final class AccountServiceFactory implements dagger.internal.Factory<StateStore> {
        private final Provider<ActiveProfileResolver> activeProfileRepository;
        private final Provider<ProfileSyncManager> accountProfilesRepository;

        AccountServiceFactory(ModuleDependency module, Provider<ActiveProfileResolver> activeProfileRepository, Provider<ProfileSyncManager> accountProfilesRepository) {
            this.activeProfileRepository = activeProfileRepository;
            this.accountProfilesRepository = accountProfilesRepository;
        }

        @Override
        public StateStore get() {
            // ProfileSwitcher receives the active profile repository and the account profiles
            // repository. The latter was built from the same ActiveProfileResolver, so both paths
            // lead to one instance.
            return new ProfileSwitcher(activeProfileRepository.get(), accountProfilesRepository.get());
        }
    }

    /** The account settings service. */
    static final class AccountUseCaseFactory implements dagger.internal.Factory<DismissibleItem> {
        private final Provider<ProfileSyncManager> accountProfilesRepository;

        AccountUseCaseFactory(ModuleDependency module, Provider<ProfileSyncManager> accountProfilesRepository) {
            this.accountProfilesRepository = accountProfilesRepository;
        }

        @Override
        public DismissibleItem get() {
            return new RepositoryDelegate(accountProfilesRepository.get());
        }
    }

    /** The app rating service. */
    static final class UsageTrackerFactory implements dagger.internal.Factory<DialogFragmentFactory> {
        UsageTrackerFactory(ModuleDependency module) {
        }

        @Override
        public DialogFragmentFactory get() {
            return new RatingDialogFactory();
        }
    }

    /** The app settings store (day/night mode) in the core shared preferences. */
    static final class LocalCacheFactory implements dagger.internal.Factory<SettingsPreferences> {
        private final DataModule module;
        private final Provider<ArchiveService> preferencesService;

        LocalCacheFactory(DataModule module, Provider<ArchiveService> preferencesService) {
            this.module = module;
            this.preferencesService = preferencesService;
        }

        @Override
        public SettingsPreferences get() {
            return module.settingsPreferences(preferencesService.get());
        }
    }

    /** The app settings service. */
    static final class LocalCacheRepositoryFactory implements dagger.internal.Factory<ToggleState> {
        private final Provider<SettingsPreferences> settings;

        LocalCacheRepositoryFactory(ModuleDependency module, Provider<SettingsPreferences> settings) {
            this.settings = settings;
        }

        @Override
        public ToggleState get() {
            // Hands out the settings store inside a SettingsFlagsAdapter, typed as ToggleState,
            // which getDatabaseProvider returns.
            return new SettingsFlagsAdapter(settings.get());
        }
    }

    /** The application scope. */
    static final class TimeSourceFactory implements dagger.internal.Factory<CoroutineScope> {
        @Override
        public CoroutineScope get() {
            // CoreModule.applicationScope() is static, so no module instance is needed. The
            // memoized wrapper calls it once per graph.
            return CoreModule.applicationScope();
        }
    }

    /** The badge count repository. */
    static final class SessionStoreFactory implements dagger.internal.Factory<BadgeCountViewModel> {
        private final DataModule module;
        private final Provider<CoreDatabase> database;
        private final Provider<SessionTokenProvider> refreshService;

        SessionStoreFactory(DataModule module, Provider<CoreDatabase> database, Provider<SessionTokenProvider> refreshService) {
            this.module = module;
            this.database = database;
            this.refreshService = refreshService;
        }

        @Override
        public BadgeCountViewModel get() {
            return module.badgeCountRepository(database.get(), refreshService.get());
        }
    }

    /** The bottom badge service. */
    static final class SessionRepositoryFactory implements dagger.internal.Factory<StorageBackend> {
        private final Provider<BadgeCountViewModel> badgeCountRepository;

        SessionRepositoryFactory(ModuleDependency module, Provider<BadgeCountViewModel> badgeCountRepository) {
            this.badgeCountRepository = badgeCountRepository;
        }

        @Override
        public StorageBackend get() {
            return new ProfileRepositoryAdapter(badgeCountRepository.get());
        }
    }

    /** The bottom navigation service. */
    static final class ConnectivityMonitorFactory implements dagger.internal.Factory<BottomSheetController> {
        @Override
        public BottomSheetController get() {
            return new TabReselectHandler();
        }
    }

    /** The core runtime service. */
    static final class DeviceInfoFactory implements dagger.internal.Factory<DeviceEnvironment> {
        @Override
        public DeviceEnvironment get() {
            return new DeviceEnvironment();
        }
    }

    /** The navigation intent factory service. */
    static final class NotificationSettingsFactory implements dagger.internal.Factory<RequestFactory> {
        NotificationSettingsFactory(ModuleDependency module) {
        }

        @Override
        public RequestFactory get() {
            // Returns the DeepLinkNavigator singleton. Caching it in DoubleCheck does not change
            // its identity, so every graph sees the same object.
            return DeepLinkNavigator.INSTANCE;
        }
    }

    /** The navigation service. */
    static final class NotificationBuilderFactory implements dagger.internal.Factory<FileStore> {
        @Override
        public FileStore get() {
            return new NavigationServiceImpl();
        }
    }

    /** The network availability service. */
    static final class PermissionCheckerFactory implements dagger.internal.Factory<NetworkState2> {
        PermissionCheckerFactory(ModuleDependency module) {
        }

        @Override
        public NetworkState2 get() {
            // Takes the application from ApplicationHolder.Companion.requireApplication() rather
            // than the graph's applicationInstance. Its result depends on what that holder returns
            // at the first get().
            return new de.talrato.profis.partner.core.network.NetworkAvailabilityServiceImpl(ApplicationHolder.Companion.requireApplication());
        }
    }

    /** The profile icon service. */
    static final class ProfileRepositoryFactory implements dagger.internal.Factory<ProfileIconService> {
        private final Provider<ProfileSyncManager> accountProfilesRepository;

        ProfileRepositoryFactory(ModuleDependency module, Provider<ProfileSyncManager> accountProfilesRepository) {
            this.accountProfilesRepository = accountProfilesRepository;
        }

        @Override
        public ProfileIconService get() {
            return new ProfileIconService(accountProfilesRepository.get());
        }
    }

    /** The network cache. */
    static final class ErrorReporterFactory implements dagger.internal.Factory<CacheProvider2> {
        @Override
        public CacheProvider2 get() {
            return new CacheProvider2();
        }
    }

    /** The HTTP client source over the network cache. */
    static final class ErrorHandlerFactory implements dagger.internal.Factory<CacheRepository> {
        private final Provider<CacheProvider2> cacheProvider;

        ErrorHandlerFactory(ModuleDependency module, Provider<CacheProvider2> cacheProvider) {
            this.cacheProvider = cacheProvider;
        }

        @Override
        public CacheRepository get() {
            return new CacheRepository(cacheProvider.get());
        }
    }

    /** The rest service. */
    static final class ErrorLoggerFactory implements dagger.internal.Factory<ServiceFactory> {
        private final Provider<CacheRepository> clients;

        ErrorLoggerFactory(ModuleDependency module, Provider<CacheRepository> clients) {
            this.clients = clients;
        }

        @Override
        public ServiceFactory get() {
            // A RetrofitServiceFactory over the HTTP client source. The rest service in both
            // plugin service bundles is this object.
            return new RetrofitServiceFactory(clients.get());
        }
    }

    /** The snackbar service. */
    static final class TimeFormatterFactory implements dagger.internal.Factory<UiEventListener> {
        private final Provider<CoroutineScope> applicationScope;

        TimeFormatterFactory(ModuleDependency module, Provider<CoroutineScope> applicationScope) {
            this.applicationScope = applicationScope;
        }

        @Override
        public UiEventListener get() {
            // A SnackbarDispatcher over the application scope. TimeZoneSettingsFactory casts this
            // result back to SnackbarDispatcher to read its flow, so any other UiEventListener
            // here would make that cast throw ClassCastException.
            return new SnackbarDispatcher(applicationScope.get());
        }
    }

    /** The top navigation service. */
    static final class TrackingConsentFactory implements dagger.internal.Factory<CommandProvider> {
        @Override
        public CommandProvider get() {
            return new ConfigStateHolder();
        }
    }

    /** The fragment transaction support service. */
    static final class UpdateCheckerFactory implements dagger.internal.Factory<FragmentTransactionHelper> {
        @Override
        public FragmentTransactionHelper get() {
            return new FragmentTransactor();
        }
    }

    /** The URL service. */
    static final class AppVersionFactory implements dagger.internal.Factory<CredentialSource> {
        AppVersionFactory(ModuleDependency module) {
        }

        @Override
        public CredentialSource get() {
            // The PortalUrls singleton object, the same in every graph.
            return PortalUrls.INSTANCE;
        }
    }

    /** The web view pool. */
    static final class WorkManagerFactory implements dagger.internal.Factory<WebViewPool> {
        private final InstanceFactory application;

        WorkManagerFactory(ModuleDependency module, InstanceFactory application) {
            this.application = application;
        }

        @Override
        public WebViewPool get() {
            // The pool receives the PartnerApplication itself. WorkSchedulerFactory reads it
            // through a memoized provider, so there is one pool per graph.
            return new WebViewPool((PartnerApplication) application.get());
        }
    }

    /** The web view service over the pool. */
    static final class WorkSchedulerFactory implements dagger.internal.Factory<WebNavigationHandler> {
        private final Provider<WebViewPool> pool;

        WorkSchedulerFactory(ModuleDependency module, Provider<WebViewPool> pool) {
            this.pool = pool;
        }

        @Override
        public WebNavigationHandler get() {
            return new WebViewServiceImpl(pool.get());
        }
    }

    /**
     * The services the core hands to each plugin (PluginStateManager's pluginServiceProvider), a
     * new bundle of the shared services per get().
     */
    static final class PluginDependenciesFactory implements dagger.internal.Factory<AppServices> {
        private final Provider<LoginStep> accountService;
        private final Provider<DismissibleItem> accountSettingsService;
        private final Provider<StateStore> activeProfileService;
        private final Provider<DialogFragmentFactory> appRatingService;
        private final Provider<ToggleState> appSettings;
        private final Provider<CoroutineScope> applicationScope;
        private final Provider<AuthenticationService> authenticationService;
        private final Provider<StorageBackend> bottomBadgeService;
        private final Provider<BottomSheetController> bottomNavigationService;
        private final Provider<DeviceEnvironment> coreRuntimeService;
        private final Provider<RequestFactory> navigationIntentFactoryService;
        private final Provider<FileStore> navigationService;
        private final Provider<NetworkState2> networkAvailabilityService;
        private final Provider<ArchiveService> preferencesService;
        private final Provider<ProfileIconService> profileIconService;
        private final Provider<SessionTokenProvider> refreshService;
        private final Provider<ServiceFactory> restService;
        private final Provider<UiEventListener> snackbarService;
        private final Provider<CommandProvider> topNavigationService;
        private final Provider<FragmentTransactionHelper> transactionSupportService;
        private final Provider<CredentialSource> urlService;
        private final Provider<WebNavigationHandler> webViewService;

        PluginDependenciesFactory(Provider<LoginStep> accountService, Provider<DismissibleItem> accountSettingsService, Provider<StateStore> activeProfileService, Provider<DialogFragmentFactory> appRatingService, Provider<ToggleState> appSettings, Provider<CoroutineScope> applicationScope, Provider<AuthenticationService> authenticationService, Provider<StorageBackend> bottomBadgeService, Provider<BottomSheetController> bottomNavigationService, Provider<DeviceEnvironment> coreRuntimeService, Provider<RequestFactory> navigationIntentFactoryService, Provider<FileStore> navigationService, Provider<NetworkState2> networkAvailabilityService, Provider<ArchiveService> preferencesService, Provider<ProfileIconService> profileIconService, Provider<SessionTokenProvider> refreshService, Provider<ServiceFactory> restService, Provider<UiEventListener> snackbarService, Provider<CommandProvider> topNavigationService, Provider<FragmentTransactionHelper> transactionSupportService, Provider<CredentialSource> urlService, Provider<WebNavigationHandler> webViewService) {
            this.accountService = accountService;
            this.accountSettingsService = accountSettingsService;
            this.activeProfileService = activeProfileService;
            this.appRatingService = appRatingService;
            this.appSettings = appSettings;
            this.applicationScope = applicationScope;
            this.authenticationService = authenticationService;
            this.bottomBadgeService = bottomBadgeService;
            this.bottomNavigationService = bottomNavigationService;
            this.coreRuntimeService = coreRuntimeService;
            this.navigationIntentFactoryService = navigationIntentFactoryService;
            this.navigationService = navigationService;
            this.networkAvailabilityService = networkAvailabilityService;
            this.preferencesService = preferencesService;
            this.profileIconService = profileIconService;
            this.refreshService = refreshService;
            this.restService = restService;
            this.snackbarService = snackbarService;
            this.topNavigationService = topNavigationService;
            this.transactionSupportService = transactionSupportService;
            this.urlService = urlService;
            this.webViewService = webViewService;
        }

        @Override
        public AppServices get() {
            // A new AppServices per call, built from 22 get()s. The memoized inputs return their
            // shared instances, so two bundles differ only as objects, not in the services they
            // carry.
            return new AppServices(accountService.get(), accountSettingsService.get(), activeProfileService.get(), appRatingService.get(), appSettings.get(), applicationScope.get(), authenticationService.get(), bottomBadgeService.get(), bottomNavigationService.get(), coreRuntimeService.get(), navigationIntentFactoryService.get(), navigationService.get(), networkAvailabilityService.get(), preferencesService.get(), profileIconService.get(), refreshService.get(), restService.get(), snackbarService.get(), topNavigationService.get(), transactionSupportService.get(), urlService.get(), webViewService.get());
        }
    }

    /** The plugin availability settings. */
    static final class PluginStorageFactory implements dagger.internal.Factory<PreferencesHolder2> {
        private final DataModule module;
        private final Provider<ArchiveService> preferencesService;

        PluginStorageFactory(DataModule module, Provider<ArchiveService> preferencesService) {
            this.module = module;
            this.preferencesService = preferencesService;
        }

        @Override
        public PreferencesHolder2 get() {
            return module.pluginAvailabilityRepository(preferencesService.get());
        }
    }

    /** The plugin manager. */
    static final class PluginRegistryFactory implements dagger.internal.Factory<PluginStateManager> {
        /**
         * Held as the concrete factory type, so the get() below builds a fresh bundle rather than
         * returning a cached one.
         */
        private final PluginDependenciesFactory pluginServiceProvider;
        private final Provider<PreferencesHolder2> pluginAvailabilityRepository;

        PluginRegistryFactory(ModuleDependency module, PluginDependenciesFactory pluginServiceProvider, Provider<PreferencesHolder2> pluginAvailabilityRepository) {
            this.pluginServiceProvider = pluginServiceProvider;
            this.pluginAvailabilityRepository = pluginAvailabilityRepository;
        }

        @Override
        public PluginStateManager get() {
            return new PluginStateManager(pluginServiceProvider.get(), pluginAvailabilityRepository.get());
        }
    }

    /** The app data repository (the app data API). */
    static final class AppLifecycleFactory implements dagger.internal.Factory<AppDataLoader> {
        private final DataModule module;

        AppLifecycleFactory(DataModule module) {
            this.module = module;
        }

        @Override
        public AppDataLoader get() {
            // DataModule builds the app data repository from no inputs.
            return module.appDataRepository();
        }
    }

    /** The app data service. */
    static final class PluginManagerFactory implements dagger.internal.Factory<AppDataManager> {
        private final Provider<PluginStateManager> pluginManager;
        private final Provider<AppDataLoader> appDataRepository;

        PluginManagerFactory(ModuleDependency module, Provider<PluginStateManager> pluginManager, Provider<AppDataLoader> appDataRepository) {
            this.pluginManager = pluginManager;
            this.appDataRepository = appDataRepository;
        }

        @Override
        public AppDataManager get() {
            // The same construction as PluginSourceFactory.get(). The component memoizes this
            // factory and not that one.
            return new AppDataManager(pluginManager.get(), appDataRepository.get());
        }
    }

    /** The core action handler (deep link actions). */
    static final class DeepLinkHandlerFactory implements dagger.internal.Factory<CoreActionHandler> {
        DeepLinkHandlerFactory(ModuleDependency module) {
        }

        @Override
        public CoreActionHandler get() {
            return new CoreActionHandler();
        }
    }

    /** Hands out the Firebase messaging service's injector factory. */
    static final class FirebaseMessagingServiceInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
        private final CoreComponentImpl component;

        FirebaseMessagingServiceInjectorFactoryProvider(CoreComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector.Factory<?> get() {
            // A new factory per get(), each over this component. The AndroidInjector built from it
            // reads the component's providers later.
            return new FirebaseMessagingServiceInjectorFactory(component);
        }
    }

    /** Hands out the splash fragment's injector factory. */
    static final class SplashScreenFragmentInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
        private final CoreComponentImpl component;

        SplashScreenFragmentInjectorFactoryProvider(CoreComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector.Factory<?> get() {
            return new SplashScreenFragmentInjectorFactory(component);
        }
    }

    /** Hands out the main activity's injector factory. */
    static final class MainActivityInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
        MainActivityInjectorFactoryProvider(CoreComponentImpl component) {
        }

        @Override
        public AndroidInjector.Factory<?> get() {
            return new MainActivityInjectorFactory();
        }
    }

    /** The feature toggles, kept in the core shared preferences. */
    static final class DeviceRepositoryFactory implements dagger.internal.Factory<FeatureFlagStore> {
        private final DataModule module;
        private final Provider<DeviceEnvironment> coreRuntimeService;
        private final Provider<CoreSharedPreferencesRepository> sharedPreferencesRepository;

        DeviceRepositoryFactory(DataModule module, Provider<DeviceEnvironment> coreRuntimeService, Provider<CoreSharedPreferencesRepository> sharedPreferencesRepository) {
            this.module = module;
            this.coreRuntimeService = coreRuntimeService;
            this.sharedPreferencesRepository = sharedPreferencesRepository;
        }

        @Override
        public FeatureFlagStore get() {
            // Resolves the runtime service and the shared preferences repository before DataModule
            // builds the feature toggle repository.
            return module.featureToggleRepository(coreRuntimeService.get(), sharedPreferencesRepository.get());
        }
    }

    /** The home shared preferences repository. */
    static final class FeatureFlagsFactory implements dagger.internal.Factory<AppPreferences> {
        private final Provider<ArchiveService> preferencesService;

        FeatureFlagsFactory(StateModule module, Provider<ArchiveService> preferencesService) {
            this.preferencesService = preferencesService;
        }

        @Override
        public AppPreferences get() {
            return new AppPreferences(preferencesService.get());
        }
    }

    /**
     * An app data service for the link registry: a new one per get(), over the shared plugin
     * manager and app data repository.
     */
    static final class PluginSourceFactory implements dagger.internal.Factory<AppDataManager> {
        private final Provider<PluginStateManager> pluginManager;
        private final Provider<AppDataLoader> appDataRepository;

        PluginSourceFactory(Provider<PluginStateManager> pluginManager, Provider<AppDataLoader> appDataRepository, int id) {
            this.pluginManager = pluginManager;
            this.appDataRepository = appDataRepository;
        }

        @Override
        public AppDataManager get() {
            return new AppDataManager(pluginManager.get(), appDataRepository.get());
        }
    }

    /** The link registry. */
    static final class PluginLoaderFactory implements dagger.internal.Factory<AppLinkResolver> {
        /**
         * Held as the unmemoized PluginSourceFactory, so each get() of this factory pairs a new
         * AppLinkResolver with a new AppDataManager.
         */
        private final PluginSourceFactory appDataService;

        PluginLoaderFactory(ModuleDependency module, PluginSourceFactory appDataService) {
            this.appDataService = appDataService;
        }

        @Override
        public AppLinkResolver get() {
            return new AppLinkResolver(appDataService.get());
        }
    }

    /** The debug menu item provider. */
    static final class PushTokenStoreFactory implements dagger.internal.Factory<DebugMenuItemProvider> {
        PushTokenStoreFactory(ModuleDependency module) {
        }

        @Override
        public DebugMenuItemProvider get() {
            return new DebugMenuItemProvider();
        }
    }

    /** The plugin service. */
    static final class PushTokenRepositoryFactory implements dagger.internal.Factory<PluginServiceImpl> {
        PushTokenRepositoryFactory(ModuleDependency module) {
        }

        @Override
        public PluginServiceImpl get() {
            return new PluginServiceImpl();
        }
    }

    /** The plugin shared preferences repository. */
    static final class PushMessageParserFactory implements dagger.internal.Factory<PluginSharedPreferencesRepository> {
        private final DataModule module;
        private final Provider<ArchiveService> preferencesService;

        PushMessageParserFactory(DataModule module, Provider<ArchiveService> preferencesService) {
            this.module = module;
            this.preferencesService = preferencesService;
        }

        @Override
        public PluginSharedPreferencesRepository get() {
            return module.pluginSharedPreferencesRepository(preferencesService.get());
        }
    }

    /** The no-internet header service. */
    static final class ReviewManagerFactory implements dagger.internal.Factory<ActivityCallback> {
        @Override
        public ActivityCallback get() {
            return new ActivityJobHolder();
        }
    }

    /** The plugins info service. */
    static final class ShareHandlerFactory implements dagger.internal.Factory<KeyedItemsSource> {
        @Override
        public KeyedItemsSource get() {
            // The PluginRegistry singleton, typed as KeyedItemsSource. It is the same object in
            // every graph.
            return PluginRegistry.INSTANCE;
        }
    }

    /** The app activation service, a new one per get(). */
    static final class StringResourcesFactory implements dagger.internal.Factory<AppActivationService> {
        @Override
        public AppActivationService get() {
            return new AppActivationService();
        }
    }

    /** The environment manager of the remote config. */
    static final class WebClientFactory implements dagger.internal.Factory<PortalEnvironmentManager> {
        private final DataModule module;

        WebClientFactory(DataModule module) {
            this.module = module;
        }

        @Override
        public PortalEnvironmentManager get() {
            return module.environmentManager();
        }
    }

    /** The remote config service. */
    static final class DependencyFactory implements dagger.internal.Factory<RemoteConfigService2> {
        private final Provider<PortalEnvironmentManager> environmentManager;

        DependencyFactory(ModuleDependency module, Provider<PortalEnvironmentManager> environmentManager) {
            this.environmentManager = environmentManager;
        }

        @Override
        public RemoteConfigService2 get() {
            // Wraps the memoized environment manager in a new PortalSettingsProvider. The
            // component caches the result.
            return new PortalSettingsProvider(environmentManager.get());
        }
    }

    /** The services of the plugin API (AppServiceFactory.createAppServices). */
    static final class MessagingCoordinatorFactory implements dagger.internal.Factory<CorePluginServices> {
        private final Provider<LoginStep> accountService;
        private final Provider<DismissibleItem> accountSettingsService;
        private final Provider<ActivationService> activationService;
        private final Provider<StateStore> activeProfileService;
        private final Provider<AppDataManager> appDataService;
        private final Provider<DialogFragmentFactory> appRatingService;
        private final Provider<ToggleState> appSettings;
        private final Provider<CoroutineScope> applicationScope;
        private final Provider<AuthenticationService> authenticationService;
        private final Provider<BottomSheetController> bottomNavigationService;
        private final Provider<DeviceEnvironment> coreRuntimeService;
        private final StringResourcesFactory appActivationService;
        private final Provider<RequestFactory> navigationIntentFactoryService;
        private final Provider<FileStore> navigationService;
        private final Provider<NetworkState2> networkAvailabilityService;
        private final Provider<DebugMenuItemProvider> debugMenuItemProvider;
        private final Provider<PluginServiceImpl> pluginService;
        private final Provider<ArchiveService> preferencesService;
        private final Provider<ProfileIconService> profileIconService;
        private final Provider<KeyedItemsSource> pluginsInfoService;
        private final Provider<ServiceFactory> restService;
        private final Provider<PluginSharedPreferencesRepository> sharedPreferencesRepository;
        private final Provider<UiEventListener> snackbarService;
        private final Provider<CommandProvider> topNavigationService;
        private final Provider<FragmentTransactionHelper> transactionSupportService;
        private final Provider<CredentialSource> urlService;
        private final Provider<WebNavigationHandler> webViewService;
        private final Provider<RemoteConfigService2> remoteConfigService;

        MessagingCoordinatorFactory(AppServiceFactory module, Provider<LoginStep> accountService, Provider<DismissibleItem> accountSettingsService, Provider<ActivationService> activationService, Provider<StateStore> activeProfileService, Provider<AppDataManager> appDataService, Provider<DialogFragmentFactory> appRatingService, Provider<ToggleState> appSettings, Provider<CoroutineScope> applicationScope, Provider<AuthenticationService> authenticationService, Provider<BottomSheetController> bottomNavigationService, Provider<DeviceEnvironment> coreRuntimeService, StringResourcesFactory appActivationService, Provider<RequestFactory> navigationIntentFactoryService, Provider<FileStore> navigationService, Provider<NetworkState2> networkAvailabilityService, Provider<DebugMenuItemProvider> debugMenuItemProvider, Provider<PluginServiceImpl> pluginService, Provider<ArchiveService> preferencesService, Provider<ProfileIconService> profileIconService, Provider<KeyedItemsSource> pluginsInfoService, Provider<ServiceFactory> restService, Provider<PluginSharedPreferencesRepository> sharedPreferencesRepository, Provider<UiEventListener> snackbarService, Provider<CommandProvider> topNavigationService, Provider<FragmentTransactionHelper> transactionSupportService, Provider<CredentialSource> urlService, Provider<WebNavigationHandler> webViewService, Provider<RemoteConfigService2> remoteConfigService) {
            this.accountService = accountService;
            this.accountSettingsService = accountSettingsService;
            this.activationService = activationService;
            this.activeProfileService = activeProfileService;
            this.appDataService = appDataService;
            this.appRatingService = appRatingService;
            this.appSettings = appSettings;
            this.applicationScope = applicationScope;
            this.authenticationService = authenticationService;
            this.bottomNavigationService = bottomNavigationService;
            this.coreRuntimeService = coreRuntimeService;
            this.appActivationService = appActivationService;
            this.navigationIntentFactoryService = navigationIntentFactoryService;
            this.navigationService = navigationService;
            this.networkAvailabilityService = networkAvailabilityService;
            this.debugMenuItemProvider = debugMenuItemProvider;
            this.pluginService = pluginService;
            this.preferencesService = preferencesService;
            this.profileIconService = profileIconService;
            this.pluginsInfoService = pluginsInfoService;
            this.restService = restService;
            this.sharedPreferencesRepository = sharedPreferencesRepository;
            this.snackbarService = snackbarService;
            this.topNavigationService = topNavigationService;
            this.transactionSupportService = transactionSupportService;
            this.urlService = urlService;
            this.webViewService = webViewService;
            this.remoteConfigService = remoteConfigService;
        }

        @Override
        public CorePluginServices get() {
            // The arguments follow createAppServices's parameter order, not the order of the
            // fields: appActivationService comes fifth, applicationScope twelfth and
            // remoteConfigService twenty-second of 28. appActivationService.get() uses an
            // unmemoized factory, so each call builds a new AppActivationService.
            return AppServiceFactory.createAppServices(accountService.get(), accountSettingsService.get(), activationService.get(), activeProfileService.get(), appActivationService.get(), appDataService.get(), appRatingService.get(), appSettings.get(), authenticationService.get(), bottomNavigationService.get(), coreRuntimeService.get(), applicationScope.get(), debugMenuItemProvider.get(), navigationIntentFactoryService.get(), navigationService.get(), networkAvailabilityService.get(), pluginService.get(), sharedPreferencesRepository.get(), pluginsInfoService.get(), preferencesService.get(), profileIconService.get(), remoteConfigService.get(), restService.get(), snackbarService.get(), topNavigationService.get(), transactionSupportService.get(), urlService.get(), webViewService.get());
        }
    }

    /** The core shared preferences repository as the home services read it. */
    static final class FileDownloaderFactory implements dagger.internal.Factory<CoreSharedPreferencesRepository> {
        private final Provider<CoreSharedPreferencesRepository> sharedPreferencesRepository;

        FileDownloaderFactory(DataModule module, Provider<CoreSharedPreferencesRepository> sharedPreferencesRepository) {
            this.sharedPreferencesRepository = sharedPreferencesRepository;
        }

        @Override
        public CoreSharedPreferencesRepository get() {
            // Returns the injected repository itself, so this binding adds no object of its own.
            return sharedPreferencesRepository.get();
        }
    }

    /** The in-app update service. */
    static final class LocaleSettingsFactory implements dagger.internal.Factory<InAppUpdateService> {
        private final InstanceFactory application;

        LocaleSettingsFactory(ModuleDependency module, InstanceFactory application) {
            this.application = application;
        }

        @Override
        public InAppUpdateService get() {
            // An InAppUpdateService over the PartnerApplication from the graph's InstanceFactory.
            return new InAppUpdateService((PartnerApplication) application.get());
        }
    }

    /** The plugin stack service. */
    static final class NavigationTrackerFactory implements dagger.internal.Factory<PluginStackService> {
        @Override
        public PluginStackService get() {
            return new PluginStackService();
        }
    }

    /** The snackbar consumer service: the snackbar service's messages in the application scope. */
    static final class TimeZoneSettingsFactory implements dagger.internal.Factory<SourceProvider> {
        private final Provider<CoroutineScope> applicationScope;
        private final Provider<UiEventListener> snackbarService;

        TimeZoneSettingsFactory(ModuleDependency module, Provider<CoroutineScope> applicationScope, Provider<UiEventListener> snackbarService) {
            this.applicationScope = applicationScope;
            this.snackbarService = snackbarService;
        }

        @Override
        public SourceProvider get() {
            // The cast needs snackbarService to yield a SnackbarDispatcher, as
            // TimeFormatterFactory builds. getSnackbarFlow() is read once, when the event source
            // is created.
            return new SnackbarEventSource(applicationScope.get(), ((SnackbarDispatcher) snackbarService.get()).getSnackbarFlow());
        }
    }

    /** The splash screen done notification service. */
    static final class StartupTrackerFactory implements dagger.internal.Factory<ValueProvider4> {
        @Override
        public ValueProvider4 get() {
            return new FlagSignal();
        }
    }

    /** The splash screen start service. */
    static final class SplashConfigFactory implements dagger.internal.Factory<ItemActionListener> {
        @Override
        public ItemActionListener get() {
            return new SplashScreenController();
        }
    }

    /** Creates the splash screen's view model, a new one per get(). */
    static final class SplashScreenViewModelFactory implements dagger.internal.Factory<SplashScreenViewModel> {
        private final Provider<PluginStateManager> pluginManager;
        private final Provider<AppDataManager> appDataManager;
        private final Provider<ItemActionListener> splashScreenStartService;
        private final Provider<SessionStore> accountRepository;

        SplashScreenViewModelFactory(Provider<PluginStateManager> pluginManager, Provider<AppDataManager> appDataManager, Provider<ItemActionListener> splashScreenStartService, Provider<SessionStore> accountRepository) {
            this.pluginManager = pluginManager;
            this.appDataManager = appDataManager;
            this.splashScreenStartService = splashScreenStartService;
            this.accountRepository = accountRepository;
        }

        @Override
        public SplashScreenViewModel get() {
            // Four get()s on providers the component memoizes, so each new view model shares the
            // managers and the account repository with the rest of the graph.
            return new SplashScreenViewModel(pluginManager.get(), appDataManager.get(), splashScreenStartService.get(), accountRepository.get());
        }
    }

    /** The message dispatcher of the Firebase messaging service, over the navigation service. */
    static final class NotificationHandlerFactory implements dagger.internal.Factory<WorkEnqueuer> {
        private final Provider<FileStore> navigationService;

        NotificationHandlerFactory(AppServiceFactory module, Provider<FileStore> navigationService) {
            this.navigationService = navigationService;
        }

        @Override
        public WorkEnqueuer get() {
            // A static helper over the resolved navigation service. The WorkEnqueuer it returns is
            // cached once per graph.
            return AppServiceFactory.createNavigationHelper(navigationService.get());
        }
    }

    /** Sets the splash screen fragment's injected members. */
    static final class SplashScreenFragmentMembers {
        private SplashScreenFragmentMembers() {
        }

        /**
         * Sets the factory through SplashScreenFragment.setStartupHelper. The splash injector
         * calls this on each injection.
         */
        static void injectViewModelFactory(SplashScreenFragment fragment, ViewModelProvider.Factory viewModelFactory) {
            fragment.setStartupHelper(viewModelFactory);
        }
    }
}
