package unnamed;

import android.app.Application;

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

/**
 * LessonsComponentModule groups the lessons graph. builder() returns a ComponentBuilder, and
 * LessonsComponent holds the shared providers. Each Factory/MembersInjector pair fills the fields
 * of one fragment or dialog type from that component.
 */
public final class LessonsComponentModule {
  public static LessonsComponentModule.ComponentBuilder builder() {
    return new LessonsComponentModule.ComponentBuilder();
  }

  public static final class ComponentBuilder {
    /**
     * Builds a complete component in one call. Nothing is kept on the builder between calls.
     */
    public final LessonsComponent createComponent(final Application applicationArgument,
        final AppServices configArgument) {
      // Throws NullPointerException when the config is null. The Application argument gets no such
      // check here and is only wrapped later, in the constructor.
      configArgument.getClass();
      // Fresh module objects are created on every call, so two components never share a module
      // instance.
      return new LessonsComponentModule.LessonsComponent(new AppInitializer2(), new ProviderModule(), new ServiceModule2(), new LessonsDatabaseModule(), new ContextSupplier(), applicationArgument, configArgument);
    }
  }

  public static final class LessonsComponent {
    /**
     * Field initializers run before the constructor body, so self is already set when the locators
     * below receive it.
     */
    public final LessonsComponentModule.LessonsComponent self = this;

    public final AppServices config;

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

    public final ProviderSource providerSource;

    public final ContextProvider contextProvider;

    public final Provider2<LessonsDatabase> lessonsDatabaseProvider;

    public final Provider2<SyncDataSource> syncDataSourceProvider;

    public final Provider2<LessonsPreferenceStore> prefsProvider;

    public final Provider2<ConfigFileManager> configFileManagerProvider;

    public final Provider2<ServiceLocator2> serviceLocatorProvider;

    public final Provider2<RemoteConfigManager> remoteConfigManagerProvider;

    public final Provider2<NotificationStatusService> notificationStatusServiceProvider;

    public final Provider2<FeatureFlags3> featureFlagsProvider;

    public final Provider2<CacheContextProvider> cacheContextProvider;

    public final Provider2<FeatureRegistry> featureRegistryProvider;

    public final Provider2<RepoApi> profileRepoProvider;

    public final Provider2<Source> sourceProvider;

    public final Provider2<NotificationStatusRepository> notificationStatusRepositoryProvider;

    public final Provider2<BottomBarViewModel> bottomBarViewModelProvider;

    public final LessonsViewModelProvider lessonsViewModelProvider;

    public final Provider2<MessengerComponent> messengerComponentProvider;

    public final ConversationTaskProvider conversationTaskProvider;

    public final DependencyProvider dependencyProvider;

    public final ViewModelProvider3 viewModelProvider3;

    public final CustomerOverviewViewModelProvider customerOverviewViewModelProvider;

    public final ServiceProvider4 serviceProvider4;

    /**
     * Statement order follows dependencies: each factory receives providers that earlier lines
     * have already assigned.
     */
    public LessonsComponent(AppInitializer2 appInitializerParam, ProviderModule providerModuleParam,
        ServiceModule2 serviceModuleParam, LessonsDatabaseModule lessonsDatabaseModuleParam,
        ContextSupplier contextSupplierParam, Application applicationParam,
        AppServices configParam) {

      this.config = configParam;
      // These locators get the component while most of its fields are still null, so they must not
      // read component fields from their own constructors.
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
      // The config is wrapped once, and the same providerSource goes to every factory that needs
      // the plugin config.
      this.providerSource = ProviderSource.of(configParam);
      // The Application is reachable only through contextProvider; this wrapper is not kept as a
      // field.
      ProviderSource applicationSource = ProviderSource.of(applicationParam);
      this.contextProvider = new ContextProvider(appInitializerParam, applicationSource);
      // A provider has to be assigned before any line that passes it on. Moving a line above its
      // inputs would hand a null provider to the factory.
      this.lessonsDatabaseProvider = LazyProvider.of(new LessonsDatabaseProvider(lessonsDatabaseModuleParam, contextProvider));
      // The sync, profile, DAO and notification data sources below all derive from this one
      // lessonsDatabaseProvider.
      this.syncDataSourceProvider = LazyProvider.of(new LessonsDatabaseProvider2(lessonsDatabaseModuleParam, lessonsDatabaseProvider));
      this.prefsProvider = LazyProvider.of(new SwitchingProvider(providerModuleParam, providerSource));
      this.configFileManagerProvider = LazyProvider.of(new ConfigFileManagerFactory());
      this.serviceLocatorProvider = LazyProvider.of(new ServiceLocatorFactory(providerSource, configFileManagerProvider, prefsProvider, providerModuleParam));
      // Needs the prefs, config-file and service-locator providers, so it must stay after all
      // three. Most later factories take it as input.
      this.remoteConfigManagerProvider = LazyProvider.of(new RemoteConfigManagerFactory(serviceModuleParam, prefsProvider, configFileManagerProvider, serviceLocatorProvider, providerSource));
      this.notificationStatusServiceProvider = LazyProvider.of(new NotificationStatusServiceFactory(providerSource, syncDataSourceProvider, remoteConfigManagerProvider, providerModuleParam));
      this.featureFlagsProvider = LazyProvider.of(new FeatureFlagsFactory(providerModuleParam, providerSource, remoteConfigManagerProvider));
      this.cacheContextProvider = LazyProvider.of(new ContextProviderFactory(providerModuleParam, contextProvider));
      this.featureRegistryProvider = LazyProvider.of(new FeatureRegistryFactory(providerModuleParam, featureFlagsProvider, remoteConfigManagerProvider));
      // Kept local because only profileRepoProvider consumes this provider.
      Provider2 profileRemoteDataSourceProvider = LazyProvider.of(new ProviderFactory10(lessonsDatabaseModuleParam, lessonsDatabaseProvider));
      this.profileRepoProvider = LazyProvider.of(new ProfileRepositoryFactory(providerModuleParam, profileRemoteDataSourceProvider, remoteConfigManagerProvider, prefsProvider));
      this.sourceProvider = LazyProvider.of(new LessonsDaoProvider(lessonsDatabaseModuleParam, lessonsDatabaseProvider));
      // Local for the same reason; only notificationStatusRepositoryProvider uses it.
      Provider2 notificationStatusRemoteDataSourceProvider = LazyProvider.of(new LessonsProvider(lessonsDatabaseModuleParam, lessonsDatabaseProvider));
      this.notificationStatusRepositoryProvider = LazyProvider.of(new NotificationStatusRepositoryFactory(providerModuleParam, providerSource, sourceProvider, notificationStatusRemoteDataSourceProvider, remoteConfigManagerProvider));
      // The bottom-bar factory takes the notification service through a ProviderHolder rather than
      // the Provider2 field itself.
      ProviderHolder notificationStatusHolder = new ProviderHolder(this.notificationStatusServiceProvider);
      this.bottomBarViewModelProvider = LazyProvider.of(new BottomBarViewModelFactory(serviceModuleParam, notificationStatusHolder, featureFlagsProvider));
      // The view-model providers from here on are the values registered in createInjectorMap, one
      // per view-model class.
      this.lessonsViewModelProvider = new LessonsViewModelProvider(LazyProvider.of(new ScopedProviderFactory(providerModuleParam, providerSource, remoteConfigManagerProvider)));
      this.messengerComponentProvider = LazyProvider.of(new MessengerComponentFactory(providerModuleParam, providerSource, remoteConfigManagerProvider));
      Provider2 lessonsRepositoryProvider = LazyProvider.of(new ProviderFactory7(providerModuleParam, providerSource, remoteConfigManagerProvider));
      // ProviderOwner here and ClientProvider below are built per component from
      // contextSupplierParam.
      this.conversationTaskProvider = new ConversationTaskProvider(messengerComponentProvider, lessonsRepositoryProvider, providerSource, new ProviderOwner(contextSupplierParam, prefsProvider, providerSource));
      this.dependencyProvider = new DependencyProvider(lessonsRepositoryProvider, prefsProvider);
      this.viewModelProvider3 = new ViewModelProvider3(notificationStatusRepositoryProvider);
      Provider2 customerRepositoryProvider = LazyProvider.of(new BottomNavigationFactory(providerModuleParam, providerSource, remoteConfigManagerProvider));
      this.customerOverviewViewModelProvider = new CustomerOverviewViewModelProvider(customerRepositoryProvider);
      this.serviceProvider4 = new ServiceProvider4(profileRepoProvider, new ClientProvider(contextSupplierParam, providerSource), prefsProvider, contextProvider);
    }

    /**
     * Builds a new map and ViewModelFactory on every call. Each injected fragment therefore gets
     * its own factory, while the providers inside stay shared across the component.
     */
    public static ViewModelFactory createInjectorMap(LessonsComponent instance) {
      // Throws NullPointerException for a null component before any map work.
      instance.getClass();
      Rn1.a mapBuilder = Rn1.a(6);
      // Six view-model classes are registered. A class not listed here has no provider in the
      // resulting factory.
      mapBuilder.b(LessonsViewModel.class, instance.lessonsViewModelProvider);
      mapBuilder.b(ConversationViewModel.class, instance.conversationTaskProvider);
      mapBuilder.b(DependencyViewModel.class, instance.dependencyProvider);
      mapBuilder.b(NotificationStatusViewModel.class, instance.viewModelProvider3);
      mapBuilder.b(CustomerOverviewViewModel.class, instance.customerOverviewViewModelProvider);
      mapBuilder.b(ProfileServiceViewModel.class, instance.serviceProvider4);
      ai3 builtMap = mapBuilder.a();
      return new ViewModelFactory(builtMap);
    }
  }

  /**
   * Each Factory checks the target type and returns a new injector bound to the component; the
   * injector does the field assignment.
   */
  public static final class BaseFragmentFactory implements lb.a {
    public final LessonsComponentModule.LessonsComponent component;

    public BaseFragmentFactory(LessonsComponentModule.LessonsComponent componentParam) {
      this.component = componentParam;
    }

    /**
     * A null argument passes the cast and then fails on getClass with NullPointerException. An
     * object of another type fails the cast with ClassCastException.
     */
    @Override
    public final lb a(Object gArg) {
      ((BaseFragment) gArg).getClass();
      return new LessonsComponentModule.BaseFragmentMembersInjector(component);
    }
  }

  /**
   * Injects only viewModelFactory; every other BaseFragment field is left untouched.
   */
  public static final class BaseFragmentMembersInjector implements lb {
    public final LessonsComponentModule.LessonsComponent component;

    public BaseFragmentMembersInjector(LessonsComponentModule.LessonsComponent componentParam) {
      this.component = componentParam;
    }

    @Override
    public final void a(Object gInstanceArg) {
      BaseFragment instance = (BaseFragment) gInstanceArg;
      instance.viewModelFactory = LessonsComponent.createInjectorMap(component);
    }
  }

  /**
   * The component argument is ignored, because the injector for this fragment has nothing to
   * assign.
   */
  public static final class CustomerListWebFragmentFactory implements lb.a {
    public CustomerListWebFragmentFactory(LessonsComponentModule.LessonsComponent componentParam) {
    }

    @Override
    public final lb a(Object memberInjectorParam) {
      ((CustomerListWebFragment) memberInjectorParam).getClass();
      return new LessonsComponentModule.CustomerListWebFragmentMembersInjector();
    }
  }

  public static final class CustomerListWebFragmentMembersInjector implements lb {
    public CustomerListWebFragmentMembersInjector() {
    }

    @Override
    public final void a(Object customerListWebFragmentArg) {
      // Only the cast runs: a wrong type throws ClassCastException, null passes, and no field is
      // set.
      CustomerListWebFragment customerListWebFragment = (CustomerListWebFragment) customerListWebFragmentArg;
    }
  }

  public static final class CustomerOverviewWebFragmentFactory implements lb.a {
    public final LessonsComponentModule.LessonsComponent component;

    public CustomerOverviewWebFragmentFactory(LessonsComponentModule.LessonsComponent componentParam) {
      this.component = componentParam;
    }

    @Override
    public final lb a(Object memberInjectorParam) {
      ((CustomerOverviewWebFragment) memberInjectorParam).getClass();
      return new LessonsComponentModule.CustomerOverviewWebFragmentMembersInjector(component);
    }
  }

  public static final class CustomerOverviewWebFragmentMembersInjector implements lb {
    public final LessonsComponentModule.LessonsComponent component;

    public CustomerOverviewWebFragmentMembersInjector(
        LessonsComponentModule.LessonsComponent componentParam) {
      this.component = componentParam;
    }

    @Override
    public final void a(Object customerOverviewWebFragmentArg) {
      CustomerOverviewWebFragment instance = (CustomerOverviewWebFragment) customerOverviewWebFragmentArg;
      // Same viewModelFactory injection as BaseFragment, with a new factory per call.
      instance.viewModelFactory = LessonsComponent.createInjectorMap(component);
    }
  }

  public static final class ExampleFragmentFactory implements lb.a {
    public final LessonsComponentModule.LessonsComponent component;

    public ExampleFragmentFactory(LessonsComponentModule.LessonsComponent componentParam) {
      this.component = componentParam;
    }

    @Override
    public final lb a(Object memberInjectorParam) {
      ((ExampleFragment) memberInjectorParam).getClass();
      return new LessonsComponentModule.ExampleFragmentMembersInjector(component);
    }
  }

  public static final class ExampleFragmentMembersInjector implements lb {
    public final LessonsComponentModule.LessonsComponent component;

    public ExampleFragmentMembersInjector(LessonsComponentModule.LessonsComponent componentParam) {
      this.component = componentParam;
    }

    @Override
    public final void a(Object exampleFragmentArg) {
      ExampleFragment instance = (ExampleFragment) exampleFragmentArg;
      instance.viewModelFactory = LessonsComponent.createInjectorMap(component);
    }
  }

  public static final class MessengerFragmentFactory implements lb.a {
    public final LessonsComponentModule.LessonsComponent component;

    public MessengerFragmentFactory(LessonsComponentModule.LessonsComponent componentParam) {
      this.component = componentParam;
    }

    @Override
    public final lb a(Object memberInjectorParam) {
      ((MessengerFragment) memberInjectorParam).getClass();
      return new LessonsComponentModule.MessengerFragmentMembersInjector(component);
    }
  }

  public static final class MessengerFragmentMembersInjector implements lb {
    public final LessonsComponentModule.LessonsComponent component;

    public MessengerFragmentMembersInjector(LessonsComponentModule.LessonsComponent componentParam) {
      this.component = componentParam;
    }

    @Override
    public final void a(Object messengerFragmentArg) {
      MessengerFragment instance = (MessengerFragment) messengerFragmentArg;
      instance.viewModelFactory = LessonsComponent.createInjectorMap(component);
      // get() runs at injection time, so the fragment holds the resolved service locator, not the
      // provider.
      instance.dependencyFactory = component.serviceLocatorProvider.get();
      // The same AppServices instance that was passed to createComponent.
      instance.pluginServiceProvider = component.config;
    }
  }

  public static final class MarkAsHiredBottomSheetFragmentFactory implements lb.a {
    public final LessonsComponentModule.LessonsComponent component;

    public MarkAsHiredBottomSheetFragmentFactory(
        LessonsComponentModule.LessonsComponent componentParam) {
      this.component = componentParam;
    }

    @Override
    public final lb a(Object memberInjectorParam) {
      ((MarkAsHiredBottomSheetFragment) memberInjectorParam).getClass();
      return new LessonsComponentModule.MarkAsHiredBottomSheetFragmentMembersInjector(component);
    }
  }

  public static final class MarkAsHiredBottomSheetFragmentMembersInjector implements lb {
    public final LessonsComponentModule.LessonsComponent component;

    public MarkAsHiredBottomSheetFragmentMembersInjector(
        LessonsComponentModule.LessonsComponent componentParam) {
      this.component = componentParam;
    }

    @Override
    public final void a(Object markAsHiredBottomSheetFragmentArg) {
      MarkAsHiredBottomSheetFragment instance = (MarkAsHiredBottomSheetFragment) markAsHiredBottomSheetFragmentArg;
      instance.viewModelFactory = LessonsComponent.createInjectorMap(component);
    }
  }

  public static final class ProfileSettingsFragmentFactory implements lb.a {
    public final LessonsComponentModule.LessonsComponent component;

    public ProfileSettingsFragmentFactory(LessonsComponentModule.LessonsComponent componentParam) {
      this.component = componentParam;
    }

    @Override
    public final lb a(Object memberInjectorParam) {
      ((ProfileSettingsFragment) memberInjectorParam).getClass();
      return new LessonsComponentModule.ProfileSettingsFragmentMembersInjector(component);
    }
  }

  public static final class ProfileSettingsFragmentMembersInjector implements lb {
    public final LessonsComponentModule.LessonsComponent component;

    public ProfileSettingsFragmentMembersInjector(
        LessonsComponentModule.LessonsComponent componentParam) {
      this.component = componentParam;
    }

    @Override
    public final void a(Object profileSettingsFragmentArg) {
      ProfileSettingsFragment instance = (ProfileSettingsFragment) profileSettingsFragmentArg;
      instance.viewModelFactory = LessonsComponent.createInjectorMap(component);
    }
  }

  public static final class ProfileWebFragmentFactory implements lb.a {
    public final LessonsComponentModule.LessonsComponent component;

    public ProfileWebFragmentFactory(LessonsComponentModule.LessonsComponent componentParam) {
      this.component = componentParam;
    }

    @Override
    public final lb a(Object memberInjectorParam) {
      ((ProfileWebFragment) memberInjectorParam).getClass();
      return new LessonsComponentModule.ProfileWebFragmentMembersInjector(component);
    }
  }

  public static final class ProfileWebFragmentMembersInjector implements lb {
    public final LessonsComponentModule.LessonsComponent component;

    public ProfileWebFragmentMembersInjector(LessonsComponentModule.LessonsComponent componentParam) {
      this.component = componentParam;
    }

    @Override
    public final void a(Object profileWebFragmentArg) {
      ProfileWebFragment instance = (ProfileWebFragment) profileWebFragmentArg;
      // ProfileWebFragment gets only the config and remote config; no viewModelFactory is set for
      // it.
      instance.pluginServiceProvider = component.config;
      // Resolved at injection time through get(), like the service locator for MessengerFragment.
      instance.remoteConfigService = component.remoteConfigManagerProvider.get();
    }
  }

  public static final class ProfileOverviewFragmentFactory implements lb.a {
    public final LessonsComponentModule.LessonsComponent component;

    public ProfileOverviewFragmentFactory(LessonsComponentModule.LessonsComponent componentParam) {
      this.component = componentParam;
    }

    @Override
    public final lb a(Object memberInjectorParam) {
      ((ProfileOverviewFragment) memberInjectorParam).getClass();
      return new LessonsComponentModule.ProfileOverviewFragmentMembersInjector(component);
    }
  }

  public static final class ProfileOverviewFragmentMembersInjector implements lb {
    public final LessonsComponentModule.LessonsComponent component;

    public ProfileOverviewFragmentMembersInjector(
        LessonsComponentModule.LessonsComponent componentParam) {
      this.component = componentParam;
    }

    @Override
    public final void a(Object profileOverviewFragmentArg) {
      ProfileOverviewFragment instance = (ProfileOverviewFragment) profileOverviewFragmentArg;
      // Overview gets all three: a new view-model factory plus the same config and remote config
      // as ProfileWebFragment.
      instance.viewModelFactory = LessonsComponent.createInjectorMap(component);
      instance.pluginServiceProvider = component.config;
      instance.remoteConfigService = component.remoteConfigManagerProvider.get();
    }
  }

  /**
   * Like the other dialog factories below, this ignores the component and returns an injector that
   * assigns nothing.
   */
  public static final class GoogleMapDialogFragmentFactory implements lb.a {
    public GoogleMapDialogFragmentFactory(LessonsComponentModule.LessonsComponent componentParam) {
    }

    @Override
    public final lb a(Object memberInjectorParam) {
      ((GoogleMapDialogFragment) memberInjectorParam).getClass();
      return new LessonsComponentModule.GoogleMapDialogFragmentMembersInjector();
    }
  }

  public static final class GoogleMapDialogFragmentMembersInjector implements lb {
    public GoogleMapDialogFragmentMembersInjector() {
    }

    @Override
    public final void a(Object googleMapDialogFragmentArg) {
      GoogleMapDialogFragment googleMapDialogFragment = (GoogleMapDialogFragment) googleMapDialogFragmentArg;
    }
  }

  public static final class HorizontalGalleryDialogFactory implements lb.a {
    public HorizontalGalleryDialogFactory(LessonsComponentModule.LessonsComponent componentParam) {
    }

    @Override
    public final lb a(Object memberInjectorParam) {
      ((HorizontalGalleryDialog) memberInjectorParam).getClass();
      return new LessonsComponentModule.HorizontalGalleryDialogMembersInjector();
    }
  }

  public static final class HorizontalGalleryDialogMembersInjector implements lb {
    public HorizontalGalleryDialogMembersInjector() {
    }

    @Override
    public final void a(Object horizontalGalleryDialogArg) {
      HorizontalGalleryDialog horizontalGalleryDialog = (HorizontalGalleryDialog) horizontalGalleryDialogArg;
    }
  }

  public static final class ComposeBottomSheetDialogFragmentFactory implements lb.a {
    public ComposeBottomSheetDialogFragmentFactory(
        LessonsComponentModule.LessonsComponent componentParam) {
    }

    @Override
    public final lb a(Object memberInjectorParam) {
      ((ComposeBottomSheetDialogFragment) memberInjectorParam).getClass();
      return new LessonsComponentModule.ComposeBottomSheetDialogFragmentMembersInjector();
    }
  }

  public static final class ComposeBottomSheetDialogFragmentMembersInjector implements lb {
    public ComposeBottomSheetDialogFragmentMembersInjector() {
    }

    @Override
    public final void a(Object composeBottomSheetDialogFragmentArg) {
      ComposeBottomSheetDialogFragment composeBottomSheetDialogFragment = (ComposeBottomSheetDialogFragment) composeBottomSheetDialogFragmentArg;
    }
  }

  public static final class ComposeAlertDialogFragmentFactory implements lb.a {
    public ComposeAlertDialogFragmentFactory(LessonsComponentModule.LessonsComponent componentParam) {
    }

    @Override
    public final lb a(Object memberInjectorParam) {
      ((ComposeAlertDialogFragment) memberInjectorParam).getClass();
      return new LessonsComponentModule.ComposeAlertDialogFragmentMembersInjector();
    }
  }

  public static final class ComposeAlertDialogFragmentMembersInjector implements lb {
    public ComposeAlertDialogFragmentMembersInjector() {
    }

    @Override
    public final void a(Object composeAlertDialogFragmentArg) {
      ComposeAlertDialogFragment composeAlertDialogFragment = (ComposeAlertDialogFragment) composeAlertDialogFragmentArg;
    }
  }
}
