package unnamed;

import android.app.Application;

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
public final class DaggerMoverComponent {

    public static ComponentFactory factory() {
        return new ComponentFactory();
    }

    public static final class ComponentFactory {
        /**
         * Each call uses fresh module instances, so two components never share their singletons.
         */
        public final AppComponent create(Application application) {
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
        /**
         * Field initializers run before the constructor body, so the dependency fields below are
         * still null when these providers are built. The providers may only read the component
         * later.
         */
        public final MessengerReplyReceiverInjectorFactoryProvider messengerReplyReceiverInjectorFactoryProvider = new MessengerReplyReceiverInjectorFactoryProvider(this);
        public final WebMessengerInjectorFactoryProvider webMessengerInjectorFactoryProvider = new WebMessengerInjectorFactoryProvider(this);
        public final PrimeNativeTabsInjectorFactoryProvider primeNativeTabsInjectorFactoryProvider = new PrimeNativeTabsInjectorFactoryProvider(this);
        public final CreateAppointmentInjectorFactoryProvider createAppointmentInjectorFactoryProvider = new CreateAppointmentInjectorFactoryProvider(this);
        public final AppointmentCancelInjectorFactoryProvider appointmentCancelInjectorFactoryProvider = new AppointmentCancelInjectorFactoryProvider(this);
        public final AppointmentAcceptInjectorFactoryProvider appointmentAcceptInjectorFactoryProvider = new AppointmentAcceptInjectorFactoryProvider(this);
        public final MessengerOfferWebInjectorFactoryProvider messengerOfferWebInjectorFactoryProvider = new MessengerOfferWebInjectorFactoryProvider(this);
        public final MessageTemplatesInjectorFactoryProvider messageTemplatesInjectorFactoryProvider = new MessageTemplatesInjectorFactoryProvider(this);
        public final SingleScreenWebInjectorFactoryProvider singleScreenWebInjectorFactoryProvider = new SingleScreenWebInjectorFactoryProvider(this);
        public final InboxInjectorFactoryProvider inboxInjectorFactoryProvider = new InboxInjectorFactoryProvider(this);
        public final ProfileSettingsInjectorFactoryProvider profileSettingsInjectorFactoryProvider = new ProfileSettingsInjectorFactoryProvider(this);
        public final SduiBottomSheetInjectorFactoryProvider sduiBottomSheetInjectorFactoryProvider = new SduiBottomSheetInjectorFactoryProvider(this);
        public final ComposableBottomSheetInjectorFactoryProvider composableBottomSheetInjectorFactoryProvider = new ComposableBottomSheetInjectorFactoryProvider(this);
        public final WebViewInjectorFactoryProvider webViewInjectorFactoryProvider = new WebViewInjectorFactoryProvider(this);
        public final PairInsightsInjectorFactoryProvider pairInsightsInjectorFactoryProvider = new PairInsightsInjectorFactoryProvider(this);
        public final EnquiryRequestDetailsInjectorFactoryProvider enquiryRequestDetailsInjectorFactoryProvider = new EnquiryRequestDetailsInjectorFactoryProvider(this);
        public final MessengerOverviewInjectorFactoryProvider messengerOverviewInjectorFactoryProvider = new MessengerOverviewInjectorFactoryProvider(this);
        public final EmptyFragmentInjectorFactoryProvider emptyFragmentInjectorFactoryProvider = new EmptyFragmentInjectorFactoryProvider(this);
        public final MessengerFragmentInjectorFactoryProvider messengerFragmentInjectorFactoryProvider = new MessengerFragmentInjectorFactoryProvider(this);
        public final DependencyProvider<Database> databaseProvider;
        public final DependencyProvider<TileCacheManager> tileCacheManagerProvider;
        public final DependencyProvider<MoverRepository> moverRepositoryProvider;
        public final DependencyProvider<BottomSheetRepository> bottomSheetRepositoryProvider;
        public final DependencyProvider<StateMap> stateMapProvider;
        public final DependencyProvider<NavEnforcementConfig> navEnforcementConfigProvider;
        public final DependencyProvider<EnvironmentSettings> environmentSettingsProvider;
        public final DependencyProvider<RemoteConfigEnvironmentHolder> remoteConfigEnvironmentProvider;
        public final DependencyProvider<LazyHolder> lazyHolderProvider;
        public final DependencyProvider<SuspendStateUpdater> suspendStateUpdaterProvider;
        public final DependencyProvider<EventChannelHolder> eventChannelHolderProvider;
        public final DependencyProvider<FeatureFlags> featureFlagsProvider;
        public final PairingStateViewModelFactory pairingStateViewModelFactory;
        public final DependencyProvider<ReviewPresenterProvider> reviewPresenterSource;
        public final DependencyProvider<MessengerHeaderRepositoryFactory> messengerHeaderRepositoryFactoryProvider;
        public final DependencyProvider<LaunchActions> launchActionsProvider;
        public final MessengerViewModelFactory messengerViewModelFactory;
        public final PairingViewModelFactory pairingViewModelFactory;
        public final BottomSheetViewModelFactory bottomSheetViewModelFactory;
        public final InboxListViewModelFactory inboxListViewModelFactory;
        public final ServiceKeyViewModelFactory serviceKeyViewModelFactory;
        public final ViewingProposalsViewModelFactory viewingProposalsViewModelFactory;
        public final MessageSenderViewModelFactory messageSenderViewModelFactory;
        public final AppointmentViewModelFactory appointmentViewModelFactory;
        public final PrimeNativeTabsViewModelFactory primeNativeTabsViewModelFactory;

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
            ApplicationHolder applicationHolder = ApplicationHolder.of(application);
            BaseModuleApplicationFactory applicationFactory = new BaseModuleApplicationFactory(baseModule, applicationHolder);
            // Both DAO providers derive from this one database provider, so they share a single
            // Database.
            databaseProvider = ScopedProviders.singleton(new DatabaseFactory(mapperModule, applicationFactory));
            DependencyProvider tileCacheDaoProvider = ScopedProviders.singleton(new TileCacheDaoFactory(databaseModule, databaseProvider));
            tileCacheManagerProvider = ScopedProviders.singleton(new TileCacheManagerFactory(viewModelHolder, tileCacheDaoProvider));
            DependencyProvider moverDaoProvider = ScopedProviders.singleton(new MoverDaoFactory(databaseModule, databaseProvider));
            moverRepositoryProvider = ScopedProviders.singleton(new MoverRepositoryFactory(viewModelHolder, moverDaoProvider));
            bottomSheetRepositoryProvider = ScopedProviders.singleton(new BottomSheetRepositoryFactory());
            stateMapProvider = ScopedProviders.singleton(new StateMapFactory());
            navEnforcementConfigProvider = ScopedProviders.singleton(new NavEnforcementConfigFactory(viewModelHolder));
            environmentSettingsProvider = ScopedProviders.singleton(new EnvironmentSettingsFactory(viewModelHolder));
            DependencyProvider remoteConfigStorageProvider = ScopedProviders.singleton(new RemoteConfigStorageFactory(viewModelHolder));
            // Needs environmentSettingsProvider and remoteConfigStorageProvider, so both must
            // already be assigned.
            remoteConfigEnvironmentProvider = ScopedProviders.singleton(new RemoteConfigEnvironmentHolderFactory(repositoryModule, environmentSettingsProvider, remoteConfigStorageProvider));
            lazyHolderProvider = ScopedProviders.singleton(new LazyHolderFactory());
            suspendStateUpdaterProvider = ScopedProviders.singleton(new SuspendStateUpdaterFactory());
            eventChannelHolderProvider = ScopedProviders.singleton(new EventChannelHolderFactory());
            // Must come after all six providers it consumes.
            featureFlagsProvider = ScopedProviders.singleton(new FeatureFlagsFactory(repositoryModule, navEnforcementConfigProvider, remoteConfigEnvironmentProvider, environmentSettingsProvider, lazyHolderProvider, suspendStateUpdaterProvider, eventChannelHolderProvider));
            // The view-model factories are plain objects over scoped providers. Each is created
            // once here and shared by every MapViewModelFactory built later.
            pairingStateViewModelFactory = new PairingStateViewModelFactory(stateMapProvider);
            reviewPresenterSource = ScopedProviders.singleton(new ReviewPresenterProviderFactory(viewModelHolder));
            messengerHeaderRepositoryFactoryProvider = ScopedProviders.singleton(new MessengerHeaderRepositoryFactoryFactory());
            launchActionsProvider = ScopedProviders.singleton(new LaunchActionsFactory(viewModelHolder));
            messengerViewModelFactory = new MessengerViewModelFactory(reviewPresenterSource, messengerHeaderRepositoryFactoryProvider, launchActionsProvider, eventChannelHolderProvider);
            DependencyProvider pairingDependencyProvider = ScopedProviders.singleton(new PairingDependencyFactory());
            pairingViewModelFactory = new PairingViewModelFactory(pairingDependencyProvider);
            bottomSheetViewModelFactory = new BottomSheetViewModelFactory(bottomSheetRepositoryProvider);
            DependencyProvider inboxDependencyProvider = ScopedProviders.singleton(new InboxDependencyFactory(viewModelHolder));
            // Local aliases holding the same providers as the fields.
            DependencyProvider<SuspendStateUpdater> suspendStateUpdaters = suspendStateUpdaterProvider;
            inboxListViewModelFactory = new InboxListViewModelFactory(tileCacheManagerProvider, inboxDependencyProvider, suspendStateUpdaters);
            serviceKeyViewModelFactory = new ServiceKeyViewModelFactory(moverRepositoryProvider);
            DependencyProvider<EventChannelHolder> eventChannels = eventChannelHolderProvider;
            viewingProposalsViewModelFactory = new ViewingProposalsViewModelFactory(eventChannels, 0);
            messageSenderViewModelFactory = new MessageSenderViewModelFactory(eventChannels);
            appointmentViewModelFactory = new AppointmentViewModelFactory(eventChannels);
            primeNativeTabsViewModelFactory = new PrimeNativeTabsViewModelFactory(suspendStateUpdaters);
        }

        /**
         * Builds a new map on every call, so each injected fragment gets its own
         * MapViewModelFactory over the same shared view-model factories.
         */
        public static MapViewModelFactory viewModelFactory(AppComponent component) {
            // 10 is the number of entries put below.
            ProviderMaps.Builder builder = ProviderMaps.builder(10);
            builder.put(PairingStateViewModel.class, component.pairingStateViewModelFactory);
            builder.put(MessengerViewModel.class, component.messengerViewModelFactory);
            builder.put(PairingViewModel.class, component.pairingViewModelFactory);
            builder.put(BottomSheetViewModel.class, component.bottomSheetViewModelFactory);
            builder.put(InboxListViewModel.class, component.inboxListViewModelFactory);
            builder.put(ServiceKeyViewModel.class, component.serviceKeyViewModelFactory);
            builder.put(ViewingProposalsViewModel.class, component.viewingProposalsViewModelFactory);
            builder.put(MessageSenderViewModel.class, component.messageSenderViewModelFactory);
            builder.put(AppointmentViewModel.class, component.appointmentViewModelFactory);
            builder.put(PrimeNativeTabsViewModel.class, component.primeNativeTabsViewModelFactory);
            ProviderMapping mapping = builder.build();
            return new MapViewModelFactory(mapping);
        }
    }

    /**
     * Sets the receiver's launchActions from the singleton provider, so every receiver of one
     * component shares one instance.
     */
    public static final class MessengerReplyReceiverInjector implements MemberInjector {
        public final AppComponent component;

        public MessengerReplyReceiverInjector(AppComponent component) {
            this.component = component;
        }

        @Override
        public final void inject(Object instance) {
            ((MessengerReplyBroadcastReceiver) instance).launchActions = component.launchActionsProvider.get();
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
        public final AppComponent component;

        public PrimeNativeTabsInjector(AppComponent component) {
            this.component = component;
        }

        @Override
        public final void inject(Object instance) {
            ((PrimeNativeTabsFragment) instance).viewModelFactory = AppComponent.viewModelFactory(component);
        }
    }

    /**
     * Same pattern as PrimeNativeTabsInjector: a new MapViewModelFactory on each inject.
     */
    public static final class CreateAppointmentInjector implements MemberInjector {
        public final AppComponent component;

        public CreateAppointmentInjector(AppComponent component) {
            this.component = component;
        }

        @Override
        public final void inject(Object instance) {
            ((CreateAppointmentBottomSheetFragment) instance).viewModelFactory = AppComponent.viewModelFactory(component);
        }
    }

    /**
     * Same pattern as PrimeNativeTabsInjector: a new MapViewModelFactory on each inject.
     */
    public static final class AppointmentCancelInjector implements MemberInjector {
        public final AppComponent component;

        public AppointmentCancelInjector(AppComponent component) {
            this.component = component;
        }

        @Override
        public final void inject(Object instance) {
            ((AppointmentCancelBottomSheetFragment) instance).viewModelFactory = AppComponent.viewModelFactory(component);
        }
    }

    /**
     * Same pattern as PrimeNativeTabsInjector: a new MapViewModelFactory on each inject.
     */
    public static final class AppointmentAcceptInjector implements MemberInjector {
        public final AppComponent component;

        public AppointmentAcceptInjector(AppComponent component) {
            this.component = component;
        }

        @Override
        public final void inject(Object instance) {
            ((AppointmentAcceptBottomSheetFragment) instance).viewModelFactory = AppComponent.viewModelFactory(component);
        }
    }

    /**
     * Injects no fields; the cast only enforces the fragment type.
     */
    public static final class MessengerOfferWebInjector implements MemberInjector {
        @Override
        public final void inject(Object instance) {
            MessengerOfferWebFragment fragment = (MessengerOfferWebFragment) instance;
        }
    }

    /**
     * Assigns a fresh MapViewModelFactory to the bottom sheet on each inject.
     */
    public static final class MessageTemplatesInjector implements MemberInjector {
        public final AppComponent component;

        public MessageTemplatesInjector(AppComponent component) {
            this.component = component;
        }

        @Override
        public final void inject(Object instance) {
            ((MessageTemplatesBottomSheetFragment) instance).viewModelFactory = AppComponent.viewModelFactory(component);
        }
    }

    /**
     * Injects no fields; the cast only enforces the fragment type.
     */
    public static final class SingleScreenWebInjector implements MemberInjector {
        @Override
        public final void inject(Object instance) {
            SingleScreenWebFragment fragment = (SingleScreenWebFragment) instance;
        }
    }

    /**
     * Assigns a fresh MapViewModelFactory to the inbox fragment on each inject.
     */
    public static final class InboxInjector implements MemberInjector {
        public final AppComponent component;

        public InboxInjector(AppComponent component) {
            this.component = component;
        }

        @Override
        public final void inject(Object instance) {
            ((InboxFragment) instance).viewModelFactory = AppComponent.viewModelFactory(component);
        }
    }

    /**
     * Assigns a fresh MapViewModelFactory to the settings fragment on each inject.
     */
    public static final class ProfileSettingsInjector implements MemberInjector {
        public final AppComponent component;

        public ProfileSettingsInjector(AppComponent component) {
            this.component = component;
        }

        @Override
        public final void inject(Object instance) {
            ((ProfileSettingsFragment) instance).viewModelFactory = AppComponent.viewModelFactory(component);
        }
    }

    /**
     * Assigns a fresh MapViewModelFactory to the bottom sheet on each inject.
     */
    public static final class SduiBottomSheetInjector implements MemberInjector {
        public final AppComponent component;

        public SduiBottomSheetInjector(AppComponent component) {
            this.component = component;
        }

        @Override
        public final void inject(Object instance) {
            ((SduiBottomSheetFragment) instance).viewModelFactory = AppComponent.viewModelFactory(component);
        }
    }

    /**
     * Injects no fields; the cast only enforces the fragment type.
     */
    public static final class ComposableBottomSheetInjector implements MemberInjector {
        @Override
        public final void inject(Object instance) {
            ComposableBottomSheetFragment fragment = (ComposableBottomSheetFragment) instance;
        }
    }

    /**
     * Injects no fields; the cast only enforces the fragment type.
     */
    public static final class WebViewInjector implements MemberInjector {
        @Override
        public final void inject(Object instance) {
            WebViewFragment fragment = (WebViewFragment) instance;
        }
    }

    /**
     * Assigns a fresh MapViewModelFactory to the fragment on each inject.
     */
    public static final class PairInsightsInjector implements MemberInjector {
        public final AppComponent component;

        public PairInsightsInjector(AppComponent component) {
            this.component = component;
        }

        @Override
        public final void inject(Object instance) {
            ((PairInsightsFragment) instance).viewModelFactory = AppComponent.viewModelFactory(component);
        }
    }

    /**
     * Assigns a fresh MapViewModelFactory to the fragment on each inject.
     */
    public static final class EnquiryRequestDetailsInjector implements MemberInjector {
        public final AppComponent component;

        public EnquiryRequestDetailsInjector(AppComponent component) {
            this.component = component;
        }

        @Override
        public final void inject(Object instance) {
            ((EnquiryRequestDetailsFragment) instance).viewModelFactory = AppComponent.viewModelFactory(component);
        }
    }

    /**
     * Assigns a fresh MapViewModelFactory to the fragment on each inject.
     */
    public static final class MessengerOverviewInjector implements MemberInjector {
        public final AppComponent component;

        public MessengerOverviewInjector(AppComponent component) {
            this.component = component;
        }

        @Override
        public final void inject(Object instance) {
            ((MessengerOverviewFragment) instance).viewModelFactory = AppComponent.viewModelFactory(component);
        }
    }

    /**
     * Assigns a fresh MapViewModelFactory to the fragment on each inject.
     */
    public static final class EmptyFragmentInjector implements MemberInjector {
        public final AppComponent component;

        public EmptyFragmentInjector(AppComponent component) {
            this.component = component;
        }

        @Override
        public final void inject(Object instance) {
            ((EmptyFragment) instance).viewModelFactory = AppComponent.viewModelFactory(component);
        }
    }

    /**
     * Injects no fields; the cast only enforces the fragment type.
     */
    public static final class MessengerFragmentInjector implements MemberInjector {
        @Override
        public final void inject(Object instance) {
            MessengerFragment fragment = (MessengerFragment) instance;
        }
    }

    public static final class MessengerReplyReceiverInjectorFactory implements MemberInjector.Factory {
        public final AppComponent component;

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
            return new MessengerReplyReceiverInjector(component);
        }
    }

    public static final class WebMessengerInjectorFactory implements MemberInjector.Factory {
        /**
         * The component is not kept, because the injector it creates needs no dependencies.
         */
        public WebMessengerInjectorFactory(AppComponent component) {}

        @Override
        public final MemberInjector create(Object instance) {
            ((WebMessengerFragment) instance).getClass();
            return new WebMessengerInjector();
        }
    }

    public static final class PrimeNativeTabsInjectorFactory implements MemberInjector.Factory {
        public final AppComponent component;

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

    public static final class CreateAppointmentInjectorFactory implements MemberInjector.Factory {
        public final AppComponent component;

        public CreateAppointmentInjectorFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public final MemberInjector create(Object instance) {
            ((CreateAppointmentBottomSheetFragment) instance).getClass();
            return new CreateAppointmentInjector(component);
        }
    }

    public static final class AppointmentCancelInjectorFactory implements MemberInjector.Factory {
        public final AppComponent component;

        public AppointmentCancelInjectorFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public final MemberInjector create(Object instance) {
            ((AppointmentCancelBottomSheetFragment) instance).getClass();
            return new AppointmentCancelInjector(component);
        }
    }

    public static final class AppointmentAcceptInjectorFactory implements MemberInjector.Factory {
        public final AppComponent component;

        public AppointmentAcceptInjectorFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public final MemberInjector create(Object instance) {
            ((AppointmentAcceptBottomSheetFragment) instance).getClass();
            return new AppointmentAcceptInjector(component);
        }
    }

    public static final class MessengerOfferWebInjectorFactory implements MemberInjector.Factory {
        /**
         * Ignores the component, because its injector sets nothing.
         */
        public MessengerOfferWebInjectorFactory(AppComponent component) {}

        @Override
        public final MemberInjector create(Object instance) {
            ((MessengerOfferWebFragment) instance).getClass();
            return new MessengerOfferWebInjector();
        }
    }

    public static final class MessageTemplatesInjectorFactory implements MemberInjector.Factory {
        public final AppComponent component;

        public MessageTemplatesInjectorFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public final MemberInjector create(Object instance) {
            ((MessageTemplatesBottomSheetFragment) instance).getClass();
            return new MessageTemplatesInjector(component);
        }
    }

    public static final class SingleScreenWebInjectorFactory implements MemberInjector.Factory {
        /**
         * Ignores the component, because its injector sets nothing.
         */
        public SingleScreenWebInjectorFactory(AppComponent component) {}

        @Override
        public final MemberInjector create(Object instance) {
            ((SingleScreenWebFragment) instance).getClass();
            return new SingleScreenWebInjector();
        }
    }

    public static final class InboxInjectorFactory implements MemberInjector.Factory {
        public final AppComponent component;

        public InboxInjectorFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public final MemberInjector create(Object instance) {
            ((InboxFragment) instance).getClass();
            return new InboxInjector(component);
        }
    }

    public static final class ProfileSettingsInjectorFactory implements MemberInjector.Factory {
        public final AppComponent component;

        public ProfileSettingsInjectorFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public final MemberInjector create(Object instance) {
            ((ProfileSettingsFragment) instance).getClass();
            return new ProfileSettingsInjector(component);
        }
    }

    public static final class SduiBottomSheetInjectorFactory implements MemberInjector.Factory {
        public final AppComponent component;

        public SduiBottomSheetInjectorFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public final MemberInjector create(Object instance) {
            ((SduiBottomSheetFragment) instance).getClass();
            return new SduiBottomSheetInjector(component);
        }
    }

    public static final class ComposableBottomSheetInjectorFactory implements MemberInjector.Factory {
        /**
         * Ignores the component, because its injector sets nothing.
         */
        public ComposableBottomSheetInjectorFactory(AppComponent component) {}

        @Override
        public final MemberInjector create(Object instance) {
            ((ComposableBottomSheetFragment) instance).getClass();
            return new ComposableBottomSheetInjector();
        }
    }

    public static final class WebViewInjectorFactory implements MemberInjector.Factory {
        /**
         * Ignores the component, because its injector sets nothing.
         */
        public WebViewInjectorFactory(AppComponent component) {}

        @Override
        public final MemberInjector create(Object instance) {
            ((WebViewFragment) instance).getClass();
            return new WebViewInjector();
        }
    }

    public static final class PairInsightsInjectorFactory implements MemberInjector.Factory {
        public final AppComponent component;

        public PairInsightsInjectorFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public final MemberInjector create(Object instance) {
            ((PairInsightsFragment) instance).getClass();
            return new PairInsightsInjector(component);
        }
    }

    public static final class EnquiryRequestDetailsInjectorFactory implements MemberInjector.Factory {
        public final AppComponent component;

        public EnquiryRequestDetailsInjectorFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public final MemberInjector create(Object instance) {
            ((EnquiryRequestDetailsFragment) instance).getClass();
            return new EnquiryRequestDetailsInjector(component);
        }
    }

    public static final class MessengerOverviewInjectorFactory implements MemberInjector.Factory {
        public final AppComponent component;

        public MessengerOverviewInjectorFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public final MemberInjector create(Object instance) {
            ((MessengerOverviewFragment) instance).getClass();
            return new MessengerOverviewInjector(component);
        }
    }

    public static final class EmptyFragmentInjectorFactory implements MemberInjector.Factory {
        public final AppComponent component;

        public EmptyFragmentInjectorFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public final MemberInjector create(Object instance) {
            ((EmptyFragment) instance).getClass();
            return new EmptyFragmentInjector(component);
        }
    }

    public static final class MessengerFragmentInjectorFactory implements MemberInjector.Factory {
        /**
         * Ignores the component, because its injector sets nothing.
         */
        public MessengerFragmentInjectorFactory(AppComponent component) {}

        @Override
        public final MemberInjector create(Object instance) {
            ((MessengerFragment) instance).getClass();
            return new MessengerFragmentInjector();
        }
    }
}
