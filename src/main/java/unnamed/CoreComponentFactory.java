package unnamed;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.MembersInjector;
import dagger.internal.InstanceFactory;

import de.talrato.profis.partner.core.database.CoreDatabase;
import de.talrato.profis.partner.core.splashscreen.SplashScreenFragment;
import de.talrato.profis.partner.core.splashscreen.SplashScreenViewModel;
import de.talrato.profis.partner.pluginapi.notification.fcm.C24FirebaseMessagingService;
import de.quarevio.askcharlie.MainActivity;

/**
 * Builds the core object graph for PartnerApplication. It also builds the member injectors for the
 * Firebase messaging service, the splash fragment and the main activity.
 */
public final class CoreComponentFactory {

    public static Factory createFactory() {
        return new Factory();
    }

    public static final class Factory {
        /**
         * Every call makes fresh modules and a new component, so instances are shared within one
         * component and never across two calls.
         */
        public final CoreComponentImpl create(PartnerApplication application) {
            return new CoreComponentImpl(new CoreModule(), new ModuleDependency(), new DataModule(), new AppServiceFactory(0), new StateModule(), new ProviderSupplier(), application);
        }
    }

    /**
     * Holds one provider per core dependency. The constructor assigns every final field in
     * dependency order.
     */
    public static final class CoreComponentImpl {

        public final CoreComponentImpl coreComponentImpl = this;
        public final InstanceFactory applicationInstance;
        public final Provider<CoreDatabase> coreDatabaseProvider;
        public final Provider<CoreDao> coreDaoProvider;
        public final Provider<CoreStorage> coreStorageProvider;
        public final Provider<CoroutineDispatchers> dispatchersProvider;
        public final Provider<ApiClient> apiClientProvider;
        public final Provider<AppConfig> appConfigProvider;
        public final Provider<ApiService> apiServiceProvider;
        public final Provider<SessionManager> sessionManagerProvider;
        public final Provider<AuthRepository> authRepositoryProvider;
        public final Provider<AuthNavigator> authNavigatorProvider;
        public final Provider<AccountService> accountServiceProvider;
        public final Provider<AccountUseCase> accountUseCaseProvider;
        public final Provider<UsageTracker> usageTrackerProvider;
        public final Provider<LocalCacheRepository> localCacheRepositoryProvider;
        public final Provider<TimeSource> timeSourceProvider;
        public final Provider<SessionRepository> sessionRepositoryProvider;
        public final Provider<ConnectivityMonitor> connectivityMonitorProvider;
        public final Provider<DeviceInfo> deviceInfoProvider;
        public final Provider<NotificationSettings> notificationSettingsProvider;
        public final Provider<NotificationBuilder> notificationBuilderProvider;
        public final Provider<PermissionChecker> permissionCheckerProvider;
        public final Provider<ProfileRepository> profileRepositoryProvider;
        public final Provider<ErrorReporter> errorReporterProvider;
        public final Provider<ErrorLogger> errorLoggerProvider;
        public final Provider<TimeFormatter> timeFormatterProvider;
        public final Provider<TrackingConsent> trackingConsentProvider;
        public final Provider<UpdateChecker> updateCheckerProvider;
        public final Provider<AppVersion> appVersionProvider;
        public final Provider<WorkScheduler> workSchedulerProvider;
        public final PluginDependenciesFactory pluginDependenciesFactory;
        public final Provider<PluginRegistry> pluginRegistryProvider;
        public final Provider<AppLifecycle> appLifecycleProvider;
        public final Provider<PluginManager> pluginManagerProvider;
        public final Provider<DeepLinkHandler> deepLinkHandlerProvider;
        public final FirebaseMessagingServiceInjectorFactoryProvider firebaseMessagingServiceInjectorFactoryProvider;
        public final SplashScreenFragmentInjectorFactoryProvider splashScreenFragmentInjectorFactoryProvider;
        public final MainActivityInjectorFactoryProvider mainActivityInjectorFactoryProvider;
        public final Provider<DeviceRepository> deviceRepositoryProvider;
        public final Provider<FeatureFlags> featureFlagsProvider;
        public final Provider<PluginLoader> pluginLoaderProvider;
        public final Provider<PushTokenStore> pushTokenStoreProvider;
        public final Provider<PushTokenRepository> pushTokenRepositoryProvider;
        public final Provider<PushMessageParser> pushMessageParserProvider;
        public final Provider<ReviewManager> reviewManagerProvider;
        public final Provider<ShareHandler> shareHandlerProvider;
        public final StringResourcesFactory stringResourcesFactory;
        public final Provider<MessagingCoordinator> messagingCoordinatorProvider;
        public final Provider<FileDownloader> fileDownloaderProvider;
        public final Provider<LocaleSettings> localeSettingsProvider;
        public final Provider<NavigationTracker> navigationTrackerProvider;
        public final Provider<TimeZoneSettings> timeZoneSettingsProvider;
        public final Provider<StartupTracker> startupTrackerProvider;
        public final Provider<SplashConfig> splashConfigProvider;
        public final SplashScreenViewModelFactory splashScreenViewModelFactory;
        public final Provider<NotificationHandler> notificationHandlerProvider;

        /**
         * Order matters because each line reads only providers assigned above it. Moving a line
         * above one it reads fails to compile, since these are final fields and locals.
         */
        public CoreComponentImpl(CoreModule coreModule, ModuleDependency moduleDependency, DataModule dataModule, AppServiceFactory appServiceFactory, StateModule stateModule, ProviderSupplier providerSupplier, PartnerApplication application) {
            applicationInstance = InstanceFactory.create(application);
            // DoubleCheck.provider memoizes the wrapped factory, so every get() within this
            // component returns the same instance. This one database backs the DAO, the auth
            // repository and the session store.
            coreDatabaseProvider = DoubleCheck.provider(new CoreDatabaseFactory(moduleDependency, applicationInstance));
            coreDaoProvider = DoubleCheck.provider(new CoreDaoFactory(dataModule, coreDatabaseProvider));
            coreStorageProvider = DoubleCheck.provider(new CoreStorageFactory(moduleDependency, coreDaoProvider));
            dispatchersProvider = DoubleCheck.provider(new CoroutineDispatchersFactory(moduleDependency));
            apiClientProvider = DoubleCheck.provider(new ApiClientFactory(dataModule, dispatchersProvider));
            appConfigProvider = DoubleCheck.provider(new AppConfigFactory(moduleDependency));
            apiServiceProvider = DoubleCheck.provider(new ApiServiceFactory(dataModule, apiClientProvider, appConfigProvider));
            // One session manager is shared by auth, the session store, the plugin dependencies
            // and the Firebase service.
            sessionManagerProvider = DoubleCheck.provider(new SessionManagerFactory());
            authRepositoryProvider = DoubleCheck.provider(new AuthRepositoryFactory(dataModule, apiServiceProvider, appConfigProvider, coreDatabaseProvider, sessionManagerProvider));
            authNavigatorProvider = DoubleCheck.provider(new AuthNavigatorFactory(moduleDependency));
            accountServiceProvider = DoubleCheck.provider(new AccountServiceFactory(moduleDependency, apiServiceProvider, authRepositoryProvider));
            accountUseCaseProvider = DoubleCheck.provider(new AccountUseCaseFactory(moduleDependency, authRepositoryProvider));
            usageTrackerProvider = DoubleCheck.provider(new UsageTrackerFactory(moduleDependency));
            // Locals like this one are reachable only through the providers built from them.
            Provider localCacheProvider = DoubleCheck.provider(new LocalCacheFactory(dataModule, dispatchersProvider));
            localCacheRepositoryProvider = DoubleCheck.provider(new LocalCacheRepositoryFactory(moduleDependency, localCacheProvider));
            timeSourceProvider = DoubleCheck.provider(new TimeSourceFactory());
            Provider sessionStoreProvider = DoubleCheck.provider(new SessionStoreFactory(dataModule, coreDatabaseProvider, sessionManagerProvider));
            sessionRepositoryProvider = DoubleCheck.provider(new SessionRepositoryFactory(moduleDependency, sessionStoreProvider));
            connectivityMonitorProvider = DoubleCheck.provider(new ConnectivityMonitorFactory());
            deviceInfoProvider = DoubleCheck.provider(new DeviceInfoFactory());
            notificationSettingsProvider = DoubleCheck.provider(new NotificationSettingsFactory(moduleDependency));
            notificationBuilderProvider = DoubleCheck.provider(new NotificationBuilderFactory());
            permissionCheckerProvider = DoubleCheck.provider(new PermissionCheckerFactory(moduleDependency));
            profileRepositoryProvider = DoubleCheck.provider(new ProfileRepositoryFactory(moduleDependency, authRepositoryProvider));
            errorReporterProvider = DoubleCheck.provider(new ErrorReporterFactory());
            Provider errorHandlerProvider = DoubleCheck.provider(new ErrorHandlerFactory(moduleDependency, errorReporterProvider));
            errorLoggerProvider = DoubleCheck.provider(new ErrorLoggerFactory(moduleDependency, errorHandlerProvider));
            timeFormatterProvider = DoubleCheck.provider(new TimeFormatterFactory(moduleDependency, timeSourceProvider));
            trackingConsentProvider = DoubleCheck.provider(new TrackingConsentFactory());
            updateCheckerProvider = DoubleCheck.provider(new UpdateCheckerFactory());
            appVersionProvider = DoubleCheck.provider(new AppVersionFactory(moduleDependency));
            Provider workManagerProvider = DoubleCheck.provider(new WorkManagerFactory(moduleDependency, applicationInstance));
            workSchedulerProvider = DoubleCheck.provider(new WorkSchedulerFactory(moduleDependency, workManagerProvider));
            // This is a plain alias for dispatchersProvider, and both names refer to the same
            // provider object.
            Provider<CoroutineDispatchers> dispatchers = dispatchersProvider;
            // It is stored without DoubleCheck, unlike most fields. It bundles the providers
            // handed to plugins and is passed to the plugin registry below.
            pluginDependenciesFactory = new PluginDependenciesFactory(coreStorageProvider, accountUseCaseProvider, accountServiceProvider, usageTrackerProvider, localCacheRepositoryProvider, timeSourceProvider, appConfigProvider, sessionRepositoryProvider, connectivityMonitorProvider, deviceInfoProvider, notificationSettingsProvider, notificationBuilderProvider, permissionCheckerProvider, dispatchers, profileRepositoryProvider, sessionManagerProvider, errorLoggerProvider, timeFormatterProvider, trackingConsentProvider, updateCheckerProvider, appVersionProvider, workSchedulerProvider);
            Provider pluginStorageProvider = DoubleCheck.provider(new PluginStorageFactory(dataModule, dispatchers));
            pluginRegistryProvider = DoubleCheck.provider(new PluginRegistryFactory(moduleDependency, pluginDependenciesFactory, pluginStorageProvider));
            appLifecycleProvider = DoubleCheck.provider(new AppLifecycleFactory(dataModule));
            pluginManagerProvider = DoubleCheck.provider(new PluginManagerFactory(moduleDependency, pluginRegistryProvider, appLifecycleProvider));
            deepLinkHandlerProvider = DoubleCheck.provider(new DeepLinkHandlerFactory(moduleDependency));
            // These three providers receive this while every field below is still null, so they
            // must not read the component before the constructor returns. The Firebase injector
            // later reads notificationHandlerProvider, which is assigned last.
            firebaseMessagingServiceInjectorFactoryProvider = new FirebaseMessagingServiceInjectorFactoryProvider(this);
            splashScreenFragmentInjectorFactoryProvider = new SplashScreenFragmentInjectorFactoryProvider(this);
            mainActivityInjectorFactoryProvider = new MainActivityInjectorFactoryProvider(this);
            deviceRepositoryProvider = DoubleCheck.provider(new DeviceRepositoryFactory(dataModule, deviceInfoProvider, apiClientProvider));
            featureFlagsProvider = DoubleCheck.provider(new FeatureFlagsFactory(stateModule, dispatchersProvider));
            // The sync source is not memoized; only the plugin loader built from it is.
            PluginSourceFactory pluginSourceFactory = new PluginSourceFactory(pluginRegistryProvider, appLifecycleProvider, 0);
            pluginLoaderProvider = DoubleCheck.provider(new PluginLoaderFactory(moduleDependency, pluginSourceFactory));
            pushTokenStoreProvider = DoubleCheck.provider(new PushTokenStoreFactory(moduleDependency));
            pushTokenRepositoryProvider = DoubleCheck.provider(new PushTokenRepositoryFactory(moduleDependency));
            pushMessageParserProvider = DoubleCheck.provider(new PushMessageParserFactory(dataModule, dispatchersProvider));
            reviewManagerProvider = DoubleCheck.provider(new ReviewManagerFactory());
            shareHandlerProvider = DoubleCheck.provider(new ShareHandlerFactory());
            stringResourcesFactory = new StringResourcesFactory();
            Provider webClientProvider = DoubleCheck.provider(new WebClientFactory(dataModule));
            Provider webClientDependencyProvider = DoubleCheck.provider(new DependencyFactory(moduleDependency, webClientProvider));
            messagingCoordinatorProvider = DoubleCheck.provider(new MessagingCoordinatorFactory(appServiceFactory, coreStorageProvider, accountUseCaseProvider, authNavigatorProvider, accountServiceProvider, pluginManagerProvider, usageTrackerProvider, localCacheRepositoryProvider, timeSourceProvider, appConfigProvider, connectivityMonitorProvider, deviceInfoProvider, stringResourcesFactory, notificationSettingsProvider, notificationBuilderProvider, permissionCheckerProvider, pushTokenStoreProvider, pushTokenRepositoryProvider, dispatchersProvider, profileRepositoryProvider, shareHandlerProvider, errorLoggerProvider, pushMessageParserProvider, timeFormatterProvider, trackingConsentProvider, updateCheckerProvider, appVersionProvider, workSchedulerProvider,
                    webClientDependencyProvider));
            fileDownloaderProvider = DoubleCheck.provider(new FileDownloaderFactory(dataModule, apiClientProvider));
            localeSettingsProvider = DoubleCheck.provider(new LocaleSettingsFactory(moduleDependency, applicationInstance));
            navigationTrackerProvider = DoubleCheck.provider(new NavigationTrackerFactory());
            timeZoneSettingsProvider = DoubleCheck.provider(new TimeZoneSettingsFactory(moduleDependency, timeSourceProvider, timeFormatterProvider));
            startupTrackerProvider = DoubleCheck.provider(new StartupTrackerFactory());
            splashConfigProvider = DoubleCheck.provider(new SplashConfigFactory());
            // This factory is not memoized. The splash injector puts this same object into its
            // view model map.
            splashScreenViewModelFactory = new SplashScreenViewModelFactory(pluginRegistryProvider, pluginManagerProvider, splashConfigProvider, coreDaoProvider);
            notificationHandlerProvider = DoubleCheck.provider(new NotificationHandlerFactory(appServiceFactory, notificationBuilderProvider));
        }
    }

    /**
     * Injects the Firebase messaging service from this component's providers.
     */
    public static final class FirebaseMessagingServiceInjector implements MembersInjector {
        public final CoreComponentImpl component;

        public FirebaseMessagingServiceInjector(CoreComponentImpl component) {
            this.component = component;
        }

        @Override
        public final void inject(Object instance) {
            // The cast throws ClassCastException for any other type, before any member is set.
            C24FirebaseMessagingService service = (C24FirebaseMessagingService) instance;
            CoreComponentImpl component = this.component;
            // Each get() resolves at injection time. The first call builds the instance, and later
            // calls and other injectees reuse it.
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
     * Injects a view model factory whose map holds only SplashScreenViewModel.
     */
    public static final class SplashScreenFragmentInjector implements MembersInjector {
        public final CoreComponentImpl component;

        public SplashScreenFragmentInjector(CoreComponentImpl component) {
            this.component = component;
        }

        @Override
        public final void inject(Object instance) {
            SplashScreenFragment fragment = (SplashScreenFragment) instance;
            Class<SplashScreenViewModel> viewModelClass = SplashScreenViewModel.class;
            SplashScreenViewModelFactory viewModelFactory = component.splashScreenViewModelFactory;
            // Throws if the factory is still null, which happens when injecting before the
            // component has finished construction.
            MapPreconditions.checkEntryNotNull(viewModelClass, viewModelFactory);
            // Single-entry map from view model class to its factory
            CompactImmutableMap factories = CompactImmutableMap.create(1, new Object[]{SplashScreenViewModel.class, viewModelFactory}, null);
            // Each injected fragment gets a new map and CoreViewModelFactory, while the wrapped
            // factory stays shared.
            SplashScreenFragmentMembers.injectViewModelFactory(fragment, new CoreViewModelFactory(factories));
        }
    }

    /**
     * MainActivity has no injected members, so inject only checks the type through the cast.
     */
    public static final class MainActivityInjector implements MembersInjector {
        @Override
        public final void inject(Object instance) {
            MainActivity activity = (MainActivity) instance;
        }
    }

    /**
     * Creates Firebase service injectors bound to one component.
     */
    public static final class FirebaseMessagingServiceInjectorFactory implements MembersInjector.Factory {
        public final CoreComponentImpl component;

        public FirebaseMessagingServiceInjectorFactory(CoreComponentImpl component) {
            this.component = component;
        }

        /**
         * Casting and calling getClass() throw for a null or wrong-type instance before an
         * injector is made. The instance itself is not kept.
         */
        @Override
        public final MembersInjector create(Object instance) {
            ((C24FirebaseMessagingService) instance).getClass();
            return new FirebaseMessagingServiceInjector(component);
        }
    }

    public static final class SplashScreenFragmentInjectorFactory implements MembersInjector.Factory {
        public final CoreComponentImpl component;

        public SplashScreenFragmentInjectorFactory(CoreComponentImpl component) {
            this.component = component;
        }

        /**
         * A null or non-SplashScreenFragment instance throws here, and the instance is not kept.
         */
        @Override
        public final MembersInjector create(Object instance) {
            ((SplashScreenFragment) instance).getClass();
            return new SplashScreenFragmentInjector(component);
        }
    }

    /**
     * No component is needed here, because its injector sets nothing.
     */
    public static final class MainActivityInjectorFactory implements MembersInjector.Factory {
        @Override
        public final MembersInjector create(Object instance) {
            ((MainActivity) instance).getClass();
            return new MainActivityInjector();
        }
    }
}
