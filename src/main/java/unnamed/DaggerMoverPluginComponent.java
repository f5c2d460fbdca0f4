/*
 * Builds the mover feature's object graph and hands its pieces to fragments and the reply
 * receiver. ComponentFactory.create passes five empty module objects and the Application to
 * AppComponent. Its constructor assigns providers in dependency order: Application to Context,
 * then the Room database, DAOs, repositories, settings, internal services and finally the
 * view-model factories. Each public injector factory provider field supplies a factory. That
 * factory's create() checks the target's type and returns an injector that sets a view-model
 * factory, sets the messenger repository, or sets nothing. MoverPlugin's API service is read
 * during construction, for the API factory and the router, so it has to answer before create() is
 * called.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import java.util.Map;
import javax.inject.Provider;

import de.talrato.profis.partner.plugin.mover.MoverPlugin;
import de.talrato.profis.partner.plugin.mover.common.notifications.MessengerReplyBroadcastReceiver;
import de.talrato.profis.partner.plugin.mover.datasource.database.Database;
import de.talrato.profis.partner.plugin.mover.features.appointment.accept.AppointmentAcceptBottomSheetFragment;
import de.talrato.profis.partner.plugin.mover.features.appointment.cancel.AppointmentCancelBottomSheetFragment;
import de.talrato.profis.partner.plugin.mover.features.appointment.create.CreateAppointmentBottomSheetFragment;
import de.talrato.profis.partner.plugin.mover.features.dashboardarea.nativetabs.PrimeNativeTabsFragment;
import de.talrato.profis.partner.plugin.mover.features.enquirydetails.EnquiryRequestDetailsFragment;
import de.talrato.profis.partner.plugin.mover.features.inbox.InboxFragment;
import de.talrato.profis.partner.plugin.mover.features.messagetemplates.MessageTemplatesBottomSheetFragment;
import de.talrato.profis.partner.plugin.mover.features.messenger.EmptyFragment;
import de.talrato.profis.partner.plugin.mover.features.messenger.MessengerFragment;
import de.talrato.profis.partner.plugin.mover.features.messenger.MessengerOfferWebFragment;
import de.talrato.profis.partner.plugin.mover.features.messenger.MessengerOverviewFragment;
import de.talrato.profis.partner.plugin.mover.features.messenger.WebMessengerFragment;
import de.talrato.profis.partner.plugin.mover.features.pairinsights.PairInsightsFragment;
import de.talrato.profis.partner.plugin.mover.features.profile.settings.ProfileSettingsFragment;
import de.talrato.profis.partner.plugin.mover.features.webview.SingleScreenWebFragment;
import de.talrato.profis.partner.plugin.mover.features.webview.WebViewFragment;
import de.talrato.profis.partner.plugin.mover.shared.dialogs.bottomsheets.ComposableBottomSheetFragment;
import de.talrato.profis.partner.plugin.mover.shared.dialogs.bottomsheets.sdui.SduiBottomSheetFragment;

/**
 * Hand-built dependency graph for the mover feature. factory() is the entry point, and create
 * returns a fully wired AppComponent.
 */
public final class DaggerMoverPluginComponent {

    /**
     * Allocates a new ComponentFactory on each call. The factory has no fields, so callers may
     * keep one or ask again without any difference in the graphs it builds.
     */
    public static ComponentFactory factory() {
        return new ComponentFactory();
    }

    /**
     * Holds no state. Every create() call on any instance produces an AppComponent independent of
     * earlier ones.
     */
    public static final class ComponentFactory {
        /**
         * Each call uses fresh module instances, so two components never share their singletons.
         */
        public final AppComponent create(Application application) {
            // The argument order matches AppComponent's constructor parameters. The Application is
            // the only argument carrying data, and it becomes the root of every Context-based
            // provider below.
            return new AppComponent(new BaseModule(), new DatabaseModule(), new MapperModule(), new ViewModelHolder(), new RepositoryModule(), application);
        }
    }

    /**
     * Holds the providers for one graph. Providers wrapped by ScopedProviders.singleton hand out
     * one instance per component. The view-model factories are created once in the constructor.
     */
    public static final class AppComponent {
        /**
         * Points at this same component.
         */
        public final AppComponent appComponent = this;
        /** The core's REST service factory (set before prepare() builds this), as MessengerNativeRequestFactory builds the mover native API by. */
        public final ServiceFactory apiFactory = MoverPlugin.Companion.getApiService().getApiFactory();
        /** [apiFactory] under the name the mover statistics fetch (ScreenStateCollector) builds its API by. */
        public final ServiceFactory serviceFactory = apiFactory;
        /**
         * Field initializers run before the constructor body, so the dependency fields below are
         * still null when these providers are built. The providers may only read the component
         * later.
         */
        public final MessengerReplyReceiverInjectorFactoryProvider messengerReplyBroadcastReceiverSubcomponentFactoryProvider = new MessengerReplyReceiverInjectorFactoryProvider(this);
        /**
         * Stores only the component. Its get() returns a new WebMessengerInjectorFactory per call,
         * and that factory drops the component because the injector it makes sets no field.
         */
        public final WebMessengerInjectorFactoryProvider webMessengerFragmentSubcomponentFactoryProvider = new WebMessengerInjectorFactoryProvider(this);
        /**
         * The chain for PrimeNativeTabsFragment runs from this provider's get(), to
         * PrimeNativeTabsInjectorFactory.create(fragment), to PrimeNativeTabsInjector.inject,
         * which assigns viewModelFactory(component).
         */
        public final PrimeNativeTabsInjectorFactoryProvider primeNativeTabsFragmentSubcomponentFactoryProvider = new PrimeNativeTabsInjectorFactoryProvider(this);
        /**
         * The injector behind this provider writes
         * CreateAppointmentBottomSheetFragment.viewModelFactory with a map built from this
         * component.
         */
        public final CreateAppointmentInjectorFactoryProvider createAppointmentBottomSheetFragmentSubcomponentFactoryProvider = new CreateAppointmentInjectorFactoryProvider(this);
        /**
         * Same path as the create-appointment provider, but targets
         * AppointmentCancelBottomSheetFragment; a wrong type fails in the factory's create().
         */
        public final AppointmentCancelInjectorFactoryProvider appointmentCancelBottomSheetFragmentSubcomponentFactoryProvider = new AppointmentCancelInjectorFactoryProvider(this);
        /**
         * Same path again for AppointmentAcceptBottomSheetFragment, whose injector also sets
         * viewModelFactory.
         */
        public final AppointmentAcceptInjectorFactoryProvider appointmentAcceptBottomSheetFragmentSubcomponentFactoryProvider = new AppointmentAcceptInjectorFactoryProvider(this);
        /**
         * Its factory ignores the component, and the resulting injector only casts
         * MessengerOfferWebFragment without writing anything.
         */
        public final MessengerOfferWebInjectorFactoryProvider messengerOfferWebFragmentSubcomponentFactoryProvider = new MessengerOfferWebInjectorFactoryProvider(this);
        /**
         * Feeds MessageTemplatesBottomSheetFragment, whose injector assigns a new view-model
         * factory map on every inject.
         */
        public final MessageTemplatesInjectorFactoryProvider messageTemplatesBottomSheetFragmentSubcomponentFactoryProvider = new MessageTemplatesInjectorFactoryProvider(this);
        /**
         * Ends in SingleScreenWebInjector, which sets nothing; the provider still keeps the
         * component reference it was given.
         */
        public final SingleScreenWebInjectorFactoryProvider singleScreenWebFragmentSubcomponentFactoryProvider = new SingleScreenWebInjectorFactoryProvider(this);
        /**
         * InboxFragment's provider. The injector assigns viewModelFactory, and the map it builds
         * has an InboxViewModel2 entry backed by this component's tile cache.
         */
        public final InboxInjectorFactoryProvider inboxFragmentSubcomponentFactoryProvider = new InboxInjectorFactoryProvider(this);
        /**
         * ProfileSettingsFragment's provider, whose injector sets viewModelFactory from
         * AppComponent.viewModelFactory(component).
         */
        public final ProfileSettingsInjectorFactoryProvider profileSettingsFragmentSubcomponentFactoryProvider = new ProfileSettingsInjectorFactoryProvider(this);
        /**
         * Ends in SduiBottomSheetInjector, which writes the fragment's field named factory rather
         * than viewModelFactory.
         */
        public final SduiBottomSheetInjectorFactoryProvider sduiBottomSheetFragmentSubcomponentFactoryProvider = new SduiBottomSheetInjectorFactoryProvider(this);
        /**
         * Its factory and injector take no dependencies. ComposableBottomSheetFragment receives no
         * field from this path.
         */
        public final ComposableBottomSheetInjectorFactoryProvider composableBottomSheetFragmentSubcomponentFactoryProvider = new ComposableBottomSheetInjectorFactoryProvider(this);
        /**
         * Leads to WebViewInjector, which only casts to WebViewFragment.
         */
        public final WebViewInjectorFactoryProvider webViewFragmentSubcomponentFactoryProvider = new WebViewInjectorFactoryProvider(this);
        /**
         * PairInsightsFragment's provider. Its injector sets viewModelFactory on the fragment.
         */
        public final PairInsightsInjectorFactoryProvider pairInsightsFragmentSubcomponentFactoryProvider = new PairInsightsInjectorFactoryProvider(this);
        /**
         * EnquiryRequestDetailsFragment's provider, following the same viewModelFactory assignment
         * as the inbox path.
         */
        public final EnquiryRequestDetailsInjectorFactoryProvider enquiryRequestDetailsFragmentSubcomponentFactoryProvider = new EnquiryRequestDetailsInjectorFactoryProvider(this);
        /**
         * MessengerOverviewFragment's provider; its injector sets viewModelFactory.
         */
        public final MessengerOverviewInjectorFactoryProvider messengerOverviewFragmentSubcomponentFactoryProvider = new MessengerOverviewInjectorFactoryProvider(this);
        /**
         * Despite the fragment's name, this path does set a field: EmptyFragment.viewModelFactory
         * receives a new map per inject.
         */
        public final EmptyFragmentInjectorFactoryProvider emptyFragmentSubcomponentFactoryProvider = new EmptyFragmentInjectorFactoryProvider(this);
        /**
         * The last injector provider. MessengerFragment's injector casts and writes nothing, so
         * its factory drops the component.
         */
        public final MessengerFragmentInjectorFactoryProvider messengerFragmentSubcomponentFactoryProvider = new MessengerFragmentInjectorFactoryProvider(this);
        /**
         * Assigned in the constructor through the scoped wrapper. Both TileCacheDaoFactory and
         * MoverDaoFactory call get() on this one provider, so the inbox DAO and the message
         * template DAO come from the same Database object of this component.
         */
        public final Provider<Database> databaseProvider;
        /**
         * The same provider object is stored again as inboxRepositoryProvider. The plugin
         * configuration and InboxListViewModelFactory therefore read one source of
         * TileCacheManager.
         */
        public final Provider<TileCacheManager> tileCacheManagerProvider;
        /**
         * Wraps the message template DAO. ServiceKeyViewModelFactory is its only consumer in this
         * graph.
         */
        public final Provider<MoverRepository> moverRepositoryProvider;
        /**
         * Supplies the OrderedMapHolder that BottomSheetViewModelFactory passes into each
         * BottomSheetViewModel it builds.
         */
        public final Provider<OrderedMapHolder> bottomSheetRepositoryProvider;
        /**
         * Backs pairingStateViewModelFactory, so every PairingViewModel2 built by this component
         * receives a StateMap from this provider.
         */
        public final Provider<StateMap> stateMapProvider;
        /**
         * Passed to FeatureFlagsFactory as its preferences argument and exposed again as
         * settingsStoreProvider.
         */
        public final Provider<NavEnforcementConfig> navEnforcementConfigProvider;
        /**
         * This single provider object goes to two consumers: RemoteConfigEnvironmentHolderFactory
         * and FeatureFlagsFactory.
         */
        public final Provider<EnvironmentSettings2> environmentSettingsProvider;
        /**
         * Built from environmentSettingsProvider plus a RemoteConfigStorage provider that lives
         * only as a constructor local.
         */
        public final Provider<RemoteConfigEnvironmentHolder> remoteConfigEnvironmentProvider;
        /**
         * LazyHolderFactory returns LazyHolder.INSTANCE, so this provider yields that one object
         * whether or not the wrapper caches it.
         */
        public final Provider<LazyHolder> lazyHolderProvider;
        /**
         * Shared by the inbox and prime tabs view-model factories and by FeatureFlagsFactory.
         * statisticsRepositoryProvider is assigned this same provider object.
         */
        public final Provider<SuspendStateUpdater> suspendStateUpdaterProvider;
        /**
         * Handed to five consumers: FeatureFlagsFactory and the messenger, viewing proposals,
         * message sender and appointment view-model factories.
         */
        public final Provider<EventChannelHolder> eventChannelHolderProvider;
        /**
         * Also stored as internalServiceProviderProvider; both fields refer to this one provider.
         */
        public final Provider<MoverPluginInternalServiceProvider> featureFlagsProvider;
        /**
         * Not wrapped in a scoped provider. It is a plain Provider<Object> whose get() constructs
         * a new PairingViewModel2 on each call, and viewModelFactory maps PairingViewModel2.class
         * to it.
         */
        public final PairingStateViewModelFactory pairingStateViewModelFactory;
        /**
         * Supplies the RefreshRunner that MessengerViewModelFactory passes as the first
         * constructor argument of each MessengerViewModel.
         */
        public final Provider<RefreshRunner> reviewPresenterSource;
        /**
         * Supplies the header repository factory, the second MessengerViewModel argument.
         */
        public final Provider<MessengerHeaderRepositoryFactory> messengerHeaderRepositoryFactoryProvider;
        /**
         * Supplies the LaunchActions used by MessengerViewModel, getMessengerRepository() and the
         * reply receiver's injector alike.
         */
        public final Provider<LaunchActions> launchActionsProvider;
        /**
         * This field and the eight below are unscoped factories like pairingStateViewModelFactory.
         * Each get() builds a new view model, while the inputs come from the providers assigned
         * earlier in the constructor.
         */
        public final MessengerViewModelFactory messengerViewModelFactory;
        public final PairingViewModelFactory pairingViewModelFactory;
        public final BottomSheetViewModelFactory bottomSheetViewModelFactory;
        /**
         * Combines three inputs: the tile cache manager, the inbox services provider and the
         * statistics updater.
         */
        public final InboxListViewModelFactory inboxListViewModelFactory;
        public final ServiceKeyViewModelFactory serviceKeyViewModelFactory;
        public final ViewingProposalsViewModelFactory viewingProposalsViewModelFactory;
        public final MessageSenderViewModelFactory messageSenderViewModelFactory;
        public final AppointmentViewModelFactory appointmentViewModelFactory;
        /**
         * The last view-model factory the constructor assigns; it reads only the statistics
         * updater.
         */
        public final PrimeNativeTabsViewModelFactory primeNativeTabsViewModelFactory;
        /**
         * The services MoverPlugin.getConfiguration() injects into the plugin: the inbox tile cache, the
         * statistics (SuspendStateUpdater: valueState, updateInBackground) and the internal services
         * (featureFlagsProvider's node), the settings store, the network monitor and the app's WorkManager.
         */
        public final Provider<TileCacheManager> inboxRepositoryProvider;
        /**
         * The same provider object as navEnforcementConfigProvider. Reading the settings store
         * here yields the NavEnforcementConfig that FeatureFlagsFactory receives.
         */
        public final Provider<NavEnforcementConfig> settingsStoreProvider;
        /**
         * Has a scoped provider of its own; no other provider in this graph takes it as input.
         */
        public final Provider<NetworkMonitor> networkMonitorProvider;
        /**
         * Resolves the app's WorkManager from the Application captured in the constructor.
         */
        public final Provider<androidx.work.WorkManager> workManagerProvider;
        /**
         * An alias of featureFlagsProvider, used under the name MoverPlugin's configuration reads.
         */
        public final Provider<MoverPluginInternalServiceProvider> internalServiceProviderProvider;
        /**
         * An alias of suspendStateUpdaterProvider. Statistics read through it come from the same
         * updater the inbox view models use.
         */
        public final Provider<SuspendStateUpdater> statisticsRepositoryProvider;

        /**
         * Runs after all field initializers, including the apiFactory read and the eighteen
         * injector factory providers. It assigns every remaining final field once, with
         * linkHandler last.
         */
        public AppComponent(
                BaseModule baseModule,
                DatabaseModule databaseModule,
                MapperModule mapperModule,
                ViewModelHolder viewModelHolder,
                RepositoryModule repositoryModule,
                Application application
        ) {
            // Order matters: each provider is built from ones already assigned above it. Moving a
            // line ahead of its inputs would pass null.
            Provider<Application> applicationHolder = InstanceFactory.create(application);
            // Adapts the Application provider into a Provider<Context>. DatabaseFactory is its
            // only consumer and receives it by its concrete class.
            BaseModuleApplicationFactory applicationFactory = new BaseModuleApplicationFactory(baseModule, applicationHolder);
            // Both DAO providers derive from this one database provider, so they share a single
            // Database.
            databaseProvider = ScopedProviders.singleton(new DatabaseFactory(mapperModule, applicationFactory));
            // Uses the raw Provider type and is kept only in this local, so no field exposes the
            // inbox DAO. TileCacheManagerFactory asks it for the DAO when it builds the manager.
            Provider tileCacheDaoProvider = ScopedProviders.singleton(new TileCacheDaoFactory(databaseModule, databaseProvider));
            // The ViewModelHolder instance is passed in and not stored. The manager is constructed
            // from the DAO alone.
            tileCacheManagerProvider = ScopedProviders.singleton(new TileCacheManagerFactory(viewModelHolder, tileCacheDaoProvider));
            // Reads databaseProvider, like the inbox DAO line. It must therefore stay below the
            // databaseProvider assignment.
            Provider moverDaoProvider = ScopedProviders.singleton(new MoverDaoFactory(databaseModule, databaseProvider));
            // MoverRepository is built over the template DAO local from the line above.
            moverRepositoryProvider = ScopedProviders.singleton(new MoverRepositoryFactory(viewModelHolder, moverDaoProvider));
            // Has no inputs. It could move anywhere before bottomSheetViewModelFactory is built,
            // but not after.
            bottomSheetRepositoryProvider = ScopedProviders.singleton(new BottomSheetRepositoryFactory());
            // Has no inputs. It must precede pairingStateViewModelFactory, which takes it.
            stateMapProvider = ScopedProviders.singleton(new StateMapFactory());
            // The module argument is dropped by the factory; NavEnforcementConfig comes from a
            // no-argument constructor.
            navEnforcementConfigProvider = ScopedProviders.singleton(new NavEnforcementConfigFactory(viewModelHolder));
            // Must precede both remoteConfigEnvironmentProvider and featureFlagsProvider, which
            // take this provider.
            environmentSettingsProvider = ScopedProviders.singleton(new EnvironmentSettingsFactory(viewModelHolder));
            // A local only: the remote config holder on the next statement is its sole consumer.
            Provider remoteConfigStorageProvider = ScopedProviders.singleton(new RemoteConfigStorageFactory(viewModelHolder));
            // Needs environmentSettingsProvider and remoteConfigStorageProvider, so both must
            // already be assigned.
            remoteConfigEnvironmentProvider = ScopedProviders.singleton(new RemoteConfigEnvironmentHolderFactory(repositoryModule, environmentSettingsProvider, remoteConfigStorageProvider));
            // These three no-input providers are placed before featureFlagsProvider, which takes
            // all three.
            lazyHolderProvider = ScopedProviders.singleton(new LazyHolderFactory());
            // Also consumed later by inboxListViewModelFactory and
            // primeNativeTabsViewModelFactory, through the suspendStateUpdaters alias.
            suspendStateUpdaterProvider = ScopedProviders.singleton(new SuspendStateUpdaterFactory());
            // Later passed to the messenger view-model factory and, through the eventChannels
            // alias, to three more factories.
            eventChannelHolderProvider = ScopedProviders.singleton(new EventChannelHolderFactory());
            // Must come after all six providers it consumes.
            featureFlagsProvider = ScopedProviders.singleton(new FeatureFlagsFactory(repositoryModule, navEnforcementConfigProvider, remoteConfigEnvironmentProvider, environmentSettingsProvider, lazyHolderProvider, suspendStateUpdaterProvider, eventChannelHolderProvider));
            // The view-model factories are plain objects over scoped providers. Each is created
            // once here and shared by every MapViewModelFactory built later.
            pairingStateViewModelFactory = new PairingStateViewModelFactory(stateMapProvider);
            // Must precede messengerViewModelFactory, which takes this provider first among its
            // four inputs.
            reviewPresenterSource = ScopedProviders.singleton(new ReviewPresenterProviderFactory(viewModelHolder));
            // The header repository factory provider, which also has no real inputs.
            messengerHeaderRepositoryFactoryProvider = ScopedProviders.singleton(new MessengerHeaderRepositoryFactoryFactory());
            // Assigned before messengerViewModelFactory and read again by getMessengerRepository()
            // and the reply receiver injector.
            launchActionsProvider = ScopedProviders.singleton(new LaunchActionsFactory(viewModelHolder));
            // The arguments follow MessengerViewModel's order: refresh runner, header factory,
            // launch actions, event channels.
            messengerViewModelFactory = new MessengerViewModelFactory(reviewPresenterSource, messengerHeaderRepositoryFactoryProvider, launchActionsProvider, eventChannelHolderProvider);
            // A raw local provider whose only reader is pairingViewModelFactory on the next
            // statement.
            Provider pairingDependencyProvider = ScopedProviders.singleton(new PairingDependencyFactory());
            // Builds PairingViewModel instances, a class separate from PairingViewModel2 with its
            // own map entry.
            pairingViewModelFactory = new PairingViewModelFactory(pairingDependencyProvider);
            // Uses the field assigned near the top of the constructor, so it sees the same
            // OrderedMapHolder provider.
            bottomSheetViewModelFactory = new BottomSheetViewModelFactory(bottomSheetRepositoryProvider);
            // A raw local provider of MoverServices, read only by the inbox list factory.
            Provider inboxDependencyProvider = ScopedProviders.singleton(new InboxDependencyFactory(viewModelHolder));
            // Local aliases holding the same providers as the fields.
            Provider<SuspendStateUpdater> suspendStateUpdaters = suspendStateUpdaterProvider;
            // The argument order must match InboxListViewModelFactory's constructor: tiles,
            // banners, statistics. Swapping the two providers that share the raw type would still
            // compile.
            inboxListViewModelFactory = new InboxListViewModelFactory(tileCacheManagerProvider, inboxDependencyProvider, suspendStateUpdaters);
            // The service-key view model receives the repository over the template DAO.
            serviceKeyViewModelFactory = new ServiceKeyViewModelFactory(moverRepositoryProvider);
            // Gives the next four statements one shorter name for the event channel provider.
            Provider<EventChannelHolder> eventChannels = eventChannelHolderProvider;
            viewingProposalsViewModelFactory = new ViewingProposalsViewModelFactory(eventChannels, 0);
            // Message sender view models get the same event channel provider as the messenger and
            // appointment ones.
            messageSenderViewModelFactory = new MessageSenderViewModelFactory(eventChannels);
            // Appointment view models read the shared event channel holder through this factory.
            appointmentViewModelFactory = new AppointmentViewModelFactory(eventChannels);
            // Prime tabs view models share the statistics updater with the inbox.
            primeNativeTabsViewModelFactory = new PrimeNativeTabsViewModelFactory(suspendStateUpdaters);
            // Points to the same provider object, not a copy, so both names resolve to one
            // TileCacheManager source.
            inboxRepositoryProvider = tileCacheManagerProvider;
            // The settings store name for the NavEnforcementConfig provider.
            settingsStoreProvider = navEnforcementConfigProvider;
            // The constructor reference runs only when get() is called on it, building a
            // NetworkMonitor with no arguments.
            networkMonitorProvider = ScopedProviders.singleton(NetworkMonitor::new);
            // The lambda captures the constructor's Application parameter. WorkManager.getInstance
            // is deferred until the provider is asked.
            workManagerProvider = ScopedProviders.singleton(() -> androidx.work.WorkManager.getInstance(application));
            // The internal services under a second field name; no new provider is created.
            internalServiceProviderProvider = featureFlagsProvider;
            // The statistics repository shares its provider with the inbox, the prime tabs and the
            // feature flags.
            statisticsRepositoryProvider = suspendStateUpdaterProvider;
            // MoverPlugin builds the component after publishing itself with the core's services.
            linkHandler = MoverPlugin.Companion.getApiService().getRouter();
        }

        /**
         * The core's router: the mover screens open, resolve and navigate links through it (as
         * PairInsightsFragment fires an error's navigation target through the core link store).
         */
        public final Router linkHandler;

        /** The same router, as the messenger resolves a push's link (MessengerRefreshLambda). */
        public final Router getDeepLinkResolver() {
            // Returns the router read during construction. A later change to the API service's
            // router is not reflected here.
            return linkHandler;
        }

        /** The core's login session, whose access token the mover's authorized calls send. */
        public final SessionProvider2 getAuthTokenProvider() {
            // Unlike the router, this is looked up on MoverPlugin's API service on every call. The
            // result follows whatever authentication service that service returns at the time.
            return MoverPlugin.Companion.getApiService().getAuthenticationService();
        }

        /** The mover's settings store (NavEnforcementConfig keeps "show_reboarding" in it). */
        public final MoverSettings getSettings() {
            // A new MoverSettings per call. It has no fields, so any instance reads the same
            // preferences.
            return new MoverSettings();
        }

        /** The mover's own shared preferences, as NavEnforcementConfig's other values use them. */
        public static final class MoverSettings {
            /**
             * Resolves the preferences on each call instead of caching them.
             */
            public final android.content.SharedPreferences store() {
                // The file name "mover_shared_preferences" is fixed here. Changing it would point
                // the settings at a different, empty store.
                return MoverPlugin.Companion.getApiService().getPreferencesService().getSharedPreferences("mover_shared_preferences");
            }
        }

        /** The messenger repository (the one MessengerReplyBroadcastReceiver is injected with). */
        public final LaunchActions getMessengerRepository() {
            // Reads launchActionsProvider, the same provider that MessengerReplyReceiverInjector
            // and MessengerViewModelFactory draw from.
            return launchActionsProvider.get();
        }

        /**
         * Builds a new map on every call, so each injected fragment gets its own
         * MapViewModelFactory over the same shared view-model factories.
         */
        public static ViewModelFactory viewModelFactory(AppComponent component) {
            // 10 is the number of entries put below.
            MapBuilder<Class<?>, Object> builder = MapBuilder.newMapBuilder(10);
            // Keys are view-model classes and values are the component's unscoped factories. For
            // example, asking for PairingViewModel2.class reaches pairingStateViewModelFactory,
            // whose get() returns a new PairingViewModel2 over the StateMap.
            builder.put(PairingViewModel2.class, component.pairingStateViewModelFactory);
            // MessengerViewModel resolves to the four-input factory assigned in the constructor.
            builder.put(MessengerViewModel.class, component.messengerViewModelFactory);
            // PairingViewModel and PairingViewModel2 are distinct keys with distinct factories and
            // repositories.
            builder.put(PairingViewModel.class, component.pairingViewModelFactory);
            // Bottom sheet view models are built over the OrderedMapHolder provider.
            builder.put(BottomSheetViewModel.class, component.bottomSheetViewModelFactory);
            // The key InboxViewModel2 maps to inboxListViewModelFactory.
            builder.put(InboxViewModel2.class, component.inboxListViewModelFactory);
            // ServiceKeyViewModel resolves to the template-backed repository factory.
            builder.put(ServiceKeyViewModel.class, component.serviceKeyViewModelFactory);
            // ViewingProposalsViewModel resolves to its event-channel factory.
            builder.put(ViewingProposalsViewModel.class, component.viewingProposalsViewModelFactory);
            // The message sender entry shares its event channel provider with the two entries
            // around it.
            builder.put(MessageSenderViewModel.class, component.messageSenderViewModelFactory);
            // The appointment entry, used by the create, cancel and accept sheets through their
            // injected maps.
            builder.put(AppointmentViewModel.class, component.appointmentViewModelFactory);
            // The tenth entry, matching the capacity passed to newMapBuilder.
            builder.put(PrimeNativeTabsViewModel.class, component.primeNativeTabsViewModelFactory);
            // A raw Map; the builder holds exactly the ten pairs put above.
            Map mapping = builder.build();
            // A new ViewModelFactory wraps this map, so two calls give two wrappers over the same
            // per-class factories.
            return new ViewModelFactory(mapping);
        }
    }

    /**
     * Sets the receiver's launchActions from the singleton provider, so every receiver of one
     * component shares one instance.
     */
    public static final class MessengerReplyReceiverInjector implements MemberInjector {
        /**
         * The only state the injector keeps; no receiver reference survives between inject calls.
         */
        public final AppComponent component;

        /**
         * Called with the component by the matching factory's create().
         */
        public MessengerReplyReceiverInjector(AppComponent component) {
            this.component = component;
        }

        /**
         * The cast throws ClassCastException for any other type before anything is written. The
         * receiver's messengerRepository then gets the LaunchActions from launchActionsProvider.
         */
        @Override
        public final void inject(Object instance) {
            ((MessengerReplyBroadcastReceiver) instance).messengerRepository = component.launchActionsProvider.get();
        }
    }

    /**
     * Injects no fields. The cast only checks the type and throws ClassCastException on a
     * mismatch.
     */
    public static final class WebMessengerInjector implements MemberInjector {
        @Override
        public final void inject(Object instance) {
            WebMessengerFragment fragment = (WebMessengerFragment) instance;
        }
    }

    /**
     * Gives the fragment a newly built MapViewModelFactory on each inject, overwriting any earlier
     * one.
     */
    public static final class PrimeNativeTabsInjector implements MemberInjector {
        /**
         * Needed so each inject can build a map over this component's view-model factories.
         */
        public final AppComponent component;

        /**
         * Stores the component given by PrimeNativeTabsInjectorFactory.
         */
        public PrimeNativeTabsInjector(AppComponent component) {
            this.component = component;
        }

        /**
         * Overwrites viewModelFactory on every call, so the fragment keeps the map from its latest
         * inject.
         */
        @Override
        public final void inject(Object instance) {
            ((PrimeNativeTabsFragment) instance).viewModelFactory = AppComponent.viewModelFactory(component);
        }
    }

    /**
     * Same pattern as PrimeNativeTabsInjector: a new MapViewModelFactory on each inject.
     */
    public static final class CreateAppointmentInjector implements MemberInjector {
        /**
         * The component whose view-model factories the create-appointment sheet's map refers to.
         */
        public final AppComponent component;

        /**
         * Receives the component from CreateAppointmentInjectorFactory.create.
         */
        public CreateAppointmentInjector(AppComponent component) {
            this.component = component;
        }

        /**
         * Builds a new ten-entry map for the create-appointment sheet; the appointment entry is
         * the one that sheet's view model class matches.
         */
        @Override
        public final void inject(Object instance) {
            ((CreateAppointmentBottomSheetFragment) instance).viewModelFactory = AppComponent.viewModelFactory(component);
        }
    }

    /**
     * Same pattern as PrimeNativeTabsInjector: a new MapViewModelFactory on each inject.
     */
    public static final class AppointmentCancelInjector implements MemberInjector {
        /**
         * The component whose factories back the cancel sheet's map.
         */
        public final AppComponent component;

        /**
         * Stores the component passed by AppointmentCancelInjectorFactory.
         */
        public AppointmentCancelInjector(AppComponent component) {
            this.component = component;
        }

        /**
         * Fails with ClassCastException before building a map if the instance is not an
         * AppointmentCancelBottomSheetFragment.
         */
        @Override
        public final void inject(Object instance) {
            ((AppointmentCancelBottomSheetFragment) instance).viewModelFactory = AppComponent.viewModelFactory(component);
        }
    }

    /**
     * Same pattern as PrimeNativeTabsInjector: a new MapViewModelFactory on each inject.
     */
    public static final class AppointmentAcceptInjector implements MemberInjector {
        /**
         * The component whose factories back the accept sheet's map.
         */
        public final AppComponent component;

        /**
         * Stores the component passed by AppointmentAcceptInjectorFactory.
         */
        public AppointmentAcceptInjector(AppComponent component) {
            this.component = component;
        }

        /**
         * Same assignment as the cancel sheet, on AppointmentAcceptBottomSheetFragment's
         * viewModelFactory.
         */
        @Override
        public final void inject(Object instance) {
            ((AppointmentAcceptBottomSheetFragment) instance).viewModelFactory = AppComponent.viewModelFactory(component);
        }
    }

    /**
     * Injects no fields; the cast only enforces the fragment type.
     */
    public static final class MessengerOfferWebInjector implements MemberInjector {
        /**
         * Needs no component, so the class has no fields or constructor of its own.
         */
        @Override
        public final void inject(Object instance) {
            MessengerOfferWebFragment fragment = (MessengerOfferWebFragment) instance;
        }
    }

    /**
     * Assigns a fresh MapViewModelFactory to the bottom sheet on each inject.
     */
    public static final class MessageTemplatesInjector implements MemberInjector {
        /**
         * Keeps the component for building the templates sheet's view-model map.
         */
        public final AppComponent component;

        /**
         * Stores the component passed by MessageTemplatesInjectorFactory.
         */
        public MessageTemplatesInjector(AppComponent component) {
            this.component = component;
        }

        /**
         * Writes the templates bottom sheet's viewModelFactory after the type check implied by the
         * cast.
         */
        @Override
        public final void inject(Object instance) {
            ((MessageTemplatesBottomSheetFragment) instance).viewModelFactory = AppComponent.viewModelFactory(component);
        }
    }

    /**
     * Injects no fields; the cast only enforces the fragment type.
     */
    public static final class SingleScreenWebInjector implements MemberInjector {
        /**
         * Has no fields; the cast is the whole effect of inject.
         */
        @Override
        public final void inject(Object instance) {
            SingleScreenWebFragment fragment = (SingleScreenWebFragment) instance;
        }
    }

    /**
     * Assigns a fresh MapViewModelFactory to the inbox fragment on each inject.
     */
    public static final class InboxInjector implements MemberInjector {
        /**
         * Keeps the component for building the inbox fragment's map.
         */
        public final AppComponent component;

        /**
         * Stores the component passed by InboxInjectorFactory.
         */
        public InboxInjector(AppComponent component) {
            this.component = component;
        }

        /**
         * The inbox fragment's map resolves InboxViewModel2 through inboxListViewModelFactory.
         */
        @Override
        public final void inject(Object instance) {
            ((InboxFragment) instance).viewModelFactory = AppComponent.viewModelFactory(component);
        }
    }

    /**
     * Assigns a fresh MapViewModelFactory to the settings fragment on each inject.
     */
    public static final class ProfileSettingsInjector implements MemberInjector {
        /**
         * Keeps the component for the settings fragment's map.
         */
        public final AppComponent component;

        /**
         * Stores the component passed by ProfileSettingsInjectorFactory.
         */
        public ProfileSettingsInjector(AppComponent component) {
            this.component = component;
        }

        /**
         * Overwrites ProfileSettingsFragment.viewModelFactory with a new map.
         */
        @Override
        public final void inject(Object instance) {
            ((ProfileSettingsFragment) instance).viewModelFactory = AppComponent.viewModelFactory(component);
        }
    }

    /**
     * Assigns a fresh MapViewModelFactory to the bottom sheet on each inject.
     */
    public static final class SduiBottomSheetInjector implements MemberInjector {
        /**
         * Keeps the component for the SDUI sheet's map.
         */
        public final AppComponent component;

        /**
         * Stores the component passed by SduiBottomSheetInjectorFactory.
         */
        public SduiBottomSheetInjector(AppComponent component) {
            this.component = component;
        }

        /**
         * Targets the fragment's field named factory. Renaming either side breaks only this
         * injector.
         */
        @Override
        public final void inject(Object instance) {
            ((SduiBottomSheetFragment) instance).factory = AppComponent.viewModelFactory(component);
        }
    }

    /**
     * Injects no fields; the cast only enforces the fragment type.
     */
    public static final class ComposableBottomSheetInjector implements MemberInjector {
        /**
         * Has no fields; inject has no effect beyond the cast.
         */
        @Override
        public final void inject(Object instance) {
            ComposableBottomSheetFragment fragment = (ComposableBottomSheetFragment) instance;
        }
    }

    /**
     * Injects no fields; the cast only enforces the fragment type.
     */
    public static final class WebViewInjector implements MemberInjector {
        /**
         * Has no fields; a non-WebViewFragment argument throws at the cast.
         */
        @Override
        public final void inject(Object instance) {
            WebViewFragment fragment = (WebViewFragment) instance;
        }
    }

    /**
     * Assigns a fresh MapViewModelFactory to the fragment on each inject.
     */
    public static final class PairInsightsInjector implements MemberInjector {
        /**
         * Keeps the component for PairInsightsFragment's map.
         */
        public final AppComponent component;

        /**
         * Stores the component passed by PairInsightsInjectorFactory.
         */
        public PairInsightsInjector(AppComponent component) {
            this.component = component;
        }

        /**
         * Assigns the insights fragment's viewModelFactory from AppComponent.viewModelFactory.
         */
        @Override
        public final void inject(Object instance) {
            ((PairInsightsFragment) instance).viewModelFactory = AppComponent.viewModelFactory(component);
        }
    }

    /**
     * Assigns a fresh MapViewModelFactory to the fragment on each inject.
     */
    public static final class EnquiryRequestDetailsInjector implements MemberInjector {
        /**
         * Keeps the component for the enquiry details map.
         */
        public final AppComponent component;

        /**
         * Stores the component passed by EnquiryRequestDetailsInjectorFactory.
         */
        public EnquiryRequestDetailsInjector(AppComponent component) {
            this.component = component;
        }

        /**
         * Assigns a new map to EnquiryRequestDetailsFragment.viewModelFactory.
         */
        @Override
        public final void inject(Object instance) {
            ((EnquiryRequestDetailsFragment) instance).viewModelFactory = AppComponent.viewModelFactory(component);
        }
    }

    /**
     * Assigns a fresh MapViewModelFactory to the fragment on each inject.
     */
    public static final class MessengerOverviewInjector implements MemberInjector {
        /**
         * Keeps the component for the messenger overview map.
         */
        public final AppComponent component;

        /**
         * Stores the component passed by MessengerOverviewInjectorFactory.
         */
        public MessengerOverviewInjector(AppComponent component) {
            this.component = component;
        }

        /**
         * Writes MessengerOverviewFragment.viewModelFactory on each call.
         */
        @Override
        public final void inject(Object instance) {
            ((MessengerOverviewFragment) instance).viewModelFactory = AppComponent.viewModelFactory(component);
        }
    }

    /**
     * Assigns a fresh MapViewModelFactory to the fragment on each inject.
     */
    public static final class EmptyFragmentInjector implements MemberInjector {
        /**
         * Keeps the component for EmptyFragment's map.
         */
        public final AppComponent component;

        /**
         * Stores the component passed by EmptyFragmentInjectorFactory.
         */
        public EmptyFragmentInjector(AppComponent component) {
            this.component = component;
        }

        /**
         * EmptyFragment still receives a full ten-entry map.
         */
        @Override
        public final void inject(Object instance) {
            ((EmptyFragment) instance).viewModelFactory = AppComponent.viewModelFactory(component);
        }
    }

    /**
     * Injects no fields; the cast only enforces the fragment type.
     */
    public static final class MessengerFragmentInjector implements MemberInjector {
        /**
         * Has no fields; MessengerFragment gets nothing from this path.
         */
        @Override
        public final void inject(Object instance) {
            MessengerFragment fragment = (MessengerFragment) instance;
        }
    }

    /**
     * Created fresh by MessengerReplyReceiverInjectorFactoryProvider.get() and bound to that
     * provider's component.
     */
    public static final class MessengerReplyReceiverInjectorFactory implements MemberInjector.Factory {
        public final AppComponent component;

        /**
         * Receives the component from its provider.
         */
        public MessengerReplyReceiverInjectorFactory(AppComponent component) {
            this.component = component;
        }

        /**
         * The cast and getClass throw on a wrong type or null before any injector is made. The
         * injector keeps only the component, not the instance.
         */
        @Override
        public final MemberInjector create(Object instance) {
            ((MessengerReplyBroadcastReceiver) instance).getClass();
            // Returns a new injector per call; several receivers may be injected by separate
            // injectors over one component.
            return new MessengerReplyReceiverInjector(component);
        }
    }

    /**
     * Needs no stored component, since WebMessengerInjector has no dependencies.
     */
    public static final class WebMessengerInjectorFactory implements MemberInjector.Factory {
        /**
         * The component is not kept, because the injector it creates needs no dependencies.
         */
        public WebMessengerInjectorFactory(AppComponent component) {}

        /**
         * A wrong type throws ClassCastException; null passes the cast and then throws
         * NullPointerException at getClass().
         */
        @Override
        public final MemberInjector create(Object instance) {
            ((WebMessengerFragment) instance).getClass();
            // Returns a new stateless injector; nothing ties it to the fragment passed to
            // create().
            return new WebMessengerInjector();
        }
    }

    /**
     * Made by PrimeNativeTabsInjectorFactoryProvider.get(), one per call.
     */
    public static final class PrimeNativeTabsInjectorFactory implements MemberInjector.Factory {
        public final AppComponent component;

        /**
         * Stores the provider's component for the injectors it creates.
         */
        public PrimeNativeTabsInjectorFactory(AppComponent component) {
            this.component = component;
        }

        /**
         * A null or mistyped instance throws here; a new injector is returned on every call.
         */
        @Override
        public final MemberInjector create(Object instance) {
            ((PrimeNativeTabsFragment) instance).getClass();
            return new PrimeNativeTabsInjector(component);
        }
    }

    /**
     * The create-appointment factory, bound to one component.
     */
    public static final class CreateAppointmentInjectorFactory implements MemberInjector.Factory {
        public final AppComponent component;

        /**
         * Receives the component from CreateAppointmentInjectorFactoryProvider.
         */
        public CreateAppointmentInjectorFactory(AppComponent component) {
            this.component = component;
        }

        /**
         * Checks the sheet's type and non-nullness, then returns a new CreateAppointmentInjector.
         */
        @Override
        public final MemberInjector create(Object instance) {
            ((CreateAppointmentBottomSheetFragment) instance).getClass();
            return new CreateAppointmentInjector(component);
        }
    }

    /**
     * The cancel-sheet factory, bound to one component.
     */
    public static final class AppointmentCancelInjectorFactory implements MemberInjector.Factory {
        public final AppComponent component;

        /**
         * Receives the component from AppointmentCancelInjectorFactoryProvider.
         */
        public AppointmentCancelInjectorFactory(AppComponent component) {
            this.component = component;
        }

        /**
         * Type and null check for the cancel sheet, followed by a new injector over the stored
         * component.
         */
        @Override
        public final MemberInjector create(Object instance) {
            ((AppointmentCancelBottomSheetFragment) instance).getClass();
            return new AppointmentCancelInjector(component);
        }
    }

    /**
     * The accept-sheet factory, bound to one component.
     */
    public static final class AppointmentAcceptInjectorFactory implements MemberInjector.Factory {
        public final AppComponent component;

        /**
         * Receives the component from AppointmentAcceptInjectorFactoryProvider.
         */
        public AppointmentAcceptInjectorFactory(AppComponent component) {
            this.component = component;
        }

        /**
         * Type and null check for the accept sheet before building its injector.
         */
        @Override
        public final MemberInjector create(Object instance) {
            ((AppointmentAcceptBottomSheetFragment) instance).getClass();
            return new AppointmentAcceptInjector(component);
        }
    }

    /**
     * Stores nothing, because MessengerOfferWebInjector needs no component.
     */
    public static final class MessengerOfferWebInjectorFactory implements MemberInjector.Factory {
        /**
         * Ignores the component, because its injector sets nothing.
         */
        public MessengerOfferWebInjectorFactory(AppComponent component) {}

        /**
         * Verifies a non-null MessengerOfferWebFragment, then returns an injector that sets
         * nothing.
         */
        @Override
        public final MemberInjector create(Object instance) {
            ((MessengerOfferWebFragment) instance).getClass();
            return new MessengerOfferWebInjector();
        }
    }

    /**
     * The templates factory, bound to one component.
     */
    public static final class MessageTemplatesInjectorFactory implements MemberInjector.Factory {
        public final AppComponent component;

        /**
         * Receives the component from MessageTemplatesInjectorFactoryProvider.
         */
        public MessageTemplatesInjectorFactory(AppComponent component) {
            this.component = component;
        }

        /**
         * Verifies a non-null MessageTemplatesBottomSheetFragment before building its injector.
         */
        @Override
        public final MemberInjector create(Object instance) {
            ((MessageTemplatesBottomSheetFragment) instance).getClass();
            return new MessageTemplatesInjector(component);
        }
    }

    /**
     * Stores nothing, because SingleScreenWebInjector needs no component.
     */
    public static final class SingleScreenWebInjectorFactory implements MemberInjector.Factory {
        /**
         * Ignores the component, because its injector sets nothing.
         */
        public SingleScreenWebInjectorFactory(AppComponent component) {}

        /**
         * Type and null check for the single-screen web fragment; the injector returned sets no
         * field.
         */
        @Override
        public final MemberInjector create(Object instance) {
            ((SingleScreenWebFragment) instance).getClass();
            return new SingleScreenWebInjector();
        }
    }

    /**
     * The inbox factory, bound to one component.
     */
    public static final class InboxInjectorFactory implements MemberInjector.Factory {
        public final AppComponent component;

        /**
         * Receives the component from InboxInjectorFactoryProvider.
         */
        public InboxInjectorFactory(AppComponent component) {
            this.component = component;
        }

        /**
         * Verifies a non-null InboxFragment before returning an InboxInjector.
         */
        @Override
        public final MemberInjector create(Object instance) {
            ((InboxFragment) instance).getClass();
            return new InboxInjector(component);
        }
    }

    /**
     * The settings factory, bound to one component.
     */
    public static final class ProfileSettingsInjectorFactory implements MemberInjector.Factory {
        public final AppComponent component;

        /**
         * Receives the component from ProfileSettingsInjectorFactoryProvider.
         */
        public ProfileSettingsInjectorFactory(AppComponent component) {
            this.component = component;
        }

        /**
         * Verifies a non-null ProfileSettingsFragment before returning its injector.
         */
        @Override
        public final MemberInjector create(Object instance) {
            ((ProfileSettingsFragment) instance).getClass();
            return new ProfileSettingsInjector(component);
        }
    }

    /**
     * The SDUI sheet factory, bound to one component.
     */
    public static final class SduiBottomSheetInjectorFactory implements MemberInjector.Factory {
        public final AppComponent component;

        /**
         * Receives the component from SduiBottomSheetInjectorFactoryProvider.
         */
        public SduiBottomSheetInjectorFactory(AppComponent component) {
            this.component = component;
        }

        /**
         * Verifies a non-null SduiBottomSheetFragment before returning its injector.
         */
        @Override
        public final MemberInjector create(Object instance) {
            ((SduiBottomSheetFragment) instance).getClass();
            return new SduiBottomSheetInjector(component);
        }
    }

    /**
     * Stores nothing, because ComposableBottomSheetInjector needs no component.
     */
    public static final class ComposableBottomSheetInjectorFactory implements MemberInjector.Factory {
        /**
         * Ignores the component, because its injector sets nothing.
         */
        public ComposableBottomSheetInjectorFactory(AppComponent component) {}

        /**
         * Checks the composable sheet's type and non-nullness; the injector returned sets nothing.
         */
        @Override
        public final MemberInjector create(Object instance) {
            ((ComposableBottomSheetFragment) instance).getClass();
            return new ComposableBottomSheetInjector();
        }
    }

    /**
     * Stores nothing, because WebViewInjector needs no component.
     */
    public static final class WebViewInjectorFactory implements MemberInjector.Factory {
        /**
         * Ignores the component, because its injector sets nothing.
         */
        public WebViewInjectorFactory(AppComponent component) {}

        /**
         * Checks for a non-null WebViewFragment and returns a stateless injector.
         */
        @Override
        public final MemberInjector create(Object instance) {
            ((WebViewFragment) instance).getClass();
            return new WebViewInjector();
        }
    }

    /**
     * The insights factory, bound to one component.
     */
    public static final class PairInsightsInjectorFactory implements MemberInjector.Factory {
        public final AppComponent component;

        /**
         * Receives the component from PairInsightsInjectorFactoryProvider.
         */
        public PairInsightsInjectorFactory(AppComponent component) {
            this.component = component;
        }

        /**
         * Verifies a non-null PairInsightsFragment before returning its injector.
         */
        @Override
        public final MemberInjector create(Object instance) {
            ((PairInsightsFragment) instance).getClass();
            return new PairInsightsInjector(component);
        }
    }

    /**
     * The enquiry details factory, bound to one component.
     */
    public static final class EnquiryRequestDetailsInjectorFactory implements MemberInjector.Factory {
        public final AppComponent component;

        /**
         * Receives the component from EnquiryRequestDetailsInjectorFactoryProvider.
         */
        public EnquiryRequestDetailsInjectorFactory(AppComponent component) {
            this.component = component;
        }

        /**
         * Verifies a non-null EnquiryRequestDetailsFragment before returning its injector.
         */
        @Override
        public final MemberInjector create(Object instance) {
            ((EnquiryRequestDetailsFragment) instance).getClass();
            return new EnquiryRequestDetailsInjector(component);
        }
    }

    /**
     * The messenger overview factory, bound to one component.
     */
    public static final class MessengerOverviewInjectorFactory implements MemberInjector.Factory {
        public final AppComponent component;

        /**
         * Receives the component from MessengerOverviewInjectorFactoryProvider.
         */
        public MessengerOverviewInjectorFactory(AppComponent component) {
            this.component = component;
        }

        /**
         * Verifies a non-null MessengerOverviewFragment before returning its injector.
         */
        @Override
        public final MemberInjector create(Object instance) {
            ((MessengerOverviewFragment) instance).getClass();
            return new MessengerOverviewInjector(component);
        }
    }

    /**
     * The EmptyFragment factory, bound to one component.
     */
    public static final class EmptyFragmentInjectorFactory implements MemberInjector.Factory {
        public final AppComponent component;

        /**
         * Receives the component from EmptyFragmentInjectorFactoryProvider.
         */
        public EmptyFragmentInjectorFactory(AppComponent component) {
            this.component = component;
        }

        /**
         * Verifies a non-null EmptyFragment before returning an injector that sets its
         * viewModelFactory.
         */
        @Override
        public final MemberInjector create(Object instance) {
            ((EmptyFragment) instance).getClass();
            return new EmptyFragmentInjector(component);
        }
    }

    /**
     * Stores nothing, because MessengerFragmentInjector needs no component.
     */
    public static final class MessengerFragmentInjectorFactory implements MemberInjector.Factory {
        /**
         * Ignores the component, because its injector sets nothing.
         */
        public MessengerFragmentInjectorFactory(AppComponent component) {}

        /**
         * Checks the messenger fragment's type and non-nullness; the returned injector writes
         * nothing.
         */
        @Override
        public final MemberInjector create(Object instance) {
            ((MessengerFragment) instance).getClass();
            return new MessengerFragmentInjector();
        }
    }

    // The graph's modules: they hold no state, and the factories keep none of them.
    public static final class BaseModule {
    }

    /**
     * Passed to the two DAO factories, which drop it.
     */
    public static final class DatabaseModule {
    }

    /**
     * Passed only to DatabaseFactory, which drops it.
     */
    public static final class MapperModule {
    }

    /**
     * Passed to most single-object factories and dropped by each of them.
     */
    public static final class ViewModelHolder {
    }

    /**
     * Passed to the remote config and feature flag factories, which drop it.
     */
    public static final class RepositoryModule {
    }

    /**
     * Turns the Application into the Context the database builder needs.
     */
    static final class BaseModuleApplicationFactory implements Provider<Context> {
        private final Provider<Application> application;

        /**
         * The module parameter is not stored; only the Application provider is kept.
         */
        BaseModuleApplicationFactory(BaseModule module, Provider<Application> application) {
            this.application = application;
        }

        /**
         * Returns the Application object itself, typed as Context.
         */
        @Override
        public Context get() {
            // Delegates to the InstanceFactory created in the constructor, which holds the
            // Application passed to create().
            return application.get();
        }
    }

    /**
     * Builds the mover Room database from the application context.
     */
    static final class DatabaseFactory implements Provider<Database> {
        private final BaseModuleApplicationFactory context;

        /**
         * Keeps the Context adapter typed by its concrete class; the MapperModule argument is
         * dropped.
         */
        DatabaseFactory(MapperModule module, BaseModuleApplicationFactory context) {
            this.context = context;
        }

        /**
         * Without caching, each get() here would open a new Database over the same file; the
         * constructor wraps this factory in a scoped provider.
         */
        @Override
        public Database get() {
            // Builds with the file name "profis-mover.db" and no extra builder options.
            return DatabaseBuilderFactory.databaseBuilder(context.get(), Database.class, "profis-mover.db").build();
        }
    }

    /** The inbox tile DAO (Database.inboxDao). */
    static final class TileCacheDaoFactory implements Provider<ItemStore2> {
        /**
         * The database provider passed from the constructor.
         */
        private final Provider<Database> database;

        /**
         * Drops the module and keeps the database provider.
         */
        TileCacheDaoFactory(DatabaseModule module, Provider<Database> database) {
            this.database = database;
        }

        /**
         * Looks up the database through its provider on every get().
         */
        @Override
        public ItemStore2 get() {
            // Returns the DAO the Database object exposes for inbox tiles.
            return database.get().getInboxDao();
        }
    }

    /**
     * Builds the inbox tile cache over the DAO provider.
     */
    static final class TileCacheManagerFactory implements Provider<TileCacheManager> {
        private final Provider<ItemStore2> dao;

        /**
         * The module argument is dropped; only the DAO provider is kept.
         */
        TileCacheManagerFactory(ViewModelHolder module, Provider<ItemStore2> dao) {
            this.dao = dao;
        }

        /**
         * Resolves the DAO on each get(), then wraps it.
         */
        @Override
        public TileCacheManager get() {
            // A new TileCacheManager per get(); the constructor's scoped wrapper keeps this to one
            // per component.
            return new TileCacheManager(dao.get());
        }
    }

    /** The message template DAO (Database.messageTemplateDao). */
    static final class MoverDaoFactory implements Provider<PartnerDao> {
        /**
         * The database provider shared with TileCacheDaoFactory.
         */
        private final Provider<Database> database;

        /**
         * Drops the module and keeps the database provider.
         */
        MoverDaoFactory(DatabaseModule module, Provider<Database> database) {
            this.database = database;
        }

        /**
         * Reads the database through its provider before asking for the DAO.
         */
        @Override
        public PartnerDao get() {
            // Returns the template DAO from the shared Database object.
            return database.get().getMessageTemplateDao();
        }
    }

    /**
     * Builds MoverRepository over the template DAO provider.
     */
    static final class MoverRepositoryFactory implements Provider<MoverRepository> {
        private final Provider<PartnerDao> dao;

        /**
         * Drops the module and keeps the DAO provider.
         */
        MoverRepositoryFactory(ViewModelHolder module, Provider<PartnerDao> dao) {
            this.dao = dao;
        }

        /**
         * Resolves the DAO once per get() call.
         */
        @Override
        public MoverRepository get() {
            // Constructs a new repository around the DAO it just resolved.
            return new MoverRepository(dao.get());
        }
    }

    /** The SDUI bottom sheet repository (BottomSheetViewModel.sduiBottomSheetRepository). */
    static final class BottomSheetRepositoryFactory implements Provider<OrderedMapHolder> {
        /**
         * Takes no inputs at all.
         */
        @Override
        public OrderedMapHolder get() {
            // A new, empty holder per get().
            return new OrderedMapHolder();
        }
    }

    /**
     * Backs stateMapProvider.
     */
    static final class StateMapFactory implements Provider<StateMap> {
        /**
         * Takes no inputs.
         */
        @Override
        public StateMap get() {
            // A new StateMap per get().
            return new StateMap();
        }
    }

    /**
     * Backs navEnforcementConfigProvider.
     */
    static final class NavEnforcementConfigFactory implements Provider<NavEnforcementConfig> {
        /**
         * The module is accepted and dropped.
         */
        NavEnforcementConfigFactory(ViewModelHolder module) {
        }

        /**
         * Takes no inputs beyond the dropped module.
         */
        @Override
        public NavEnforcementConfig get() {
            // Builds the config with no arguments.
            return new NavEnforcementConfig();
        }
    }

    /** The mover's environment preferences (the chosen environment key the remote config holder reads). */
    static final class EnvironmentSettingsFactory implements Provider<EnvironmentSettings2> {
        /**
         * The module is accepted and dropped.
         */
        EnvironmentSettingsFactory(ViewModelHolder module) {
        }

        /**
         * Takes no inputs beyond the dropped module.
         */
        @Override
        public EnvironmentSettings2 get() {
            // Builds the environment settings with no arguments.
            return new EnvironmentSettings2();
        }
    }

    /**
     * Backs the local remote-config storage provider.
     */
    static final class RemoteConfigStorageFactory implements Provider<RemoteConfigStorage> {
        /**
         * The module is accepted and dropped.
         */
        RemoteConfigStorageFactory(ViewModelHolder module) {
        }

        /**
         * Takes no inputs beyond the dropped module.
         */
        @Override
        public RemoteConfigStorage get() {
            // A new storage object per get().
            return new RemoteConfigStorage();
        }
    }

    /**
     * Combines the environment preferences with the remote-config storage.
     */
    static final class RemoteConfigEnvironmentHolderFactory implements Provider<RemoteConfigEnvironmentHolder> {
        /**
         * Read first in get(), so it is the holder's first argument.
         */
        private final Provider<EnvironmentSettings2> preferences;
        /**
         * Read second, as the holder's second argument.
         */
        private final Provider<RemoteConfigStorage> storage;

        /**
         * Drops the module and keeps the two providers in this order.
         */
        RemoteConfigEnvironmentHolderFactory(RepositoryModule module, Provider<EnvironmentSettings2> preferences, Provider<RemoteConfigStorage> storage) {
            this.preferences = preferences;
            this.storage = storage;
        }

        /**
         * Resolves both inputs on every call.
         */
        @Override
        public RemoteConfigEnvironmentHolder get() {
            // The argument order is environment settings, then storage; swapping them would not
            // match the holder's constructor types.
            return new RemoteConfigEnvironmentHolder(preferences.get(), storage.get());
        }
    }

    /**
     * Backs lazyHolderProvider.
     */
    static final class LazyHolderFactory implements Provider<LazyHolder> {
        /**
         * Ignores caching concerns, since the result is a fixed object.
         */
        @Override
        public LazyHolder get() {
            // Returns the one LazyHolder.INSTANCE object rather than constructing one.
            return LazyHolder.INSTANCE;
        }
    }

    /**
     * Backs suspendStateUpdaterProvider.
     */
    static final class SuspendStateUpdaterFactory implements Provider<SuspendStateUpdater> {
        /**
         * Takes no inputs.
         */
        @Override
        public SuspendStateUpdater get() {
            // A new updater per get().
            return new SuspendStateUpdater();
        }
    }

    /**
     * Backs eventChannelHolderProvider.
     */
    static final class EventChannelHolderFactory implements Provider<EventChannelHolder> {
        /**
         * Takes no inputs.
         */
        @Override
        public EventChannelHolder get() {
            // A new holder per get().
            return new EventChannelHolder();
        }
    }

    /** The plugin's internal services over the six services of the graph, in the graph's order. */
    static final class FeatureFlagsFactory implements Provider<MoverPluginInternalServiceProvider> {
        /**
         * The first of the six inputs; it resolves to the NavEnforcementConfig.
         */
        private final Provider<NavEnforcementConfig> preferences;
        /**
         * The second input, the remote-config environment holder.
         */
        private final Provider<RemoteConfigEnvironmentHolder> remoteConfig;
        /**
         * The third input, the environment settings that the remote-config holder also reads.
         */
        private final Provider<EnvironmentSettings2> environment;
        /**
         * The fourth input, the fixed LazyHolder instance.
         */
        private final Provider<LazyHolder> lazyHolder;
        /**
         * The fifth input, the shared statistics updater.
         */
        private final Provider<SuspendStateUpdater> statistics;
        /**
         * The sixth input, the shared event channel holder.
         */
        private final Provider<EventChannelHolder> events;

        /**
         * Drops the RepositoryModule and keeps the six providers in the same order as the
         * constructor call.
         */
        FeatureFlagsFactory(RepositoryModule module, Provider<NavEnforcementConfig> preferences, Provider<RemoteConfigEnvironmentHolder> remoteConfig,
                Provider<EnvironmentSettings2> environment, Provider<LazyHolder> lazyHolder, Provider<SuspendStateUpdater> statistics,
                Provider<EventChannelHolder> events) {
            // Stores the preferences provider for the first argument of get().
            this.preferences = preferences;
            // Stores the remote-config provider for the second argument.
            this.remoteConfig = remoteConfig;
            // Stores the environment provider for the third argument.
            this.environment = environment;
            // Stores the LazyHolder provider for the fourth argument.
            this.lazyHolder = lazyHolder;
            // Stores the statistics provider for the fifth argument.
            this.statistics = statistics;
            // Stores the event channel provider for the sixth argument.
            this.events = events;
        }

        /**
         * Resolves all six inputs on each call.
         */
        @Override
        public MoverPluginInternalServiceProvider get() {
            // Each provider is asked once per call, in declaration order, and the results go to
            // MoverPluginInternalServiceProvider positionally.
            return new MoverPluginInternalServiceProvider(preferences.get(), remoteConfig.get(), environment.get(), lazyHolder.get(),
                    statistics.get(), events.get());
        }
    }

    /** The mark-as-hired repository of the messenger (the tree's ReviewPresenterProvider builds a RefreshRunner). */
    static final class ReviewPresenterProviderFactory implements Provider<RefreshRunner> {
        /**
         * The module is accepted and dropped.
         */
        ReviewPresenterProviderFactory(ViewModelHolder module) {
        }

        /**
         * Takes no inputs beyond the dropped module.
         */
        @Override
        public RefreshRunner get() {
            // A new RefreshRunner per get().
            return new RefreshRunner();
        }
    }

    /**
     * Backs messengerHeaderRepositoryFactoryProvider.
     */
    static final class MessengerHeaderRepositoryFactoryFactory implements Provider<MessengerHeaderRepositoryFactory> {
        /**
         * Takes no inputs.
         */
        @Override
        public MessengerHeaderRepositoryFactory get() {
            // A new header repository factory per get().
            return new MessengerHeaderRepositoryFactory();
        }
    }

    /** The messenger repository (MessengerReplyBroadcastReceiver.messengerRepository is a LaunchActions). */
    static final class LaunchActionsFactory implements Provider<LaunchActions> {
        /**
         * The module is accepted and dropped.
         */
        LaunchActionsFactory(ViewModelHolder module) {
        }

        /**
         * Takes no inputs beyond the dropped module.
         */
        @Override
        public LaunchActions get() {
            // A new LaunchActions per get(); the scoped wrapper in the constructor decides how
            // often this runs.
            return new LaunchActions();
        }
    }

    /**
     * Backs the local pairing dependency provider.
     */
    static final class PairingDependencyFactory implements Provider<PairingRepositoryFactory> {
        /**
         * Takes no inputs.
         */
        @Override
        public PairingRepositoryFactory get() {
            // A new PairingRepositoryFactory per get().
            return new PairingRepositoryFactory();
        }
    }

    /** The inbox banners (InboxViewModel2's inboxBannerRepository). */
    static final class InboxDependencyFactory implements Provider<MoverServices> {
        /**
         * The module is accepted and dropped.
         */
        InboxDependencyFactory(ViewModelHolder module) {
        }

        /**
         * Takes no inputs beyond the dropped module.
         */
        @Override
        public MoverServices get() {
            // A new MoverServices per get().
            return new MoverServices();
        }
    }

    // The view model factories: each get() builds the view model the screens ask for.
    static final class PairingStateViewModelFactory implements Provider<Object> {
        /**
         * The StateMap provider passed from the constructor.
         */
        private final Provider<StateMap> state;

        /**
         * Keeps the provider rather than a StateMap, so the map is resolved when a view model is
         * built.
         */
        PairingStateViewModelFactory(Provider<StateMap> state) {
            this.state = state;
        }

        /**
         * Builds one view model per call.
         */
        @Override
        public Object get() {
            // A new PairingViewModel2 over the resolved StateMap.
            return new PairingViewModel2(state.get());
        }
    }

    static final class MessengerViewModelFactory implements Provider<Object> {
        /**
         * Resolved first in get(), as the view model's first argument.
         */
        private final Provider<RefreshRunner> markAsHired;
        /**
         * Resolved second, as the header repository factory argument.
         */
        private final Provider<MessengerHeaderRepositoryFactory> headers;
        /**
         * Resolved third, as the LaunchActions argument.
         */
        private final Provider<LaunchActions> messenger;
        /**
         * Resolved fourth, as the event channel holder argument.
         */
        private final Provider<EventChannelHolder> lifecycle;

        /**
         * Keeps all four providers in the order the view model's constructor takes them.
         */
        MessengerViewModelFactory(Provider<RefreshRunner> markAsHired, Provider<MessengerHeaderRepositoryFactory> headers,
                Provider<LaunchActions> messenger, Provider<EventChannelHolder> lifecycle) {
            // Stores the refresh runner provider for the first argument.
            this.markAsHired = markAsHired;
            // Stores the header factory provider for the second argument.
            this.headers = headers;
            // Stores the messenger provider for the third argument.
            this.messenger = messenger;
            // Stores the event channel provider for the fourth argument.
            this.lifecycle = lifecycle;
        }

        /**
         * Resolves all four providers on each call.
         */
        @Override
        public Object get() {
            // A new MessengerViewModel per call over the component's shared dependencies.
            return new MessengerViewModel(markAsHired.get(), headers.get(), messenger.get(), lifecycle.get());
        }
    }

    static final class PairingViewModelFactory implements Provider<Object> {
        /**
         * The local pairing dependency provider from the constructor.
         */
        private final Provider<PairingRepositoryFactory> repository;

        /**
         * Keeps the provider so the repository factory is resolved when the view model is built.
         */
        PairingViewModelFactory(Provider<PairingRepositoryFactory> repository) {
            this.repository = repository;
        }

        /**
         * Builds one view model per call.
         */
        @Override
        public Object get() {
            // A new PairingViewModel over the resolved repository factory.
            return new PairingViewModel(repository.get());
        }
    }

    static final class BottomSheetViewModelFactory implements Provider<Object> {
        /**
         * The OrderedMapHolder provider from the constructor.
         */
        private final Provider<OrderedMapHolder> repository;

        /**
         * Keeps the provider so the holder is resolved when the view model is built.
         */
        BottomSheetViewModelFactory(Provider<OrderedMapHolder> repository) {
            this.repository = repository;
        }

        /**
         * Builds one view model per call.
         */
        @Override
        public Object get() {
            // A new BottomSheetViewModel over the resolved holder.
            return new BottomSheetViewModel(repository.get());
        }
    }

    /** The inbox (InboxViewModel2: tiles, banners, a filtered tile loader of its own, statistics). */
    static final class InboxListViewModelFactory implements Provider<Object> {
        /**
         * The tile cache manager provider, the first view model argument.
         */
        private final Provider<TileCacheManager> tiles;
        /**
         * The inbox services provider, the second argument.
         */
        private final Provider<MoverServices> banners;
        /**
         * The statistics provider, the fourth argument.
         */
        private final Provider<SuspendStateUpdater> statistics;

        /**
         * Keeps three providers; the third argument of the view model is built in get() instead.
         */
        InboxListViewModelFactory(Provider<TileCacheManager> tiles, Provider<MoverServices> banners, Provider<SuspendStateUpdater> statistics) {
            // Stores the tile provider.
            this.tiles = tiles;
            // Stores the inbox services provider.
            this.banners = banners;
            // Stores the statistics provider.
            this.statistics = statistics;
        }

        /**
         * Resolves the three providers and builds one loader per call.
         */
        @Override
        public Object get() {
            // InboxTileLoader is constructed here rather than taken from the graph. Each
            // InboxViewModel2 gets a loader of its own while sharing tiles, banners and
            // statistics.
            return new InboxViewModel2(tiles.get(), banners.get(), new InboxTileLoader(), statistics.get());
        }
    }

    /**
     * Builds service key view models.
     */
    static final class ServiceKeyViewModelFactory implements Provider<Object> {
        /**
         * The MoverRepository provider from the constructor.
         */
        private final Provider<MoverRepository> repository;

        /**
         * Keeps the repository provider for later resolution.
         */
        ServiceKeyViewModelFactory(Provider<MoverRepository> repository) {
            this.repository = repository;
        }

        /**
         * Builds one view model per call.
         */
        @Override
        public Object get() {
            // A new ServiceKeyViewModel over the resolved repository.
            return new ServiceKeyViewModel(repository.get());
        }
    }

    /**
     * Builds viewing proposals view models.
     */
    static final class ViewingProposalsViewModelFactory implements Provider<Object> {
        /**
         * The event channel provider from the constructor.
         */
        private final Provider<EventChannelHolder> lifecycle;

        ViewingProposalsViewModelFactory(Provider<EventChannelHolder> lifecycle, int variant) {
            this.lifecycle = lifecycle;
        }

        /**
         * Builds one view model per call.
         */
        @Override
        public Object get() {
            // A new ViewingProposalsViewModel over the shared event channel holder.
            return new ViewingProposalsViewModel(lifecycle.get());
        }
    }

    /**
     * Builds message sender view models.
     */
    static final class MessageSenderViewModelFactory implements Provider<Object> {
        /**
         * The event channel provider from the constructor.
         */
        private final Provider<EventChannelHolder> lifecycle;

        /**
         * Keeps the provider for later resolution.
         */
        MessageSenderViewModelFactory(Provider<EventChannelHolder> lifecycle) {
            this.lifecycle = lifecycle;
        }

        /**
         * Builds one view model per call.
         */
        @Override
        public Object get() {
            // A new MessageSenderViewModel over the shared event channel holder.
            return new MessageSenderViewModel(lifecycle.get());
        }
    }

    /**
     * Builds appointment view models.
     */
    static final class AppointmentViewModelFactory implements Provider<Object> {
        /**
         * The event channel provider from the constructor.
         */
        private final Provider<EventChannelHolder> lifecycle;

        /**
         * Keeps the provider for later resolution.
         */
        AppointmentViewModelFactory(Provider<EventChannelHolder> lifecycle) {
            this.lifecycle = lifecycle;
        }

        /**
         * Builds one view model per call.
         */
        @Override
        public Object get() {
            // A new AppointmentViewModel over the shared event channel holder.
            return new AppointmentViewModel(lifecycle.get());
        }
    }

    /**
     * Builds prime tabs view models.
     */
    static final class PrimeNativeTabsViewModelFactory implements Provider<Object> {
        /**
         * The statistics provider from the constructor.
         */
        private final Provider<SuspendStateUpdater> statistics;

        /**
         * Keeps the provider for later resolution.
         */
        PrimeNativeTabsViewModelFactory(Provider<SuspendStateUpdater> statistics) {
            this.statistics = statistics;
        }

        /**
         * Builds one view model per call.
         */
        @Override
        public Object get() {
            // A new PrimeNativeTabsViewModel over the shared statistics updater.
            return new PrimeNativeTabsViewModel(statistics.get());
        }
    }

    // The injector factory providers MoverPlugin registers (dagger's provider of each subcomponent factory).
    public static final class MessengerReplyReceiverInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
        /**
         * Set once by the field initializer in AppComponent, while the component's other fields
         * are still unassigned.
         */
        public final AppComponent component;

        /**
         * Called during AppComponent's field initialization with the component itself.
         */
        public MessengerReplyReceiverInjectorFactoryProvider(AppComponent component) {
            this.component = component;
        }

        /**
         * Reads no component field, so it is safe to call only after construction as well as
         * during it.
         */
        @Override
        public AndroidInjector.Factory<?> get() {
            // A new factory on each get(), bound to this component.
            return new MessengerReplyReceiverInjectorFactory(component);
        }
    }

    /**
     * Provider for the web messenger's factory.
     */
    public static final class WebMessengerInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
        /**
         * Handed on to the factory, which drops it.
         */
        public final AppComponent component;

        /**
         * Receives the component during field initialization.
         */
        public WebMessengerInjectorFactoryProvider(AppComponent component) {
            this.component = component;
        }

        /**
         * Builds a new factory on every call.
         */
        @Override
        public AndroidInjector.Factory<?> get() {
            // The returned factory keeps nothing from the component.
            return new WebMessengerInjectorFactory(component);
        }
    }

    /**
     * Provider for the prime tabs factory.
     */
    public static final class PrimeNativeTabsInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
        /**
         * Passed to each factory this provider creates.
         */
        public final AppComponent component;

        /**
         * Receives the component during field initialization.
         */
        public PrimeNativeTabsInjectorFactoryProvider(AppComponent component) {
            this.component = component;
        }

        /**
         * Builds a new factory on every call.
         */
        @Override
        public AndroidInjector.Factory<?> get() {
            // The returned factory binds the prime tabs injectors to this component.
            return new PrimeNativeTabsInjectorFactory(component);
        }
    }

    /**
     * Provider for the create-appointment factory.
     */
    public static final class CreateAppointmentInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
        /**
         * Passed to each factory this provider creates.
         */
        public final AppComponent component;

        /**
         * Receives the component during field initialization.
         */
        public CreateAppointmentInjectorFactoryProvider(AppComponent component) {
            this.component = component;
        }

        /**
         * Builds a new factory on every call.
         */
        @Override
        public AndroidInjector.Factory<?> get() {
            // The returned factory binds the create-appointment injectors to this component.
            return new CreateAppointmentInjectorFactory(component);
        }
    }

    /**
     * Provider for the cancel-appointment factory.
     */
    public static final class AppointmentCancelInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
        /**
         * Passed to each factory this provider creates.
         */
        public final AppComponent component;

        /**
         * Receives the component during field initialization.
         */
        public AppointmentCancelInjectorFactoryProvider(AppComponent component) {
            this.component = component;
        }

        /**
         * Builds a new factory on every call.
         */
        @Override
        public AndroidInjector.Factory<?> get() {
            // The returned factory binds the cancel injectors to this component.
            return new AppointmentCancelInjectorFactory(component);
        }
    }

    /**
     * Provider for the accept-appointment factory.
     */
    public static final class AppointmentAcceptInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
        /**
         * Passed to each factory this provider creates.
         */
        public final AppComponent component;

        /**
         * Receives the component during field initialization.
         */
        public AppointmentAcceptInjectorFactoryProvider(AppComponent component) {
            this.component = component;
        }

        /**
         * Builds a new factory on every call.
         */
        @Override
        public AndroidInjector.Factory<?> get() {
            // The returned factory binds the accept injectors to this component.
            return new AppointmentAcceptInjectorFactory(component);
        }
    }

    /**
     * Provider for the offer web factory.
     */
    public static final class MessengerOfferWebInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
        /**
         * Handed on to the factory, which drops it.
         */
        public final AppComponent component;

        /**
         * Receives the component during field initialization.
         */
        public MessengerOfferWebInjectorFactoryProvider(AppComponent component) {
            this.component = component;
        }

        /**
         * Builds a new factory on every call.
         */
        @Override
        public AndroidInjector.Factory<?> get() {
            // The returned factory keeps nothing from the component.
            return new MessengerOfferWebInjectorFactory(component);
        }
    }

    /**
     * Provider for the templates factory.
     */
    public static final class MessageTemplatesInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
        /**
         * Passed to each factory this provider creates.
         */
        public final AppComponent component;

        /**
         * Receives the component during field initialization.
         */
        public MessageTemplatesInjectorFactoryProvider(AppComponent component) {
            this.component = component;
        }

        /**
         * Builds a new factory on every call.
         */
        @Override
        public AndroidInjector.Factory<?> get() {
            // The returned factory binds the templates injectors to this component.
            return new MessageTemplatesInjectorFactory(component);
        }
    }

    /**
     * Provider for the single-screen web factory.
     */
    public static final class SingleScreenWebInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
        /**
         * Handed on to the factory, which drops it.
         */
        public final AppComponent component;

        /**
         * Receives the component during field initialization.
         */
        public SingleScreenWebInjectorFactoryProvider(AppComponent component) {
            this.component = component;
        }

        /**
         * Builds a new factory on every call.
         */
        @Override
        public AndroidInjector.Factory<?> get() {
            // The returned factory keeps nothing from the component.
            return new SingleScreenWebInjectorFactory(component);
        }
    }

    /**
     * Provider for the inbox factory.
     */
    public static final class InboxInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
        /**
         * Passed to each factory this provider creates.
         */
        public final AppComponent component;

        /**
         * Receives the component during field initialization.
         */
        public InboxInjectorFactoryProvider(AppComponent component) {
            this.component = component;
        }

        /**
         * Builds a new factory on every call.
         */
        @Override
        public AndroidInjector.Factory<?> get() {
            // The returned factory binds the inbox injectors to this component.
            return new InboxInjectorFactory(component);
        }
    }

    /**
     * Provider for the settings factory.
     */
    public static final class ProfileSettingsInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
        /**
         * Passed to each factory this provider creates.
         */
        public final AppComponent component;

        /**
         * Receives the component during field initialization.
         */
        public ProfileSettingsInjectorFactoryProvider(AppComponent component) {
            this.component = component;
        }

        /**
         * Builds a new factory on every call.
         */
        @Override
        public AndroidInjector.Factory<?> get() {
            // The returned factory binds the settings injectors to this component.
            return new ProfileSettingsInjectorFactory(component);
        }
    }

    /**
     * Provider for the SDUI sheet factory.
     */
    public static final class SduiBottomSheetInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
        /**
         * Passed to each factory this provider creates.
         */
        public final AppComponent component;

        /**
         * Receives the component during field initialization.
         */
        public SduiBottomSheetInjectorFactoryProvider(AppComponent component) {
            this.component = component;
        }

        /**
         * Builds a new factory on every call.
         */
        @Override
        public AndroidInjector.Factory<?> get() {
            // The returned factory binds the SDUI injectors to this component.
            return new SduiBottomSheetInjectorFactory(component);
        }
    }

    /**
     * Provider for the composable sheet factory.
     */
    public static final class ComposableBottomSheetInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
        /**
         * Handed on to the factory, which drops it.
         */
        public final AppComponent component;

        /**
         * Receives the component during field initialization.
         */
        public ComposableBottomSheetInjectorFactoryProvider(AppComponent component) {
            this.component = component;
        }

        /**
         * Builds a new factory on every call.
         */
        @Override
        public AndroidInjector.Factory<?> get() {
            // The returned factory keeps nothing from the component.
            return new ComposableBottomSheetInjectorFactory(component);
        }
    }

    /**
     * Provider for the web view factory.
     */
    public static final class WebViewInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
        /**
         * Handed on to the factory, which drops it.
         */
        public final AppComponent component;

        /**
         * Receives the component during field initialization.
         */
        public WebViewInjectorFactoryProvider(AppComponent component) {
            this.component = component;
        }

        /**
         * Builds a new factory on every call.
         */
        @Override
        public AndroidInjector.Factory<?> get() {
            // The returned factory keeps nothing from the component.
            return new WebViewInjectorFactory(component);
        }
    }

    /**
     * Provider for the insights factory.
     */
    public static final class PairInsightsInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
        /**
         * Passed to each factory this provider creates.
         */
        public final AppComponent component;

        /**
         * Receives the component during field initialization.
         */
        public PairInsightsInjectorFactoryProvider(AppComponent component) {
            this.component = component;
        }

        /**
         * Builds a new factory on every call.
         */
        @Override
        public AndroidInjector.Factory<?> get() {
            // The returned factory binds the insights injectors to this component.
            return new PairInsightsInjectorFactory(component);
        }
    }

    /**
     * Provider for the enquiry details factory.
     */
    public static final class EnquiryRequestDetailsInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
        /**
         * Passed to each factory this provider creates.
         */
        public final AppComponent component;

        /**
         * Receives the component during field initialization.
         */
        public EnquiryRequestDetailsInjectorFactoryProvider(AppComponent component) {
            this.component = component;
        }

        /**
         * Builds a new factory on every call.
         */
        @Override
        public AndroidInjector.Factory<?> get() {
            // The returned factory binds the enquiry details injectors to this component.
            return new EnquiryRequestDetailsInjectorFactory(component);
        }
    }

    /**
     * Provider for the messenger overview factory.
     */
    public static final class MessengerOverviewInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
        /**
         * Passed to each factory this provider creates.
         */
        public final AppComponent component;

        /**
         * Receives the component during field initialization.
         */
        public MessengerOverviewInjectorFactoryProvider(AppComponent component) {
            this.component = component;
        }

        /**
         * Builds a new factory on every call.
         */
        @Override
        public AndroidInjector.Factory<?> get() {
            // The returned factory binds the overview injectors to this component.
            return new MessengerOverviewInjectorFactory(component);
        }
    }

    /**
     * Provider for the EmptyFragment factory.
     */
    public static final class EmptyFragmentInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
        /**
         * Passed to each factory this provider creates.
         */
        public final AppComponent component;

        /**
         * Receives the component during field initialization.
         */
        public EmptyFragmentInjectorFactoryProvider(AppComponent component) {
            this.component = component;
        }

        /**
         * Builds a new factory on every call.
         */
        @Override
        public AndroidInjector.Factory<?> get() {
            // The returned factory binds the EmptyFragment injectors to this component.
            return new EmptyFragmentInjectorFactory(component);
        }
    }

    /**
     * Provider for the messenger fragment factory, the last of the eighteen.
     */
    public static final class MessengerFragmentInjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
        /**
         * Handed on to the factory, which drops it.
         */
        public final AppComponent component;

        /**
         * Receives the component during field initialization.
         */
        public MessengerFragmentInjectorFactoryProvider(AppComponent component) {
            this.component = component;
        }

        /**
         * Builds a new factory on every call.
         */
        @Override
        public AndroidInjector.Factory<?> get() {
            // The returned factory keeps nothing from the component, matching its field-less
            // injector.
            return new MessengerFragmentInjectorFactory(component);
        }
    }
}
