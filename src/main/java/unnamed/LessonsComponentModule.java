/*
 * Builds the lessons dependency graph in the shape of a Dagger component. ComponentBuilder.create
 * checks the AppServices config and passes new module objects to the LessonsComponent constructor.
 * That constructor assigns every provider in dependency order and wraps shared services, DAOs and
 * repositories in DoubleCheck, so each is made once per component. Injector factories, reached
 * through the locator providers, cast the fragment they get and return a members injector that
 * fills its fields from the component, mostly with a ViewModelFactory from createInjectorMap. Each
 * small Provider class below builds one object from the providers handed to its constructor.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import java.util.Map;
import javax.inject.Provider;

import de.talrato.profis.partner.plugin.lessons.common.base.BaseFragment;
import de.talrato.profis.partner.plugin.lessons.common.database.LessonsDatabase;
import de.talrato.profis.partner.plugin.lessons.features.customerlist.CustomerListWebFragment;
import de.talrato.profis.partner.plugin.lessons.features.customeroverview.CustomerOverviewWebFragment;
import de.talrato.profis.partner.plugin.lessons.features.example.ExampleFragment;
import de.talrato.profis.partner.plugin.lessons.features.horizontalgallery.HorizontalGalleryDialog;
import de.talrato.profis.partner.plugin.lessons.features.map.GoogleMapDialogFragment;
import de.talrato.profis.partner.plugin.lessons.features.messenger.MessengerFragment;
import de.talrato.profis.partner.plugin.lessons.features.messenger.markashired.MarkAsHiredBottomSheetFragment;
import de.talrato.profis.partner.plugin.lessons.features.profile.ProfileWebFragment;
import de.talrato.profis.partner.plugin.lessons.features.profile.overview.ProfileOverviewFragment;
import de.talrato.profis.partner.plugin.lessons.features.profile.settings.ProfileSettingsFragment;
import de.talrato.profis.partner.plugin.lessons.shared.composebottomsheet.ComposeBottomSheetDialogFragment;
import de.talrato.profis.partner.plugin.lessons.shared.dialogs.ComposeAlertDialogFragment;

public final class LessonsComponentModule {
  /**
   * Returns a new, stateless ComponentBuilder; two create calls yield two components that share no
   * DoubleCheck instances.
   */
  public static LessonsComponentModule.ComponentBuilder builder() {
    return new LessonsComponentModule.ComponentBuilder();
  }

  public static final class ComponentBuilder {
    /**
     * Each call returns an independent component built from new module objects, so singletons such
     * as the database exist per component, not per process.
     */
    public final LessonsComponent create(final Application applicationArgument,
        final AppServices configArgument) {
      // getClass() is the null check: a null config throws NullPointerException here, before any
      // provider exists. The Application gets no such check in this method.
      configArgument.getClass();
      return new LessonsComponentModule.LessonsComponent(new AppInitializer2(), new ProviderModule(), new ServiceModule2(), new LessonsDatabaseModule(), new ContextSupplier(), applicationArgument, configArgument);
    }
  }

  /**
   * Owns the whole graph; every field is final and set once in the constructor, and the three
   * accessors read through to the config on each call.
   */
  public static final class LessonsComponent {
    /**
     * Field initializers run before the constructor body, so self already refers to this component
     * when the locators receive it in the constructor.
     */
    public final LessonsComponentModule.LessonsComponent self = this;

    /**
     * The AppServices passed to create; injectors copy this same reference into fragments, and the
     * accessors delegate to it.
     */
    public final AppServices config;

    /**
     * Each locator class defined in this file keeps the component and returns a new injector
     * factory on every get(); no locator field is DoubleCheck-wrapped.
     */
    public final ComponentLocator componentLocator;

    public final ContextLocator contextLocator;

    public final RepositoryFactory2 repositoryFactory;

    public final ViewModelLocator viewModelLocator;

    public final DependencyLocator dependencyLocator;

    public final SnapshotProvider snapshotProvider;

    public final StateProvider5 stateProvider;

    public final SessionLocator sessionLocator;

    public final UserLocator userLocator;

    public final FeatureLocator featureLocator;

    public final ConfigLocator configLocator;

    public final StorageLocator storageLocator;

    public final SyncLocator syncLocator;

    /**
     * Wraps the config. Factories cast its get() result to AppServices, so it must hold the config
     * object, not the Application.
     */
    public final ProviderSource providerSource;

    /**
     * Not DoubleCheck-wrapped: each get() asks the Application source again and casts the result
     * to Context.
     */
    public final ContextProvider contextProvider;

    /**
     * One database object per component, built on the first get() made by any DAO provider.
     */
    public final Provider<LessonsDatabase> lessonsDatabaseProvider;

    /**
     * This field and every other Provider-typed field down to messengerComponentProvider is
     * DoubleCheck-wrapped: the first get() builds the object and later calls return that same
     * instance.
     */
    public final Provider<SyncDataSource> syncDataSourceProvider;

    public final Provider<LessonsPreferenceStore> prefsProvider;

    public final Provider<ConfigFileManager> configFileManagerProvider;

    public final Provider<EnvironmentSettingsManager> serviceLocatorProvider;

    /**
     * The remote config manager is an input to many factories built after it, so its assignment
     * must come before theirs.
     */
    public final Provider<RemoteConfigManager> remoteConfigManagerProvider;

    public final Provider<NotificationStatusService> notificationStatusServiceProvider;

    public final Provider<FeatureFlags3> featureFlagsProvider;

    public final Provider<LessonsDirectoryProvider> cacheContextProvider;

    public final Provider<FeatureRegistry> featureRegistryProvider;

    public final Provider<ProfileRepository> profileRepoProvider;

    public final Provider<SuspendingDataSource> sourceProvider;

    public final Provider<NotificationStatusRepository> notificationStatusRepositoryProvider;

    /**
     * Shared across the component; the badge service inside it is created only when this provider
     * first builds the view model.
     */
    public final Provider<BottomBarViewModel> bottomBarViewModelProvider;

    /**
     * The view-model providers from here through serviceProvider4, except
     * messengerComponentProvider, are plain. Each get() builds a new view model, while
     * DoubleCheck-wrapped inputs such as remote config stay shared.
     */
    public final LessonsViewModelProvider lessonsViewModelProvider;

    public final Provider<PluginServiceLoader> messengerComponentProvider;

    public final ConversationTaskProvider conversationTaskProvider;

    public final DependencyProvider dependencyProvider;

    public final ViewModelProvider3 viewModelProvider3;

    public final CustomerOverviewViewModelProvider customerOverviewViewModelProvider;

    public final ServiceProvider4 serviceProvider4;

    /**
     * The lessons top bar's close button toggle (LessonCardComposables.renderDismissButton). No lessons
     * setting or feature toggle names it (the plugin's feature_toggles are empty), so it stays off.
     */
    public final CloseButtonFeature closeButtonFeature = new CloseButtonFeature();

    /**
     * isEnabled takes no input and always returns false, and nothing sets it, so any code gated on
     * it stays off.
     */
    public static final class CloseButtonFeature {
      public boolean isEnabled() {
        return false;
      }
    }

    /**
     * The names LessonsPlugin.configure() reads: the thirteen injector factories (the locators above,
     * in the order the plugin registers them) and the services of InternalPluginServices.
     */
    public final Provider<AndroidInjector.Factory<?>> baseFragmentInjectorProvider;
    public final Provider<AndroidInjector.Factory<?>> composeBottomSheetInjectorProvider;
    public final Provider<AndroidInjector.Factory<?>> customerListWebInjectorProvider;
    public final Provider<AndroidInjector.Factory<?>> customerOverviewWebInjectorProvider;
    public final Provider<AndroidInjector.Factory<?>> composeAlertDialogInjectorProvider;
    public final Provider<AndroidInjector.Factory<?>> exampleInjectorProvider;
    public final Provider<AndroidInjector.Factory<?>> messengerInjectorProvider;
    public final Provider<AndroidInjector.Factory<?>> markAsHiredInjectorProvider;
    public final Provider<AndroidInjector.Factory<?>> profileSettingsInjectorProvider;
    public final Provider<AndroidInjector.Factory<?>> profileWebInjectorProvider;
    public final Provider<AndroidInjector.Factory<?>> profileOverviewInjectorProvider;
    public final Provider<AndroidInjector.Factory<?>> googleMapDialogInjectorProvider;
    public final Provider<AndroidInjector.Factory<?>> horizontalGalleryInjectorProvider;
    /**
     * Service aliases: each points at the provider object of a field above, so get() on either
     * name returns the same DoubleCheck instance.
     */
    public final Provider<NotificationStatusService> badgeRepositoryProvider;
    public final Provider<FeatureFlags3> stubServiceProvider;
    public final Provider<LessonsDirectoryProvider> profileSettingsInfoProvider;
    public final Provider<FeatureRegistry> navigationActionProvider;
    public final Provider<ProfileRepository> syncServiceProvider;
    public final Provider<NotificationStatusRepository> messengerRepositoryProvider;
    public final Provider<RemoteConfigManager> remoteConfigServiceProvider;
    public final Provider<LessonsPreferenceStore> preferencesProvider;
    public final Provider<BottomBarViewModel> routerProvider;

    /**
     * Assignment order follows the dependencies: config and locators, then the sources, context
     * and database, preferences and config files, the environment settings and remote config
     * managers, then services, repositories and view-model providers, and last the aliases. Inputs
     * are final fields read by simple name, so a line moved above one of its inputs would not
     * compile.
     */
    public LessonsComponent(AppInitializer2 appInitializerParam, ProviderModule providerModuleParam,
        ServiceModule2 serviceModuleParam, LessonsDatabaseModule lessonsDatabaseModuleParam,
        ContextSupplier contextSupplierParam, Application applicationParam,
        AppServices configParam) {

      this.config = configParam;
      // The locator constructors only store the component; its other fields are read later, when a
      // factory's injector runs.
      this.componentLocator = new ComponentLocator(self);
      this.repositoryFactory = new RepositoryFactory2(self);
      this.viewModelLocator = new ViewModelLocator(self);
      this.dependencyLocator = new DependencyLocator(self);
      this.contextLocator = new ContextLocator(self);
      this.snapshotProvider = new SnapshotProvider(self);
      this.stateProvider = new StateProvider5(self);
      this.sessionLocator = new SessionLocator(self);
      this.userLocator = new UserLocator(self);
      this.featureLocator = new FeatureLocator(self);
      this.configLocator = new ConfigLocator(self);
      this.storageLocator = new StorageLocator(self);
      this.syncLocator = new SyncLocator(self);
      // Both sources come from the constructor arguments, but only this one is kept as a field;
      // the Application source feeds contextProvider alone.
      this.providerSource = ProviderSource.of(configParam);
      ProviderSource applicationSource = ProviderSource.of(applicationParam);
      this.contextProvider = new ContextProvider(appInitializerParam, applicationSource);
      // The DAO providers below receive this wrapped provider rather than a raw
      // LessonsDatabaseProvider. With the raw factory, each DAO would get its own database.
      this.lessonsDatabaseProvider = DoubleCheck.provider(new LessonsDatabaseProvider(lessonsDatabaseModuleParam, contextProvider));
      // The DAO providers are wrapped as well, so each DAO is fetched from the database once and
      // reused.
      this.syncDataSourceProvider = DoubleCheck.provider(new LessonsDatabaseProvider2(lessonsDatabaseModuleParam, lessonsDatabaseProvider));
      // Preferences come first because ServiceLocatorFactory and RemoteConfigManagerFactory, two
      // lines below, both take this provider.
      this.prefsProvider = DoubleCheck.provider(new SwitchingProvider(providerModuleParam, providerSource));
      this.configFileManagerProvider = DoubleCheck.provider(new ConfigFileManagerFactory());
      // Needs the config file manager and the preference store assigned just above, and is itself
      // an input to the remote config manager on the next line.
      this.serviceLocatorProvider = DoubleCheck.provider(new ServiceLocatorFactory(providerSource, configFileManagerProvider, prefsProvider, providerModuleParam));
      // Built from preferences, config files, environment settings and the config, so its first
      // get() also forces those three providers to build.
      this.remoteConfigManagerProvider = DoubleCheck.provider(new RemoteConfigManagerFactory(serviceModuleParam, prefsProvider, configFileManagerProvider, serviceLocatorProvider, providerSource));
      // The notification status service reads the SyncDataSource DAO, so its first get() also
      // builds the database.
      this.notificationStatusServiceProvider = DoubleCheck.provider(new NotificationStatusServiceFactory(providerSource, syncDataSourceProvider, remoteConfigManagerProvider, providerModuleParam));
      // Must be assigned before the feature registry and bottom-bar factories, which both take
      // this provider.
      this.featureFlagsProvider = DoubleCheck.provider(new FeatureFlagsFactory(providerModuleParam, providerSource, remoteConfigManagerProvider));
      // The directory provider gets its Context from contextProvider, not from the config.
      this.cacheContextProvider = DoubleCheck.provider(new ContextProviderFactory(providerModuleParam, contextProvider));
      this.featureRegistryProvider = DoubleCheck.provider(new FeatureRegistryFactory(providerModuleParam, featureFlagsProvider, remoteConfigManagerProvider));
      // Kept local: the profile overview DAO is reachable only through profileRepoProvider, which
      // passes it to the repository.
      Provider profileRemoteDataSourceProvider = DoubleCheck.provider(new ProviderFactory10(lessonsDatabaseModuleParam, lessonsDatabaseProvider));
      this.profileRepoProvider = DoubleCheck.provider(new ProfileRepositoryFactory(providerModuleParam, profileRemoteDataSourceProvider, remoteConfigManagerProvider, prefsProvider));
      this.sourceProvider = DoubleCheck.provider(new LessonsDaoProvider(lessonsDatabaseModuleParam, lessonsDatabaseProvider));
      // Also local; the profile settings DAO feeds only the notification status repository on the
      // next line.
      Provider notificationStatusRemoteDataSourceProvider = DoubleCheck.provider(new LessonsProvider(lessonsDatabaseModuleParam, lessonsDatabaseProvider));
      // The repository combines two DAOs of the same database with remote config, so both DAO
      // providers above must already be assigned.
      this.notificationStatusRepositoryProvider = DoubleCheck.provider(new NotificationStatusRepositoryFactory(providerModuleParam, providerSource, sourceProvider, notificationStatusRemoteDataSourceProvider, remoteConfigManagerProvider));
      // The bottom-bar factory takes the notification service through a ProviderHolder rather than
      // the Provider field itself.
      ProviderHolder notificationStatusHolder = new ProviderHolder(this.notificationStatusServiceProvider);
      // The holder is not wrapped but the bottom-bar factory is, so LessonsViewModel3 is built
      // once, on the first bottom-bar get(). A second get() returns the cached view model without
      // touching the holder.
      this.bottomBarViewModelProvider = DoubleCheck.provider(new BottomBarViewModelFactory(serviceModuleParam, notificationStatusHolder, featureFlagsProvider));
      // Only the repository is cached; LessonsViewModelProvider wraps it and builds a new
      // LessonsViewModel2 per get().
      this.lessonsViewModelProvider = new LessonsViewModelProvider(DoubleCheck.provider(new ScopedProviderFactory(providerModuleParam, providerSource, remoteConfigManagerProvider)));
      this.messengerComponentProvider = DoubleCheck.provider(new MessengerComponentFactory(providerModuleParam, providerSource, remoteConfigManagerProvider));
      // Local and shared: conversationTaskProvider and dependencyProvider both take it, so
      // ConversationTask and ConversationViewModel2 receive the same PluginServiceFactory2.
      Provider lessonsRepositoryProvider = DoubleCheck.provider(new ProviderFactory7(providerModuleParam, providerSource, remoteConfigManagerProvider));
      // The ProviderOwner created here is not wrapped, so each ConversationTask gets new
      // PluginSettingsDependencies over the shared preference store.
      this.conversationTaskProvider = new ConversationTaskProvider(messengerComponentProvider, lessonsRepositoryProvider, providerSource, new ProviderOwner(contextSupplierParam, prefsProvider, providerSource));
      this.dependencyProvider = new DependencyProvider(lessonsRepositoryProvider, prefsProvider);
      this.viewModelProvider3 = new ViewModelProvider3(notificationStatusRepositoryProvider);
      // Local and wrapped: one CustomerOverviewFetcher, reachable only through
      // customerOverviewViewModelProvider, serves every customer overview view model.
      Provider customerRepositoryProvider = DoubleCheck.provider(new BottomNavigationFactory(providerModuleParam, providerSource, remoteConfigManagerProvider));
      this.customerOverviewViewModelProvider = new CustomerOverviewViewModelProvider(customerRepositoryProvider);
      // ClientProvider is unwrapped, so each ProfileViewModel2 gets a new PluginServiceHolder,
      // while the profile repository and preference store stay shared.
      this.serviceProvider4 = new ServiceProvider4(profileRepoProvider, new ClientProvider(contextSupplierParam, providerSource), prefsProvider, contextProvider);
      // From here on nothing is built: each name below is set to an object assigned above, so an
      // alias and its source are the same object.
      this.baseFragmentInjectorProvider = componentLocator;
      // The raw (Provider) casts here and for the example and messenger locators are checked at
      // run time. If one of those objects is not a Provider, construction throws
      // ClassCastException.
      this.composeBottomSheetInjectorProvider = (Provider) repositoryFactory;
      this.customerListWebInjectorProvider = viewModelLocator;
      this.customerOverviewWebInjectorProvider = dependencyLocator;
      this.composeAlertDialogInjectorProvider = contextLocator;
      this.exampleInjectorProvider = (Provider) snapshotProvider;
      this.messengerInjectorProvider = (Provider) stateProvider;
      this.markAsHiredInjectorProvider = sessionLocator;
      this.profileSettingsInjectorProvider = userLocator;
      this.profileWebInjectorProvider = featureLocator;
      this.profileOverviewInjectorProvider = configLocator;
      this.googleMapDialogInjectorProvider = storageLocator;
      this.horizontalGalleryInjectorProvider = syncLocator;
      this.badgeRepositoryProvider = notificationStatusServiceProvider;
      this.stubServiceProvider = featureFlagsProvider;
      this.profileSettingsInfoProvider = cacheContextProvider;
      this.navigationActionProvider = featureRegistryProvider;
      this.syncServiceProvider = profileRepoProvider;
      this.messengerRepositoryProvider = notificationStatusRepositoryProvider;
      this.remoteConfigServiceProvider = remoteConfigManagerProvider;
      this.preferencesProvider = prefsProvider;
      this.routerProvider = bottomBarViewModelProvider;
    }

    /** The core's link lookups, as the plugin's image interceptor resolves a URL's link template. */
    public AppServices.LinkResolver getLinkResolver() {
      // Not cached: each call asks the config again.
      return config.getLinkResolver();
    }

    /** The core session's access token source (the authenticated image requests' bearer token). */
    public SessionProvider2 getTokenProvider() {
      // Separate from getSessionManager: this one calls getTokenProvider and that one calls
      // getSessionProvider, though both return SessionProvider2.
      return config.getTokenProvider();
    }

    /** The core session, whose state the plugin observes to clear the current profile on logout. */
    public SessionProvider2 getSessionManager() {
      return config.getSessionProvider();
    }

    /**
     * Static and uncached: every call builds a new six-entry map and a new ViewModelFactory around
     * it. The providers inside are the component's own, so the DoubleCheck inputs behind them stay
     * shared across fragments. A null instance fails getClass with NullPointerException before the
     * map is built.
     */
    public static ViewModelFactory createInjectorMap(LessonsComponent instance) {
      instance.getClass();
      // Sized for the six entries below. Keys are view-model classes and values are providers, so
      // no view model is built while the map is assembled.
      MapBuilder<Class<?>, Object> mapBuilder = MapBuilder.newMapBuilder(6);
      // This value is the field-held LessonsViewModelProvider; the other five entries likewise
      // point at the component's unwrapped view-model providers.
      mapBuilder.put(LessonsViewModel2.class, instance.lessonsViewModelProvider);
      mapBuilder.put(ConversationTask.class, instance.conversationTaskProvider);
      mapBuilder.put(ConversationViewModel2.class, instance.dependencyProvider);
      mapBuilder.put(ProfileSettingsViewModel.class, instance.viewModelProvider3);
      mapBuilder.put(CustomerOverviewViewModel.class, instance.customerOverviewViewModelProvider);
      mapBuilder.put(ProfileViewModel2.class, instance.serviceProvider4);
      Map builtMap = mapBuilder.build();
      return new ViewModelFactory(builtMap);
    }
  }

  /**
   * Checks that the target is a BaseFragment and returns an injector bound to the component; the
   * fragment itself is not stored.
   */
  public static final class BaseFragmentFactory implements AndroidInjector.Factory<Object> {
    public final LessonsComponentModule.LessonsComponent component;

    public BaseFragmentFactory(LessonsComponentModule.LessonsComponent componentParam) {
      this.component = componentParam;
    }

    /**
     * The cast is the type check: another fragment type throws ClassCastException and null throws
     * NullPointerException, so a wrongly registered factory fails in create, not inside inject.
     */
    @Override
    public final AndroidInjector<Object> create(Object gArg) {
      ((BaseFragment) gArg).getClass();
      return new LessonsComponentModule.BaseFragmentMembersInjector(component);
    }
  }

  public static final class BaseFragmentMembersInjector implements AndroidInjector<Object> {
    public final LessonsComponentModule.LessonsComponent component;

    public BaseFragmentMembersInjector(LessonsComponentModule.LessonsComponent componentParam) {
      this.component = componentParam;
    }

    @Override
    public final void inject(Object gInstanceArg) {
      BaseFragment instance = (BaseFragment) gInstanceArg;
      // Each injection builds a new ViewModelFactory. BaseFragment receives it in
      // injectedViewModel, the same field ProfileSettingsFragment uses, not in viewModelFactory.
      instance.injectedViewModel = LessonsComponent.createInjectorMap(component);
    }
  }

  /**
   * The component argument is not kept; the injector this factory returns needs nothing from it.
   */
  public static final class CustomerListWebFragmentFactory implements AndroidInjector.Factory<Object> {
    public CustomerListWebFragmentFactory(LessonsComponentModule.LessonsComponent componentParam) {
    }

    @Override
    public final AndroidInjector<Object> create(Object memberInjectorParam) {
      ((CustomerListWebFragment) memberInjectorParam).getClass();
      return new LessonsComponentModule.CustomerListWebFragmentMembersInjector();
    }
  }

  public static final class CustomerListWebFragmentMembersInjector implements AndroidInjector<Object> {
    public CustomerListWebFragmentMembersInjector() {
    }

    @Override
    public final void inject(Object customerListWebFragmentArg) {
      // inject only casts, so an argument that is not a CustomerListWebFragment still throws
      // ClassCastException, but no field of the fragment is set.
      CustomerListWebFragment customerListWebFragment = (CustomerListWebFragment) customerListWebFragmentArg;
    }
  }

  public static final class CustomerOverviewWebFragmentFactory implements AndroidInjector.Factory<Object> {
    public final LessonsComponentModule.LessonsComponent component;

    public CustomerOverviewWebFragmentFactory(LessonsComponentModule.LessonsComponent componentParam) {
      this.component = componentParam;
    }

    @Override
    public final AndroidInjector<Object> create(Object memberInjectorParam) {
      ((CustomerOverviewWebFragment) memberInjectorParam).getClass();
      return new LessonsComponentModule.CustomerOverviewWebFragmentMembersInjector(component);
    }
  }

  public static final class CustomerOverviewWebFragmentMembersInjector implements AndroidInjector<Object> {
    public final LessonsComponentModule.LessonsComponent component;

    public CustomerOverviewWebFragmentMembersInjector(
        LessonsComponentModule.LessonsComponent componentParam) {
      this.component = componentParam;
    }

    @Override
    public final void inject(Object customerOverviewWebFragmentArg) {
      CustomerOverviewWebFragment instance = (CustomerOverviewWebFragment) customerOverviewWebFragmentArg;
      // This fragment gets only the view-model factory; unlike the messenger and profile screens,
      // it receives no config or remote config manager.
      instance.viewModelFactory = LessonsComponent.createInjectorMap(component);
    }
  }

  /**
   * create checks for ExampleFragment, and its injector sets only viewModelFactory.
   */
  public static final class ExampleFragmentFactory implements AndroidInjector.Factory<Object> {
    public final LessonsComponentModule.LessonsComponent component;

    public ExampleFragmentFactory(LessonsComponentModule.LessonsComponent componentParam) {
      this.component = componentParam;
    }

    @Override
    public final AndroidInjector<Object> create(Object memberInjectorParam) {
      ((ExampleFragment) memberInjectorParam).getClass();
      return new LessonsComponentModule.ExampleFragmentMembersInjector(component);
    }
  }

  public static final class ExampleFragmentMembersInjector implements AndroidInjector<Object> {
    public final LessonsComponentModule.LessonsComponent component;

    public ExampleFragmentMembersInjector(LessonsComponentModule.LessonsComponent componentParam) {
      this.component = componentParam;
    }

    @Override
    public final void inject(Object exampleFragmentArg) {
      ExampleFragment instance = (ExampleFragment) exampleFragmentArg;
      instance.viewModelFactory = LessonsComponent.createInjectorMap(component);
    }
  }

  public static final class MessengerFragmentFactory implements AndroidInjector.Factory<Object> {
    public final LessonsComponentModule.LessonsComponent component;

    public MessengerFragmentFactory(LessonsComponentModule.LessonsComponent componentParam) {
      this.component = componentParam;
    }

    @Override
    public final AndroidInjector<Object> create(Object memberInjectorParam) {
      ((MessengerFragment) memberInjectorParam).getClass();
      return new LessonsComponentModule.MessengerFragmentMembersInjector(component);
    }
  }

  public static final class MessengerFragmentMembersInjector implements AndroidInjector<Object> {
    public final LessonsComponentModule.LessonsComponent component;

    public MessengerFragmentMembersInjector(LessonsComponentModule.LessonsComponent componentParam) {
      this.component = componentParam;
    }

    @Override
    public final void inject(Object messengerFragmentArg) {
      MessengerFragment instance = (MessengerFragment) messengerFragmentArg;
      instance.viewModelFactory = LessonsComponent.createInjectorMap(component);
      // get() on the DoubleCheck provider, so every MessengerFragment injected by this component
      // shares one environment settings manager, built on the first request if nothing asked
      // earlier.
      instance.environmentSettingsManager = component.serviceLocatorProvider.get();
      // The same AppServices instance that was passed to createComponent.
      instance.pluginServiceProvider = component.config;
    }
  }

  /**
   * create checks for MarkAsHiredBottomSheetFragment; the returned injector sets viewModelFactory
   * and nothing else.
   */
  public static final class MarkAsHiredBottomSheetFragmentFactory implements AndroidInjector.Factory<Object> {
    public final LessonsComponentModule.LessonsComponent component;

    public MarkAsHiredBottomSheetFragmentFactory(
        LessonsComponentModule.LessonsComponent componentParam) {
      this.component = componentParam;
    }

    @Override
    public final AndroidInjector<Object> create(Object memberInjectorParam) {
      ((MarkAsHiredBottomSheetFragment) memberInjectorParam).getClass();
      return new LessonsComponentModule.MarkAsHiredBottomSheetFragmentMembersInjector(component);
    }
  }

  public static final class MarkAsHiredBottomSheetFragmentMembersInjector implements AndroidInjector<Object> {
    public final LessonsComponentModule.LessonsComponent component;

    public MarkAsHiredBottomSheetFragmentMembersInjector(
        LessonsComponentModule.LessonsComponent componentParam) {
      this.component = componentParam;
    }

    @Override
    public final void inject(Object markAsHiredBottomSheetFragmentArg) {
      MarkAsHiredBottomSheetFragment instance = (MarkAsHiredBottomSheetFragment) markAsHiredBottomSheetFragmentArg;
      instance.viewModelFactory = LessonsComponent.createInjectorMap(component);
    }
  }

  /**
   * Like BaseFragment, ProfileSettingsFragment takes the factory in injectedViewModel.
   */
  public static final class ProfileSettingsFragmentFactory implements AndroidInjector.Factory<Object> {
    public final LessonsComponentModule.LessonsComponent component;

    public ProfileSettingsFragmentFactory(LessonsComponentModule.LessonsComponent componentParam) {
      this.component = componentParam;
    }

    @Override
    public final AndroidInjector<Object> create(Object memberInjectorParam) {
      ((ProfileSettingsFragment) memberInjectorParam).getClass();
      return new LessonsComponentModule.ProfileSettingsFragmentMembersInjector(component);
    }
  }

  public static final class ProfileSettingsFragmentMembersInjector implements AndroidInjector<Object> {
    public final LessonsComponentModule.LessonsComponent component;

    public ProfileSettingsFragmentMembersInjector(
        LessonsComponentModule.LessonsComponent componentParam) {
      this.component = componentParam;
    }

    @Override
    public final void inject(Object profileSettingsFragmentArg) {
      ProfileSettingsFragment instance = (ProfileSettingsFragment) profileSettingsFragmentArg;
      instance.injectedViewModel = LessonsComponent.createInjectorMap(component);
    }
  }

  public static final class ProfileWebFragmentFactory implements AndroidInjector.Factory<Object> {
    public final LessonsComponentModule.LessonsComponent component;

    public ProfileWebFragmentFactory(LessonsComponentModule.LessonsComponent componentParam) {
      this.component = componentParam;
    }

    @Override
    public final AndroidInjector<Object> create(Object memberInjectorParam) {
      ((ProfileWebFragment) memberInjectorParam).getClass();
      return new LessonsComponentModule.ProfileWebFragmentMembersInjector(component);
    }
  }

  public static final class ProfileWebFragmentMembersInjector implements AndroidInjector<Object> {
    public final LessonsComponentModule.LessonsComponent component;

    public ProfileWebFragmentMembersInjector(LessonsComponentModule.LessonsComponent componentParam) {
      this.component = componentParam;
    }

    @Override
    public final void inject(Object profileWebFragmentArg) {
      ProfileWebFragment instance = (ProfileWebFragment) profileWebFragmentArg;
      // ProfileWebFragment receives no view-model factory, only the config reference and the
      // shared remote config manager.
      instance.pluginServiceProvider = component.config;
      // If this is the first get(), building the manager also builds the preference store, config
      // file manager and environment settings.
      instance.remoteConfigService = component.remoteConfigManagerProvider.get();
    }
  }

  public static final class ProfileOverviewFragmentFactory implements AndroidInjector.Factory<Object> {
    public final LessonsComponentModule.LessonsComponent component;

    public ProfileOverviewFragmentFactory(LessonsComponentModule.LessonsComponent componentParam) {
      this.component = componentParam;
    }

    @Override
    public final AndroidInjector<Object> create(Object memberInjectorParam) {
      ((ProfileOverviewFragment) memberInjectorParam).getClass();
      return new LessonsComponentModule.ProfileOverviewFragmentMembersInjector(component);
    }
  }

  public static final class ProfileOverviewFragmentMembersInjector implements AndroidInjector<Object> {
    public final LessonsComponentModule.LessonsComponent component;

    public ProfileOverviewFragmentMembersInjector(
        LessonsComponentModule.LessonsComponent componentParam) {
      this.component = componentParam;
    }

    @Override
    public final void inject(Object profileOverviewFragmentArg) {
      ProfileOverviewFragment instance = (ProfileOverviewFragment) profileOverviewFragmentArg;
      // ProfileOverviewFragment combines both patterns: the view-model factory plus the config and
      // the shared remote config manager.
      instance.viewModelFactory = LessonsComponent.createInjectorMap(component);
      instance.pluginServiceProvider = component.config;
      instance.remoteConfigService = component.remoteConfigManagerProvider.get();
    }
  }

  /**
   * The component is dropped here too; the map dialog's injector only type-checks its argument.
   */
  public static final class GoogleMapDialogFragmentFactory implements AndroidInjector.Factory<Object> {
    public GoogleMapDialogFragmentFactory(LessonsComponentModule.LessonsComponent componentParam) {
    }

    @Override
    public final AndroidInjector<Object> create(Object memberInjectorParam) {
      ((GoogleMapDialogFragment) memberInjectorParam).getClass();
      return new LessonsComponentModule.GoogleMapDialogFragmentMembersInjector();
    }
  }

  public static final class GoogleMapDialogFragmentMembersInjector implements AndroidInjector<Object> {
    public GoogleMapDialogFragmentMembersInjector() {
    }

    @Override
    public final void inject(Object googleMapDialogFragmentArg) {
      GoogleMapDialogFragment googleMapDialogFragment = (GoogleMapDialogFragment) googleMapDialogFragmentArg;
    }
  }

  /**
   * The gallery dialog's injector only casts, so injecting sets no fields.
   */
  public static final class HorizontalGalleryDialogFactory implements AndroidInjector.Factory<Object> {
    public HorizontalGalleryDialogFactory(LessonsComponentModule.LessonsComponent componentParam) {
    }

    @Override
    public final AndroidInjector<Object> create(Object memberInjectorParam) {
      ((HorizontalGalleryDialog) memberInjectorParam).getClass();
      return new LessonsComponentModule.HorizontalGalleryDialogMembersInjector();
    }
  }

  public static final class HorizontalGalleryDialogMembersInjector implements AndroidInjector<Object> {
    public HorizontalGalleryDialogMembersInjector() {
    }

    @Override
    public final void inject(Object horizontalGalleryDialogArg) {
      HorizontalGalleryDialog horizontalGalleryDialog = (HorizontalGalleryDialog) horizontalGalleryDialogArg;
    }
  }

  /**
   * No dependencies: the bottom-sheet injector only checks the type.
   */
  public static final class ComposeBottomSheetDialogFragmentFactory implements AndroidInjector.Factory<Object> {
    public ComposeBottomSheetDialogFragmentFactory(
        LessonsComponentModule.LessonsComponent componentParam) {
    }

    @Override
    public final AndroidInjector<Object> create(Object memberInjectorParam) {
      ((ComposeBottomSheetDialogFragment) memberInjectorParam).getClass();
      return new LessonsComponentModule.ComposeBottomSheetDialogFragmentMembersInjector();
    }
  }

  public static final class ComposeBottomSheetDialogFragmentMembersInjector implements AndroidInjector<Object> {
    public ComposeBottomSheetDialogFragmentMembersInjector() {
    }

    @Override
    public final void inject(Object composeBottomSheetDialogFragmentArg) {
      ComposeBottomSheetDialogFragment composeBottomSheetDialogFragment = (ComposeBottomSheetDialogFragment) composeBottomSheetDialogFragmentArg;
    }
  }

  /**
   * The alert dialog likewise receives nothing; inject performs just the cast.
   */
  public static final class ComposeAlertDialogFragmentFactory implements AndroidInjector.Factory<Object> {
    public ComposeAlertDialogFragmentFactory(LessonsComponentModule.LessonsComponent componentParam) {
    }

    @Override
    public final AndroidInjector<Object> create(Object memberInjectorParam) {
      ((ComposeAlertDialogFragment) memberInjectorParam).getClass();
      return new LessonsComponentModule.ComposeAlertDialogFragmentMembersInjector();
    }
  }

  public static final class ComposeAlertDialogFragmentMembersInjector implements AndroidInjector<Object> {
    public ComposeAlertDialogFragmentMembersInjector() {
    }

    @Override
    public final void inject(Object composeAlertDialogFragmentArg) {
      ComposeAlertDialogFragment composeAlertDialogFragment = (ComposeAlertDialogFragment) composeAlertDialogFragmentArg;
    }
  }

  // The graph's nodes, each building the program's class (the modules hold no state).
  public static final class AppInitializer2 {
  }

  public static final class ProviderModule {
  }

  public static final class ServiceModule2 {
  }

  public static final class LessonsDatabaseModule {
  }

  public static final class ContextSupplier {
  }

  /**
   * Turns the Application source into a Context. The module argument is not kept and nothing is
   * cached.
   */
  public static final class ContextProvider implements Provider<Context> {
    private final ProviderSource application;

    public ContextProvider(AppInitializer2 module, ProviderSource application) {
      this.application = application;
    }

    @Override
    public Context get() {
      // An Application is a Context, so the cast holds for the source the component passes; any
      // other wrapped object would throw ClassCastException on the first get().
      return (Context) application.get();
    }
  }

  public static final class LessonsDatabaseProvider implements Provider<LessonsDatabase> {
    private final ContextProvider context;

    public LessonsDatabaseProvider(LessonsDatabaseModule module, ContextProvider context) {
      this.context = context;
    }

    @Override
    public LessonsDatabase get() {
      // Builds a new database on every call, on a fixed file name, from the current context. Only
      // the DoubleCheck wrapper in the component makes it shared.
      return DatabaseBuilderFactory.databaseBuilder(context.get(), LessonsDatabase.class, "profis-lessons.db").build();
    }
  }

  /** The DAO getters of the database, one per kind (the tree's own DAO factories pick the same ones). */
  public static final class LessonsDatabaseProvider2 implements Provider<SyncDataSource> {
    /**
     * The component passes its DoubleCheck-wrapped database provider, so each get() reads the DAO
     * from the one shared database.
     */
    private final Provider<LessonsDatabase> database;

    public LessonsDatabaseProvider2(LessonsDatabaseModule module, Provider<LessonsDatabase> database) {
      this.database = database;
    }

    /**
     * The DAO getter's result is cast to SyncDataSource; if the DAO does not implement it, the
     * first get() throws ClassCastException.
     */
    @Override
    public SyncDataSource get() {
      // The notification status DAO (NotificationStatusDaoImpl) is the database's SyncDataSource.
      return (SyncDataSource) database.get().getNotificationStatusDao();
    }
  }

  /** The profile overview DAO (ProfileRepository's profileOverviewDao). */
  public static final class ProviderFactory10 implements Provider<ProfileRequestHandler> {
    /**
     * Receives the shared database provider; only ProfileRepositoryFactory consumes what get()
     * returns.
     */
    private final Provider<LessonsDatabase> database;

    public ProviderFactory10(LessonsDatabaseModule module, Provider<LessonsDatabase> database) {
      this.database = database;
    }

    @Override
    public ProfileRequestHandler get() {
      return database.get().getProfileOverviewDao();
    }
  }


  /** The profile settings notification status DAO (NotificationStatusRepository's notificationStatusDao). */
  public static final class LessonsDaoProvider implements Provider<SuspendingDataSource> {
    private final Provider<LessonsDatabase> database;

    public LessonsDaoProvider(LessonsDatabaseModule module, Provider<LessonsDatabase> database) {
      this.database = database;
    }

    @Override
    public SuspendingDataSource get() {
      // Unlike the SyncDataSource DAO, no cast is needed, because the getter's return type is
      // already assignable to SuspendingDataSource.
      return database.get().getProfileSettingsNotificationStatusDao();
    }
  }


  /** The profile settings DAO (NotificationStatusRepository's infoDao). */
  public static final class LessonsProvider implements Provider<InfoDao> {
    private final Provider<LessonsDatabase> database;

    public LessonsProvider(LessonsDatabaseModule module, Provider<LessonsDatabase> database) {
      this.database = database;
    }

    @Override
    public InfoDao get() {
      return database.get().getProfileSettingsDao();
    }
  }


  /**
   * Each get() builds a new LessonsPreferenceStore over the config, and the cast throws
   * ClassCastException unless the source wraps an AppServices. The component gets one store only
   * through the DoubleCheck wrapper.
   */
  public static final class SwitchingProvider implements Provider<LessonsPreferenceStore> {
    private final ProviderSource services;

    public SwitchingProvider(ProviderModule module, ProviderSource services) {
      this.services = services;
    }

    @Override
    public LessonsPreferenceStore get() {
      return new LessonsPreferenceStore((AppServices) services.get());
    }
  }

  /**
   * Has no inputs, so it can be assigned at any point in the constructor; each get() returns a new
   * ConfigFileManager.
   */
  public static final class ConfigFileManagerFactory implements Provider<ConfigFileManager> {
    @Override
    public ConfigFileManager get() {
      return new ConfigFileManager();
    }
  }

  /** The environment settings manager (MessengerFragment's environmentSettingsManager). */
  public static final class ServiceLocatorFactory implements Provider<EnvironmentSettingsManager> {
    /**
     * Holds providers rather than objects, so nothing is built until get() runs; the module
     * argument is not kept.
     */
    private final ProviderSource services;
    private final Provider<ConfigFileManager> configFiles;
    private final Provider<LessonsPreferenceStore> preferences;

    public ServiceLocatorFactory(ProviderSource services, Provider<ConfigFileManager> configFiles,
        Provider<LessonsPreferenceStore> preferences, ProviderModule module) {
      this.services = services;
      this.configFiles = configFiles;
      this.preferences = preferences;
    }

    @Override
    public EnvironmentSettingsManager get() {
      // Each get() builds a new manager from the config files, preference store and config, in
      // that order.
      return new EnvironmentSettingsManager(configFiles.get(), preferences.get(), (AppServices) services.get());
    }
  }

  /**
   * Inputs arrive in the order preferences, config files, environment settings, config, and
   * RemoteConfigManager takes them in exactly the reverse order, config first.
   */
  public static final class RemoteConfigManagerFactory implements Provider<RemoteConfigManager> {
    private final Provider<LessonsPreferenceStore> preferences;
    private final Provider<ConfigFileManager> configFiles;
    private final Provider<EnvironmentSettingsManager> environmentSettings;
    private final ProviderSource services;

    public RemoteConfigManagerFactory(ServiceModule2 module, Provider<LessonsPreferenceStore> preferences,
        Provider<ConfigFileManager> configFiles, Provider<EnvironmentSettingsManager> environmentSettings,
        ProviderSource services) {
      this.preferences = preferences;
      this.configFiles = configFiles;
      this.environmentSettings = environmentSettings;
      this.services = services;
    }

    @Override
    public RemoteConfigManager get() {
      return new RemoteConfigManager((AppServices) services.get(), environmentSettings.get(), configFiles.get(), preferences.get());
    }
  }

  public static final class NotificationStatusServiceFactory implements Provider<NotificationStatusService> {
    private final ProviderSource services;
    private final Provider<SyncDataSource> dao;
    private final Provider<RemoteConfigManager> remoteConfig;

    public NotificationStatusServiceFactory(ProviderSource services, Provider<SyncDataSource> dao,
        Provider<RemoteConfigManager> remoteConfig, ProviderModule module) {
      this.services = services;
      this.dao = dao;
      this.remoteConfig = remoteConfig;
    }

    @Override
    public NotificationStatusService get() {
      // Calls get() on the DAO and remote config providers, so building this service pulls both
      // into existence if they were not built yet.
      return new NotificationStatusService((AppServices) services.get(), dao.get(), remoteConfig.get());
    }
  }

  public static final class FeatureFlagsFactory implements Provider<FeatureFlags3> {
    private final ProviderSource services;
    private final Provider<RemoteConfigManager> remoteConfig;

    public FeatureFlagsFactory(ProviderModule module, ProviderSource services, Provider<RemoteConfigManager> remoteConfig) {
      this.services = services;
      this.remoteConfig = remoteConfig;
    }

    @Override
    public FeatureFlags3 get() {
      return new FeatureFlags3((AppServices) services.get(), remoteConfig.get());
    }
  }

  /**
   * Wraps a Context in a LessonsDirectoryProvider, taking it from the uncached ContextProvider on
   * each get().
   */
  public static final class ContextProviderFactory implements Provider<LessonsDirectoryProvider> {
    private final ContextProvider context;

    public ContextProviderFactory(ProviderModule module, ContextProvider context) {
      this.context = context;
    }

    @Override
    public LessonsDirectoryProvider get() {
      return new LessonsDirectoryProvider(context.get());
    }
  }

  /**
   * The component passes the same DoubleCheck remote config provider here and to
   * FeatureFlagsFactory, so the registry and its flags see one manager.
   */
  public static final class FeatureRegistryFactory implements Provider<FeatureRegistry> {
    private final Provider<FeatureFlags3> featureFlags;
    private final Provider<RemoteConfigManager> remoteConfig;

    public FeatureRegistryFactory(ProviderModule module, Provider<FeatureFlags3> featureFlags, Provider<RemoteConfigManager> remoteConfig) {
      this.featureFlags = featureFlags;
      this.remoteConfig = remoteConfig;
    }

    @Override
    public FeatureRegistry get() {
      return new FeatureRegistry(featureFlags.get(), remoteConfig.get());
    }
  }

  /**
   * The component caches this repository with DoubleCheck; its DAO is the profile overview DAO of
   * the shared database.
   */
  public static final class ProfileRepositoryFactory implements Provider<ProfileRepository> {
    private final Provider<ProfileRequestHandler> dao;
    private final Provider<RemoteConfigManager> remoteConfig;
    private final Provider<LessonsPreferenceStore> preferences;

    public ProfileRepositoryFactory(ProviderModule module, Provider<ProfileRequestHandler> dao,
        Provider<RemoteConfigManager> remoteConfig, Provider<LessonsPreferenceStore> preferences) {
      this.dao = dao;
      this.remoteConfig = remoteConfig;
      this.preferences = preferences;
    }

    @Override
    public ProfileRepository get() {
      return new ProfileRepository(dao.get(), remoteConfig.get(), preferences.get());
    }
  }

  /**
   * Both DAOs come from the same database: dao is the profile settings notification status DAO and
   * infoDao the profile settings DAO; their types differ, so they cannot be swapped.
   */
  public static final class NotificationStatusRepositoryFactory implements Provider<NotificationStatusRepository> {
    private final ProviderSource services;
    private final Provider<SuspendingDataSource> dao;
    private final Provider<InfoDao> infoDao;
    private final Provider<RemoteConfigManager> remoteConfig;

    public NotificationStatusRepositoryFactory(ProviderModule module, ProviderSource services, Provider<SuspendingDataSource> dao,
        Provider<InfoDao> infoDao, Provider<RemoteConfigManager> remoteConfig) {
      this.services = services;
      this.dao = dao;
      this.infoDao = infoDao;
      this.remoteConfig = remoteConfig;
    }

    @Override
    public NotificationStatusRepository get() {
      return new NotificationStatusRepository((AppServices) services.get(), dao.get(), infoDao.get(), remoteConfig.get());
    }
  }

  /** The plugin's bottom badge service over the notification status service (BottomBadgeService). */
  public static final class ProviderHolder implements Provider<LessonsViewModel3> {
    /**
     * Not wrapped in the component, so each get() creates a new LessonsViewModel3 around the
     * shared notification status service.
     */
    private final Provider<NotificationStatusService> service;

    public ProviderHolder(Provider<NotificationStatusService> service) {
      this.service = service;
    }

    @Override
    public LessonsViewModel3 get() {
      return new LessonsViewModel3(service.get());
    }
  }

  /**
   * The badge service field is a ProviderHolder, matching what the component passes. Each get()
   * builds a new badge service and view model, so any caching comes from the wrapper around this
   * factory.
   */
  public static final class BottomBarViewModelFactory implements Provider<BottomBarViewModel> {
    private final ProviderHolder badgeService;
    private final Provider<FeatureFlags3> featureFlags;

    public BottomBarViewModelFactory(ServiceModule2 module, ProviderHolder badgeService, Provider<FeatureFlags3> featureFlags) {
      this.badgeService = badgeService;
      this.featureFlags = featureFlags;
    }

    @Override
    public BottomBarViewModel get() {
      return new BottomBarViewModel(badgeService.get(), featureFlags.get());
    }
  }

  /** The example screen's repository (ServiceModule.provideConfigRepository, as the tree's ScopedProviderFactory). */
  public static final class ScopedProviderFactory implements Provider<ConfigRepository> {
    /**
     * Delegates to the static ServiceModule.provideConfigRepository with the config and the remote
     * config manager.
     */
    private final ProviderSource services;
    private final Provider<RemoteConfigManager> remoteConfig;

    public ScopedProviderFactory(ProviderModule module, ProviderSource services, Provider<RemoteConfigManager> remoteConfig) {
      this.services = services;
      this.remoteConfig = remoteConfig;
    }

    @Override
    public ConfigRepository get() {
      return ServiceModule.provideConfigRepository((AppServices) services.get(), remoteConfig.get());
    }
  }

  /** The example screen's view model (LessonsViewModel2, "Lessons Example"). */
  public static final class LessonsViewModelProvider implements Provider<Object> {
    /**
     * The component wraps this repository provider in DoubleCheck, so every LessonsViewModel2
     * created here shares one ConfigRepository.
     */
    private final Provider<ConfigRepository> repository;

    public LessonsViewModelProvider(Provider<ConfigRepository> repository) {
      this.repository = repository;
    }

    @Override
    public Object get() {
      return new LessonsViewModel2(repository.get());
    }
  }

  /**
   * Builds a new PluginServiceLoader from the config and remote config manager; the component
   * caches it through DoubleCheck.
   */
  public static final class MessengerComponentFactory implements Provider<PluginServiceLoader> {
    private final ProviderSource services;
    private final Provider<RemoteConfigManager> remoteConfig;

    public MessengerComponentFactory(ProviderModule module, ProviderSource services, Provider<RemoteConfigManager> remoteConfig) {
      this.services = services;
      this.remoteConfig = remoteConfig;
    }

    @Override
    public PluginServiceLoader get() {
      return new PluginServiceLoader((AppServices) services.get(), remoteConfig.get());
    }
  }

  /**
   * Same inputs as MessengerComponentFactory; the component shares the PluginServiceFactory2 it
   * builds between two view-model providers.
   */
  public static final class ProviderFactory7 implements Provider<PluginServiceFactory2> {
    private final ProviderSource services;
    private final Provider<RemoteConfigManager> remoteConfig;

    public ProviderFactory7(ProviderModule module, ProviderSource services, Provider<RemoteConfigManager> remoteConfig) {
      this.services = services;
      this.remoteConfig = remoteConfig;
    }

    @Override
    public PluginServiceFactory2 get() {
      return new PluginServiceFactory2((AppServices) services.get(), remoteConfig.get());
    }
  }

  /**
   * Not cached anywhere in the component: each get() builds new PluginSettingsDependencies, though
   * the preference store inside is shared.
   */
  public static final class ProviderOwner implements Provider<PluginSettingsDependencies> {
    private final Provider<LessonsPreferenceStore> preferences;
    private final ProviderSource services;

    public ProviderOwner(ContextSupplier module, Provider<LessonsPreferenceStore> preferences, ProviderSource services) {
      this.preferences = preferences;
      this.services = services;
    }

    @Override
    public PluginSettingsDependencies get() {
      return new PluginSettingsDependencies(preferences.get(), (AppServices) services.get());
    }
  }

  /**
   * Also uncached; each ProfileViewModel2 receives its own PluginServiceHolder over the config.
   */
  public static final class ClientProvider implements Provider<PluginServiceHolder> {
    private final ProviderSource services;

    public ClientProvider(ContextSupplier module, ProviderSource services) {
      this.services = services;
    }

    @Override
    public PluginServiceHolder get() {
      return new PluginServiceHolder((AppServices) services.get());
    }
  }

  /** MessengerFragment's view model. */
  public static final class ConversationTaskProvider implements Provider<Object> {
    /**
     * The settings field is a ProviderOwner, not a wrapped provider, so each ConversationTask gets
     * its own dependencies object, while the messenger and mark-as-hired inputs are shared.
     */
    private final Provider<PluginServiceLoader> messenger;
    private final Provider<PluginServiceFactory2> markAsHired;
    private final ProviderSource services;
    private final ProviderOwner settings;

    public ConversationTaskProvider(Provider<PluginServiceLoader> messenger, Provider<PluginServiceFactory2> markAsHired,
        ProviderSource services, ProviderOwner settings) {
      this.messenger = messenger;
      this.markAsHired = markAsHired;
      this.services = services;
      this.settings = settings;
    }

    @Override
    public Object get() {
      return new ConversationTask(messenger.get(), markAsHired.get(), (AppServices) services.get(), settings.get());
    }
  }

  /** MarkAsHiredBottomSheetFragment's view model. */
  public static final class DependencyProvider implements Provider<Object> {
    /**
     * Uses the same shared PluginServiceFactory2 provider as ConversationTaskProvider, together
     * with the shared preference store.
     */
    private final Provider<PluginServiceFactory2> repository;
    private final Provider<LessonsPreferenceStore> preferences;

    public DependencyProvider(Provider<PluginServiceFactory2> repository, Provider<LessonsPreferenceStore> preferences) {
      this.repository = repository;
      this.preferences = preferences;
    }

    @Override
    public Object get() {
      return new ConversationViewModel2(repository.get(), preferences.get());
    }
  }

  /** ProfileSettingsFragment's view model over the notification status repository. */
  public static final class ViewModelProvider3 implements Provider<Object> {
    private final Provider<NotificationStatusRepository> repository;

    public ViewModelProvider3(Provider<NotificationStatusRepository> repository) {
      this.repository = repository;
    }

    @Override
    public Object get() {
      return new ProfileSettingsViewModel(repository.get());
    }
  }

  /**
   * Builds a CustomerOverviewFetcher from the config and remote config manager; the component
   * keeps it in a DoubleCheck-wrapped local.
   */
  public static final class BottomNavigationFactory implements Provider<CustomerOverviewFetcher> {
    private final ProviderSource services;
    private final Provider<RemoteConfigManager> remoteConfig;

    public BottomNavigationFactory(ProviderModule module, ProviderSource services, Provider<RemoteConfigManager> remoteConfig) {
      this.services = services;
      this.remoteConfig = remoteConfig;
    }

    @Override
    public CustomerOverviewFetcher get() {
      return new CustomerOverviewFetcher((AppServices) services.get(), remoteConfig.get());
    }
  }

  /**
   * Each get() returns a new CustomerOverviewViewModel around the shared fetcher.
   */
  public static final class CustomerOverviewViewModelProvider implements Provider<Object> {
    private final Provider<CustomerOverviewFetcher> repository;

    public CustomerOverviewViewModelProvider(Provider<CustomerOverviewFetcher> repository) {
      this.repository = repository;
    }

    @Override
    public Object get() {
      return new CustomerOverviewViewModel(repository.get());
    }
  }

  /** ProfileOverviewFragment's view model (ProfileOverviewViewModel = ProfileViewModel2). */
  public static final class ServiceProvider4 implements Provider<Object> {
    /**
     * Of its four inputs, the repository and preference store are shared, the services holder is
     * new on each call, and the context comes uncached from the Application source.
     */
    private final Provider<ProfileRepository> repository;
    private final ClientProvider services;
    private final Provider<LessonsPreferenceStore> preferences;
    private final ContextProvider context;

    public ServiceProvider4(Provider<ProfileRepository> repository, ClientProvider services,
        Provider<LessonsPreferenceStore> preferences, ContextProvider context) {
      this.repository = repository;
      this.services = services;
      this.preferences = preferences;
      this.context = context;
    }

    @Override
    public Object get() {
      return new ProfileViewModel2(repository.get(), services.get(), preferences.get(), context.get());
    }
  }

  // The injector factory providers, in the order LessonsPlugin registers them (the tree's RepositoryFactory2,
  // SnapshotProvider and StateProvider5 are the compose bottom sheet's, example's and messenger's).
  public static final class ComponentLocator implements Provider<AndroidInjector.Factory<?>> {
    /**
     * Each get() returns a new BaseFragmentFactory; nothing is cached, so two lookups give two
     * distinct but equivalent factories.
     */
    private final LessonsComponentModule.LessonsComponent component;

    public ComponentLocator(LessonsComponentModule.LessonsComponent component) {
      this.component = component;
    }

    @Override
    public AndroidInjector.Factory<?> get() {
      return new LessonsComponentModule.BaseFragmentFactory(component);
    }
  }

  /**
   * Returns a CustomerListWebFragmentFactory, which drops the component it is given.
   */
  public static final class ViewModelLocator implements Provider<AndroidInjector.Factory<?>> {
    private final LessonsComponentModule.LessonsComponent component;

    public ViewModelLocator(LessonsComponentModule.LessonsComponent component) {
      this.component = component;
    }

    @Override
    public AndroidInjector.Factory<?> get() {
      return new LessonsComponentModule.CustomerListWebFragmentFactory(component);
    }
  }

  /**
   * Returns a factory that keeps the component, since its injector needs createInjectorMap.
   */
  public static final class DependencyLocator implements Provider<AndroidInjector.Factory<?>> {
    private final LessonsComponentModule.LessonsComponent component;

    public DependencyLocator(LessonsComponentModule.LessonsComponent component) {
      this.component = component;
    }

    @Override
    public AndroidInjector.Factory<?> get() {
      return new LessonsComponentModule.CustomerOverviewWebFragmentFactory(component);
    }
  }

  /**
   * Returns the alert dialog's factory, which keeps nothing from the component.
   */
  public static final class ContextLocator implements Provider<AndroidInjector.Factory<?>> {
    private final LessonsComponentModule.LessonsComponent component;

    public ContextLocator(LessonsComponentModule.LessonsComponent component) {
      this.component = component;
    }

    @Override
    public AndroidInjector.Factory<?> get() {
      return new LessonsComponentModule.ComposeAlertDialogFragmentFactory(component);
    }
  }

  /**
   * The factory returned keeps the component for the mark-as-hired sheet's view-model map.
   */
  public static final class SessionLocator implements Provider<AndroidInjector.Factory<?>> {
    private final LessonsComponentModule.LessonsComponent component;

    public SessionLocator(LessonsComponentModule.LessonsComponent component) {
      this.component = component;
    }

    @Override
    public AndroidInjector.Factory<?> get() {
      return new LessonsComponentModule.MarkAsHiredBottomSheetFragmentFactory(component);
    }
  }

  /**
   * Profile settings: a new factory per get(), bound to the component.
   */
  public static final class UserLocator implements Provider<AndroidInjector.Factory<?>> {
    private final LessonsComponentModule.LessonsComponent component;

    public UserLocator(LessonsComponentModule.LessonsComponent component) {
      this.component = component;
    }

    @Override
    public AndroidInjector.Factory<?> get() {
      return new LessonsComponentModule.ProfileSettingsFragmentFactory(component);
    }
  }

  /**
   * The profile web screen's injector later reads the config and remote config from the component
   * passed here.
   */
  public static final class FeatureLocator implements Provider<AndroidInjector.Factory<?>> {
    private final LessonsComponentModule.LessonsComponent component;

    public FeatureLocator(LessonsComponentModule.LessonsComponent component) {
      this.component = component;
    }

    @Override
    public AndroidInjector.Factory<?> get() {
      return new LessonsComponentModule.ProfileWebFragmentFactory(component);
    }
  }

  /**
   * The profile overview factory keeps the component for the map, config and remote config.
   */
  public static final class ConfigLocator implements Provider<AndroidInjector.Factory<?>> {
    private final LessonsComponentModule.LessonsComponent component;

    public ConfigLocator(LessonsComponentModule.LessonsComponent component) {
      this.component = component;
    }

    @Override
    public AndroidInjector.Factory<?> get() {
      return new LessonsComponentModule.ProfileOverviewFragmentFactory(component);
    }
  }

  /**
   * The map dialog factory returned here ignores the component.
   */
  public static final class StorageLocator implements Provider<AndroidInjector.Factory<?>> {
    private final LessonsComponentModule.LessonsComponent component;

    public StorageLocator(LessonsComponentModule.LessonsComponent component) {
      this.component = component;
    }

    @Override
    public AndroidInjector.Factory<?> get() {
      return new LessonsComponentModule.GoogleMapDialogFragmentFactory(component);
    }
  }

  /**
   * The gallery dialog factory returned here ignores the component as well.
   */
  public static final class SyncLocator implements Provider<AndroidInjector.Factory<?>> {
    private final LessonsComponentModule.LessonsComponent component;

    public SyncLocator(LessonsComponentModule.LessonsComponent component) {
      this.component = component;
    }

    @Override
    public AndroidInjector.Factory<?> get() {
      return new LessonsComponentModule.HorizontalGalleryDialogFactory(component);
    }
  }
}
