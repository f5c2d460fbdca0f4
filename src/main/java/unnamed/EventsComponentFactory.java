/*
 * Factory.create takes the Application and the AppServices bundle and builds one
 * EventsComponentImpl. Its constructor wires the plugin's bindings in dependency order and caches
 * most of them in DoubleCheck, so one database, preference store, remote config resolver and set
 * of repositories exist per graph. Four view model factories stay unmemoized;
 * buildFragmentDependencies puts them into a class-keyed map behind a ViewModelFactory, which the
 * injectors hand to fragments on every injection. Each injector factory provider builds a factory
 * on get(). That factory's create checks the instance's type and returns an injector, which reads
 * the component's providers only when inject runs.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import de.talrato.profis.partner.plugin.events.common.base.BaseFragment;
import de.talrato.profis.partner.plugin.events.common.database.EventsDatabase;
import de.talrato.profis.partner.plugin.events.features.example.ExampleFragment;
import de.talrato.profis.partner.plugin.events.features.messenger.MessengerFragment;
import de.talrato.profis.partner.plugin.events.features.messenger.markashired.MarkAsHiredBottomSheetFragment;
import de.talrato.profis.partner.plugin.events.features.profile.ProfileWebFragment;
import de.talrato.profis.partner.plugin.events.features.profile.settings.ProfileSettingsFragment;
import de.talrato.profis.partner.plugin.events.features.quote.QuoteFragment;
import de.talrato.profis.partner.plugin.events.features.quote.QuoteViewModel;
import de.talrato.profis.partner.plugin.events.features.quote.ui.dialog.QuoteExitDialogFragment;
import de.talrato.profis.partner.plugin.events.features.quote.ui.dialog.quotereject.QuoteRejectDialogFragment;
import de.talrato.profis.partner.plugin.events.shared.composebottomsheet.ComposeBottomSheetDialogFragment;
import de.talrato.profis.partner.plugin.events.shared.dialogs.ComposeAlertDialogFragment;

/**
 * Builds the events plugin graph from the application and its AppServices. It also
 * builds member injectors for the plugin's fragments and dialogs.
 */
public class EventsComponentFactory {

    /**
     * Returns a new stateless Factory on each call.
     */
    public static Factory createFactory() {
        return new Factory();
    }

    public static final class Factory {
        public final EventsComponentImpl create(Application application, AppServices plugin) {
            // getClass() on a null AppServices throws NullPointerException here, before any graph
            // object is made. The application gets no such check.
            plugin.getClass();
            return new EventsComponentImpl(new ConfigModule(), new ConfigModuleDependency(), new EventsModule(), new EventsProviderModule(), new EventsSingletonModule(), new EventsHelperModule(), application, plugin);
        }
    }

    /**
     * The component as its providers name it (SessionProvider): self is the component itself.
     */
    public abstract static class EventsComponent {
        /**
         * The cast runs in the base class's field initializer, before any EventsComponentImpl
         * field is assigned. So self is set from the start, but its fields stay null until the
         * subclass constructor finishes. Any subclass other than EventsComponentImpl would fail
         * here with ClassCastException.
         */
        public final EventsComponentImpl self = (EventsComponentImpl) this;
    }

    public static final class EventsComponentImpl extends EventsComponent {
        public final EventsComponentImpl eventsComponentImpl = this;
        /**
         * The AppServices object itself, not a provider. The profile web, messenger and quote
         * injectors copy it into their fragments.
         */
        public final AppServices pluginServiceProvider;
        public final ProfileWebFragmentInjectorFactoryProvider profileWebFragmentInjectorFactoryProvider;
        public final ProfileSettingsInjectorFactoryProvider profileSettingsInjectorFactoryProvider;
        public final MarkAsHiredInjectorFactoryProvider markAsHiredInjectorFactoryProvider;
        public final MessengerFragmentInjectorFactoryProvider messengerFragmentInjectorFactoryProvider;
        public final QuoteFragmentInjectorFactoryProvider quoteFragmentInjectorFactoryProvider;
        public final ExampleFragmentInjectorFactoryProvider exampleFragmentInjectorFactoryProvider;
        public final QuoteRejectDialogFragmentInjectorFactoryProvider quoteRejectDialogFragmentInjectorFactoryProvider;
        public final QuoteExitDialogFragmentInjectorFactoryProvider quoteExitDialogFragmentInjectorFactoryProvider;
        public final ComposeAlertDialogInjectorFactoryProvider composeAlertDialogInjectorFactoryProvider;
        public final ComposeBottomSheetInjectorFactoryProvider composeBottomSheetInjectorFactoryProvider;
        public final BaseFragmentInjectorFactoryProvider baseFragmentInjectorFactoryProvider;
        /**
         * An InstanceFactory over the same AppServices, returning it on every get(). The graph's
         * factories take the bundle in this form.
         */
        public final dagger.internal.Factory<AppServices> pluginServiceInstance;
        public final ContextFactory contextFactory;
        public final Provider<EventsDatabase> eventsDatabaseProvider;
        public final Provider<NotificationStatusDao> eventsDaoProvider;
        public final Provider<LessonsPreferenceStore> userSessionProvider;
        public final Provider<RequestSerializer> requestSerializerProvider;
        public final Provider<AnalyticsTracker> analyticsTrackerProvider;
        public final Provider<EnvironmentResolver> remoteConfigServiceProvider;
        public final Provider<EventsRepository> eventsRepositoryProvider;
        public final Provider<QuoteOfferFeatureFlags> eventsApiClientProvider;
        public final Provider<EventsApi> eventsApiProvider;
        public final Provider<EventCacheStorage> fileStorageProvider;
        public final Provider<EventsSyncManager> eventsSyncManagerProvider;
        public final DependencyFactory exampleViewModelFactory;
        public final Provider<QuoteDao> quoteDaoProvider;
        public final Provider<FileUploadDao> messageDaoProvider;
        public final Provider<QuoteRepository> quoteRepositoryProvider;
        public final Provider<QuoteValidator> quoteValidatorProvider;
        public final QuoteViewModelFactory quoteViewModelFactory;
        public final Provider<PluginConfigRepository> conversationRepositoryProvider;
        public final ConversationActionsViewModelFactory conversationActionsViewModelFactory;
        public final ConversationViewModelFactory conversationViewModelFactory;
        /** The names EventsPlugin.getConfiguration() reads: the eleven injector factories and its services. */
        public final javax.inject.Provider<AndroidInjector.Factory<?>> baseFragmentInjector;
        public final javax.inject.Provider<AndroidInjector.Factory<?>> composeBottomSheetInjector;
        public final javax.inject.Provider<AndroidInjector.Factory<?>> composeAlertDialogInjector;
        public final javax.inject.Provider<AndroidInjector.Factory<?>> quoteExitDialogInjector;
        public final javax.inject.Provider<AndroidInjector.Factory<?>> quoteRejectDialogInjector;
        public final javax.inject.Provider<AndroidInjector.Factory<?>> exampleFragmentInjector;
        public final javax.inject.Provider<AndroidInjector.Factory<?>> quoteFragmentInjector;
        public final javax.inject.Provider<AndroidInjector.Factory<?>> messengerFragmentInjector;
        public final javax.inject.Provider<AndroidInjector.Factory<?>> markAsHiredInjector;
        public final javax.inject.Provider<AndroidInjector.Factory<?>> profileSettingsInjector;
        public final javax.inject.Provider<AndroidInjector.Factory<?>> profileWebInjector;
        /**
         * The same cached provider as remoteConfigServiceProvider, so both names lead to one
         * EnvironmentResolver.
         */
        public final Provider<EnvironmentResolver> remoteConfigService;
        public final Provider<LessonsPreferenceStore> sharedPreferencesRepository;
        public final Provider<EventsApi> navigationActionRepository;
        public final Provider<QuoteOfferFeatureFlags> featureToggleRepository;
        public final Provider<EventCacheStorage> fileSystemRepository;
        public final Provider<EventsSyncManager> bottomBadgeService;
        /** The repository EventsPlugin builds its EventsHolder over. */
        public final Provider<EventsRepository> eventsHolderSource;

        /**
         * The injector factory providers come first because they only store this. Every other
         * binding follows its inputs, so a line moved above one of its inputs breaks the wiring.
         * No get() is called here, so no database, store or repository exists until something asks
         * for it.
         */
        public EventsComponentImpl(ConfigModule configModule, ConfigModuleDependency configDependency, EventsModule eventsModule, EventsProviderModule eventsProviderModule, EventsSingletonModule eventsSingletonModule, EventsHelperModule eventsHelperModule, Application app, AppServices plugin) {
            this.pluginServiceProvider = plugin;
            this.profileWebFragmentInjectorFactoryProvider = new ProfileWebFragmentInjectorFactoryProvider(this);
            this.profileSettingsInjectorFactoryProvider = new ProfileSettingsInjectorFactoryProvider(this);
            this.markAsHiredInjectorFactoryProvider = new MarkAsHiredInjectorFactoryProvider(this);
            this.messengerFragmentInjectorFactoryProvider = new MessengerFragmentInjectorFactoryProvider(this);
            this.quoteFragmentInjectorFactoryProvider = new QuoteFragmentInjectorFactoryProvider(this);
            this.exampleFragmentInjectorFactoryProvider = new ExampleFragmentInjectorFactoryProvider(this);
            this.quoteRejectDialogFragmentInjectorFactoryProvider = new QuoteRejectDialogFragmentInjectorFactoryProvider(this);
            this.quoteExitDialogFragmentInjectorFactoryProvider = new QuoteExitDialogFragmentInjectorFactoryProvider(this);
            this.composeAlertDialogInjectorFactoryProvider = new ComposeAlertDialogInjectorFactoryProvider(this);
            this.composeBottomSheetInjectorFactoryProvider = new ComposeBottomSheetInjectorFactoryProvider(this);
            this.baseFragmentInjectorFactoryProvider = new BaseFragmentInjectorFactoryProvider(this);
            this.pluginServiceInstance = InstanceFactory.create(plugin);
            // A local because only ContextFactory reads it. It returns app on every get().
            dagger.internal.Factory<Application> applicationInstance = InstanceFactory.create(app);
            // Unmemoized, but it returns the same Application each time, so the database and the
            // file storage see one Context.
            this.contextFactory = new ContextFactory(configModule, applicationInstance);
            // One EventsDatabase per graph. The notification status, quote draft and file upload
            // DAOs all come from this memoized provider.
            this.eventsDatabaseProvider = DoubleCheck.provider(new EventsDatabaseFactory(eventsProviderModule, this.contextFactory));
            this.eventsDaoProvider = DoubleCheck.provider(new EventsDaoFactory(eventsProviderModule, this.eventsDatabaseProvider));
            // A LessonsPreferenceStore over the AppServices. The remote config resolver, the URL
            // actions use case and the conversation view model all share this instance.
            this.userSessionProvider = DoubleCheck.provider(new UserSessionFactory(configDependency, this.pluginServiceInstance));
            this.requestSerializerProvider = DoubleCheck.provider(new RequestSerializerFactory(configDependency));
            this.analyticsTrackerProvider = DoubleCheck.provider(new AnalyticsTrackerFactory(this.pluginServiceInstance, this.requestSerializerProvider, this.userSessionProvider, configDependency));
            this.remoteConfigServiceProvider = DoubleCheck.provider(new RemoteConfigServiceFactory(eventsModule, this.userSessionProvider, this.requestSerializerProvider, this.analyticsTrackerProvider, this.pluginServiceInstance));
            // An EventsRepository over the services, the notification status DAO and the remote
            // config resolver. The sync manager and eventsHolderSource both lead to this one
            // instance.
            this.eventsRepositoryProvider = DoubleCheck.provider(new EventsRepositoryFactory(this.pluginServiceInstance, this.eventsDaoProvider, this.remoteConfigServiceProvider, configDependency));
            // QuoteOfferFeatureFlags over the services. EventsApi and every quote view model use
            // this same instance.
            this.eventsApiClientProvider = DoubleCheck.provider(new EventsApiClientFactory(configDependency, this.pluginServiceInstance));
            this.eventsApiProvider = DoubleCheck.provider(new EventsApiFactory(configDependency, this.eventsApiClientProvider));
            this.fileStorageProvider = DoubleCheck.provider(new FileStorageFactory(configDependency, this.contextFactory));
            EventsSyncSourceFactory syncSourceFactory = new EventsSyncSourceFactory(this.eventsRepositoryProvider);
            // The EventsSyncManager, exposed as bottomBadgeService, is built once over the shared
            // EventsRepository.
            this.eventsSyncManagerProvider = DoubleCheck.provider(new EventsSyncManagerFactory(eventsModule, syncSourceFactory));
            // A memoized ServiceBootstrap over the services and the remote config resolver. Every
            // example view model from exampleViewModelFactory shares it.
            Provider exampleRepositoryProvider = DoubleCheck.provider(new ExampleRepositoryFactory(configDependency, this.pluginServiceInstance, this.remoteConfigServiceProvider));
            // Unmemoized, so each get() makes a new EventsExampleViewModel.
            this.exampleViewModelFactory = new DependencyFactory(exampleRepositoryProvider);
            // The quote draft and file upload DAOs come from the same database. The file upload
            // DAO has three readers: the quote repository, the message repository and the quote
            // view model factory.
            this.quoteDaoProvider = DoubleCheck.provider(new QuoteDaoFactory(eventsProviderModule, this.eventsDatabaseProvider));
            this.messageDaoProvider = DoubleCheck.provider(new MessageDaoFactory(eventsProviderModule, this.eventsDatabaseProvider));
            // Builds a QuoteAttachmentRepository, which QuoteViewModelFactory later casts back
            // from QuoteRepository.
            this.quoteRepositoryProvider = DoubleCheck.provider(new QuoteRepositoryFactory(eventsSingletonModule, this.quoteDaoProvider, this.messageDaoProvider, this.pluginServiceInstance, this.remoteConfigServiceProvider));
            this.quoteValidatorProvider = DoubleCheck.provider(new QuoteValidatorFactory(eventsSingletonModule, 1));
            // A raw Provider, handed to QuoteViewModelFactory as its Provider<WorkerManager>. With
            // the raw type, the compiler does not check that match; the cast happens where the
            // result of get() is used.
            Provider messageRepositoryProvider = DoubleCheck.provider(new MessageRepositoryFactory(this.pluginServiceInstance, this.messageDaoProvider, this.remoteConfigServiceProvider, configDependency));
            // Local aliases of the same objects, used for the remaining factory arguments.
            dagger.internal.Factory<AppServices> pluginService = this.pluginServiceInstance;
            Provider<EnvironmentResolver> remoteConfigService = this.remoteConfigServiceProvider;
            // The nine arguments are positional. The seventh, eventsApiClientProvider, is the
            // feature toggles, and the last is the file upload DAO for the view model's
            // WorkerRepository.
            this.quoteViewModelFactory = new QuoteViewModelFactory(this.quoteRepositoryProvider, this.quoteValidatorProvider, this.fileStorageProvider, this.contextFactory, messageRepositoryProvider, pluginService, this.eventsApiClientProvider, remoteConfigService, this.messageDaoProvider);
            this.conversationRepositoryProvider = DoubleCheck.provider(new ConversationRepositoryFactory(configDependency, pluginService, remoteConfigService));
            Provider conversationServiceProvider = DoubleCheck.provider(new ConversationServiceFactory(configDependency, this.pluginServiceInstance, this.remoteConfigServiceProvider));
            Provider<LessonsPreferenceStore> userSession = this.userSessionProvider;
            dagger.internal.Factory<AppServices> pluginInstance = this.pluginServiceInstance;
            HireActionFactory hireActionFactory = new HireActionFactory(eventsHelperModule, userSession, pluginInstance);
            // Its repository and mark-as-hired use case are memoized and shared by every actions
            // view model it builds.
            this.conversationActionsViewModelFactory = new ConversationActionsViewModelFactory(this.conversationRepositoryProvider, conversationServiceProvider, pluginInstance, hireActionFactory);
            this.conversationViewModelFactory = new ConversationViewModelFactory(conversationServiceProvider, userSession);
            // The public names below refer to the same objects as the fields above. Reading either
            // name gives the same provider and therefore the same cached instance.
            this.baseFragmentInjector = baseFragmentInjectorFactoryProvider;
            this.composeBottomSheetInjector = composeBottomSheetInjectorFactoryProvider;
            this.composeAlertDialogInjector = composeAlertDialogInjectorFactoryProvider;
            this.quoteExitDialogInjector = quoteExitDialogFragmentInjectorFactoryProvider;
            this.quoteRejectDialogInjector = quoteRejectDialogFragmentInjectorFactoryProvider;
            this.exampleFragmentInjector = exampleFragmentInjectorFactoryProvider;
            this.quoteFragmentInjector = quoteFragmentInjectorFactoryProvider;
            this.messengerFragmentInjector = messengerFragmentInjectorFactoryProvider;
            this.markAsHiredInjector = markAsHiredInjectorFactoryProvider;
            this.profileSettingsInjector = profileSettingsInjectorFactoryProvider;
            this.profileWebInjector = profileWebFragmentInjectorFactoryProvider;
            this.remoteConfigService = remoteConfigServiceProvider;
            this.sharedPreferencesRepository = userSessionProvider;
            this.navigationActionRepository = eventsApiProvider;
            this.featureToggleRepository = eventsApiClientProvider;
            this.fileSystemRepository = fileStorageProvider;
            this.bottomBadgeService = eventsSyncManagerProvider;
            this.eventsHolderSource = eventsRepositoryProvider;
        }

        /**
         * Each call builds a new four-entry map and a new ViewModelFactory, over the component's
         * same four view model factories. A view model is created only when one of those
         * factories' get() runs, and each run builds a new one.
         */
        public static ViewModelFactory buildFragmentDependencies(EventsComponentImpl eventsComponent) {
            DependencyFactory exampleViewModelProvider = eventsComponent.exampleViewModelFactory;
            QuoteViewModelFactory quoteViewModelProvider = eventsComponent.quoteViewModelFactory;
            ConversationActionsViewModelFactory actionsViewModelProvider = eventsComponent.conversationActionsViewModelFactory;
            ConversationViewModelFactory conversationViewModelProvider = eventsComponent.conversationViewModelFactory;
            EntryChecks.checkEntryNotNull(EventsExampleViewModel.class, exampleViewModelProvider);
            EntryChecks.checkEntryNotNull(QuoteViewModel.class, quoteViewModelProvider);
            EntryChecks.checkEntryNotNull(ConversationActionsViewModel.class, actionsViewModelProvider);
            EntryChecks.checkEntryNotNull(EventsConversationViewModel.class, conversationViewModelProvider);
            // Keys and values alternate: view model class, then its factory
            CompactImmutableMap config = CompactImmutableMap.create(4,
                    new Object[]{EventsExampleViewModel.class, exampleViewModelProvider, QuoteViewModel.class, quoteViewModelProvider,
                    ConversationActionsViewModel.class, actionsViewModelProvider, EventsConversationViewModel.class, conversationViewModelProvider}, null);
            return new ViewModelFactory(config);
        }
    }

    public static final class ProfileWebFragmentInjector implements AndroidInjector<Object> {
        public final EventsComponentImpl component;

        public ProfileWebFragmentInjector(EventsComponentImpl eventsComponent) {
            this.component = eventsComponent;
        }

        @Override
        public final void inject(Object obj) {
            ProfileWebFragment fragment = (ProfileWebFragment) obj;
            EventsComponentImpl eventsComponent = this.component;
            fragment.pluginServiceProvider = eventsComponent.pluginServiceProvider;
            // The memoized provider builds the EnvironmentResolver on the first injection if
            // nothing asked for it before. Later fragments get that same resolver.
            fragment.remoteConfigService = eventsComponent.remoteConfigServiceProvider.get();
        }
    }

    public static final class ProfileSettingsInjector implements AndroidInjector<Object> {
        public final EventsComponentImpl component;

        public ProfileSettingsInjector(EventsComponentImpl eventsComponent) {
            this.component = eventsComponent;
        }

        /**
         * A new ViewModelFactory per injection, from buildFragmentDependencies. The settings
         * fragment receives no other member here.
         */
        @Override
        public final void inject(Object obj) {
            ((ProfileSettingsFragment) obj).viewModelFactory = EventsComponentImpl.buildFragmentDependencies(this.component);
        }
    }

    public static final class MarkAsHiredInjector implements AndroidInjector<Object> {
        public final EventsComponentImpl component;

        public MarkAsHiredInjector(EventsComponentImpl eventsComponent) {
            this.component = eventsComponent;
        }

        /**
         * The same four-entry view model map the other fragments get, so this sheet can obtain any
         * of the four view models.
         */
        @Override
        public final void inject(Object obj) {
            ((MarkAsHiredBottomSheetFragment) obj).viewModelFactory = EventsComponentImpl.buildFragmentDependencies(this.component);
        }
    }

    public static final class MessengerFragmentInjector implements AndroidInjector<Object> {
        public final EventsComponentImpl component;

        public MessengerFragmentInjector(EventsComponentImpl eventsComponent) {
            this.component = eventsComponent;
        }

        @Override
        public final void inject(Object obj) {
            MessengerFragment fragment = (MessengerFragment) obj;
            EventsComponentImpl eventsComponent = this.component;
            fragment.viewModelFactory = EventsComponentImpl.buildFragmentDependencies(eventsComponent);
            // AnalyticsTrackerFactory returns AnalyticsTracker.INSTANCE, so every messenger
            // fragment gets that one object.
            fragment.analyticsTracker = eventsComponent.analyticsTrackerProvider.get();
            fragment.pluginServiceProvider = eventsComponent.pluginServiceProvider;
        }
    }

    public static final class QuoteFragmentInjector implements AndroidInjector<Object> {
        public final EventsComponentImpl component;

        public QuoteFragmentInjector(EventsComponentImpl eventsComponent) {
            this.component = eventsComponent;
        }

        /**
         * The quote fragment gets the view model map, the graph's cached EnvironmentResolver and
         * the AppServices bundle. The quote view model itself is built only through the map.
         */
        @Override
        public final void inject(Object obj) {
            QuoteFragment fragment = (QuoteFragment) obj;
            EventsComponentImpl eventsComponent = this.component;
            fragment.viewModelFactory = EventsComponentImpl.buildFragmentDependencies(eventsComponent);
            fragment.remoteConfigService = eventsComponent.remoteConfigServiceProvider.get();
            fragment.pluginServiceProvider = eventsComponent.pluginServiceProvider;
        }
    }

    public static final class ExampleFragmentInjector implements AndroidInjector<Object> {
        public final EventsComponentImpl component;

        public ExampleFragmentInjector(EventsComponentImpl eventsComponent) {
            this.component = eventsComponent;
        }

        @Override
        public final void inject(Object obj) {
            ((ExampleFragment) obj).viewModelFactory = EventsComponentImpl.buildFragmentDependencies(this.component);
        }
    }

    public static final class QuoteRejectDialogFragmentInjector implements AndroidInjector<Object> {
        @Override
        public final void inject(Object obj) {
            QuoteRejectDialogFragment fragment = (QuoteRejectDialogFragment) obj;
        }
    }

    public static final class QuoteExitDialogFragmentInjector implements AndroidInjector<Object> {
        @Override
        public final void inject(Object obj) {
            QuoteExitDialogFragment fragment = (QuoteExitDialogFragment) obj;
        }
    }

    public static final class ComposeAlertDialogInjector implements AndroidInjector<Object> {
        @Override
        public final void inject(Object obj) {
            ComposeAlertDialogFragment fragment = (ComposeAlertDialogFragment) obj;
        }
    }

    public static final class ComposeBottomSheetInjector implements AndroidInjector<Object> {
        @Override
        public final void inject(Object obj) {
            ComposeBottomSheetDialogFragment fragment = (ComposeBottomSheetDialogFragment) obj;
        }
    }

    public static final class BaseFragmentInjector implements AndroidInjector<Object> {
        public final EventsComponentImpl component;

        public BaseFragmentInjector(EventsComponentImpl eventsComponent) {
            this.component = eventsComponent;
        }

        /**
         * A BaseFragment gets the same four-entry view model map as the other fragments.
         */
        @Override
        public final void inject(Object obj) {
            ((BaseFragment) obj).viewModelFactory = EventsComponentImpl.buildFragmentDependencies(this.component);
        }
    }

    public static final class ProfileWebFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
        public final EventsComponentImpl component;

        public ProfileWebFragmentInjectorFactory(EventsComponentImpl eventsComponent) {
            this.component = eventsComponent;
        }

        /**
         * The cast and getClass() reject a non-ProfileWebFragment with ClassCastException and null
         * with NullPointerException. The injector keeps only the component.
         */
        @Override
        public final AndroidInjector<Object> create(Object obj) {
            ((ProfileWebFragment) obj).getClass();
            return new ProfileWebFragmentInjector(this.component);
        }
    }

    public static final class ProfileSettingsInjectorFactory implements AndroidInjector.Factory<Object> {
        public final EventsComponentImpl component;

        public ProfileSettingsInjectorFactory(EventsComponentImpl eventsComponent) {
            this.component = eventsComponent;
        }

        @Override
        public final AndroidInjector<Object> create(Object obj) {
            ((ProfileSettingsFragment) obj).getClass();
            return new ProfileSettingsInjector(this.component);
        }
    }

    public static final class MarkAsHiredInjectorFactory implements AndroidInjector.Factory<Object> {
        public final EventsComponentImpl component;

        public MarkAsHiredInjectorFactory(EventsComponentImpl eventsComponent) {
            this.component = eventsComponent;
        }

        @Override
        public final AndroidInjector<Object> create(Object obj) {
            ((MarkAsHiredBottomSheetFragment) obj).getClass();
            return new MarkAsHiredInjector(this.component);
        }
    }

    public static final class MessengerFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
        public final EventsComponentImpl component;

        public MessengerFragmentInjectorFactory(EventsComponentImpl eventsComponent) {
            this.component = eventsComponent;
        }

        @Override
        public final AndroidInjector<Object> create(Object obj) {
            ((MessengerFragment) obj).getClass();
            return new MessengerFragmentInjector(this.component);
        }
    }

    public static final class QuoteFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
        public final EventsComponentImpl component;

        public QuoteFragmentInjectorFactory(EventsComponentImpl eventsComponent) {
            this.component = eventsComponent;
        }

        @Override
        public final AndroidInjector<Object> create(Object obj) {
            ((QuoteFragment) obj).getClass();
            return new QuoteFragmentInjector(this.component);
        }
    }

    public static final class ExampleFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
        public final EventsComponentImpl component;

        public ExampleFragmentInjectorFactory(EventsComponentImpl eventsComponent) {
            this.component = eventsComponent;
        }

        @Override
        public final AndroidInjector<Object> create(Object obj) {
            ((ExampleFragment) obj).getClass();
            return new ExampleFragmentInjector(this.component);
        }
    }

    public static final class QuoteRejectDialogFragmentInjectorFactory implements AndroidInjector.Factory<Object> {

        public QuoteRejectDialogFragmentInjectorFactory(EventsComponentImpl eventsComponent) {
        }

        /**
         * Checks the instance like the other factories, then returns a new injector that takes no
         * component.
         */
        @Override
        public final AndroidInjector<Object> create(Object obj) {
            ((QuoteRejectDialogFragment) obj).getClass();
            return new QuoteRejectDialogFragmentInjector();
        }
    }

    public static final class QuoteExitDialogFragmentInjectorFactory implements AndroidInjector.Factory<Object> {

        public QuoteExitDialogFragmentInjectorFactory(EventsComponentImpl eventsComponent) {
        }

        @Override
        public final AndroidInjector<Object> create(Object obj) {
            ((QuoteExitDialogFragment) obj).getClass();
            return new QuoteExitDialogFragmentInjector();
        }
    }

    public static final class ComposeAlertDialogInjectorFactory implements AndroidInjector.Factory<Object> {

        public ComposeAlertDialogInjectorFactory(EventsComponentImpl eventsComponent) {
        }

        @Override
        public final AndroidInjector<Object> create(Object obj) {
            ((ComposeAlertDialogFragment) obj).getClass();
            return new ComposeAlertDialogInjector();
        }
    }

    public static final class ComposeBottomSheetInjectorFactory implements AndroidInjector.Factory<Object> {

        public ComposeBottomSheetInjectorFactory(EventsComponentImpl eventsComponent) {
        }

        @Override
        public final AndroidInjector<Object> create(Object obj) {
            ((ComposeBottomSheetDialogFragment) obj).getClass();
            return new ComposeBottomSheetInjector();
        }
    }

    public static final class BaseFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
        public final EventsComponentImpl component;

        public BaseFragmentInjectorFactory(EventsComponentImpl eventsComponent) {
            this.component = eventsComponent;
        }

        @Override
        public final AndroidInjector<Object> create(Object obj) {
            ((BaseFragment) obj).getClass();
            return new BaseFragmentInjector(this.component);
        }
    }

    // The graph's modules: they hold no state, and the factories keep none of them.
    public static final class ConfigModule {
    }

    public static final class ConfigModuleDependency {
    }

    public static final class EventsModule {
    }

    public static final class EventsProviderModule {
    }

    public static final class EventsSingletonModule {
    }

    public static final class EventsHelperModule {
    }

    // The graph's nodes that are matched to the program's classes (see the notes for the others).
    public static final class ContextFactory implements Provider<Context> {
        private final dagger.internal.Factory<Application> application;

        public ContextFactory(ConfigModule module, dagger.internal.Factory<Application> application) {
            this.application = application;
        }

        /**
         * Application is a Context, so the object is returned as it is, without a cast.
         */
        @Override
        public Context get() {
            return application.get();
        }
    }

    static final class EventsDatabaseFactory implements Provider<EventsDatabase> {
        private final ContextFactory context;

        EventsDatabaseFactory(EventsProviderModule module, ContextFactory context) {
            this.context = context;
        }

        @Override
        public EventsDatabase get() {
            // Each get() builds a new database over the events file, and the component caches one.
            // Unlike the core database, this builder does not call allowMainThreadQueries().
            return DatabaseBuilderFactory.databaseBuilder(context.get(), EventsDatabase.class, "profis-events.db").build();
        }
    }

    /** The notification status DAO (the tree's EventsDaoProvider2 reads the same getter). */
    static final class EventsDaoFactory implements Provider<NotificationStatusDao> {
        private final Provider<EventsDatabase> database;

        EventsDaoFactory(EventsProviderModule module, Provider<EventsDatabase> database) {
            this.database = database;
        }

        @Override
        public NotificationStatusDao get() {
            // All three DAO factories call get() on the same cached database, so their DAOs come
            // from one EventsDatabase.
            return database.get().getNotificationStatusDao();
        }
    }

    static final class QuoteDaoFactory implements Provider<QuoteDao> {
        private final Provider<EventsDatabase> database;

        QuoteDaoFactory(EventsProviderModule module, Provider<EventsDatabase> database) {
            this.database = database;
        }

        @Override
        public QuoteDao get() {
            return database.get().getQuoteDraftDao();
        }
    }

    /** The file upload DAO (QuoteAttachmentRepository's fileUploadDao). */
    static final class MessageDaoFactory implements Provider<FileUploadDao> {
        private final Provider<EventsDatabase> database;

        MessageDaoFactory(EventsProviderModule module, Provider<EventsDatabase> database) {
            this.database = database;
        }

        @Override
        public FileUploadDao get() {
            return database.get().getFileUploadDao();
        }
    }

    /** The plugin's shared preferences (EnvironmentResolver's sharedPreferencesRepository). */
    static final class UserSessionFactory implements Provider<LessonsPreferenceStore> {
        private final dagger.internal.Factory<AppServices> services;

        UserSessionFactory(ConfigModuleDependency module, dagger.internal.Factory<AppServices> services) {
            this.services = services;
        }

        @Override
        public LessonsPreferenceStore get() {
            // A new store per get(), over the AppServices instance. The component keeps the first
            // one.
            return new LessonsPreferenceStore(services.get());
        }
    }

    /** The graph's request serializer node (an input of the analytics tracker and remote config factories). */
    static final class RequestSerializerFactory implements Provider<RequestSerializer> {
        RequestSerializerFactory(ConfigModuleDependency module) {
        }

        @Override
        public RequestSerializer get() {
            return new RequestSerializer();
        }
    }

    /**
     * The analytics tracker the events fragments get (MessengerFragment.analyticsTracker): the app's one
     * AnalyticsTracker object, as the craftsmen graph's AnalyticsTrackerFactory hands it out.
     */
    static final class AnalyticsTrackerFactory implements Provider<AnalyticsTracker> {
        AnalyticsTrackerFactory(dagger.internal.Factory<AppServices> services, Provider<RequestSerializer> serializer,
                Provider<LessonsPreferenceStore> userSession, ConfigModuleDependency module) {
        }

        @Override
        public AnalyticsTracker get() {
            return AnalyticsTracker.INSTANCE;
        }
    }

    /** The remote config service: EnvironmentResolver over its four inputs, in the graph's order. */
    static final class RemoteConfigServiceFactory implements Provider<EnvironmentResolver> {
        private final Provider<LessonsPreferenceStore> preferences;
        private final Provider repository;
        private final Provider storage;
        private final dagger.internal.Factory<AppServices> services;

        /** The second and third inputs (the graph's request serializer and analytics tracker nodes) are kept but not read. */
        RemoteConfigServiceFactory(EventsModule module, Provider<LessonsPreferenceStore> preferences, Provider repository,
                Provider storage, dagger.internal.Factory<AppServices> services) {
            this.preferences = preferences;
            this.repository = repository;
            this.storage = storage;
            this.services = services;
        }

        @Override
        public EnvironmentResolver get() {
            // The second and third inputs are the graph's request serializer and analytics tracker
            // (AnalyticsTrackerFactory), neither a config store: the environment manager is built over the
            // remote config directory, the plugin's preferences (AppSettingsStore = LessonsPreferenceStore)
            // and the services, and the config files get their own ConfigFileManager, as the lessons graph builds one.
            LessonsPreferenceStore store = preferences.get();
            // The same store and AppServices object go both into the EnvironmentManager2 and into
            // the EnvironmentResolver. The directory and the file manager are new on each get(),
            // which after caching means once per graph.
            AppServices appServices = services.get();
            return new EnvironmentResolver(store, new EnvironmentManager2(new RemoteConfigDirectory(), store, appServices), new ConfigFileManager(), appServices);
        }
    }

    /** The badge repository over the plugin services, the notification status DAO and the remote config. */
    static final class EventsRepositoryFactory implements Provider<EventsRepository> {
        private final dagger.internal.Factory<AppServices> services;
        private final Provider<NotificationStatusDao> dao;
        private final Provider<EnvironmentResolver> remoteConfig;

        EventsRepositoryFactory(dagger.internal.Factory<AppServices> services, Provider<NotificationStatusDao> dao,
                Provider<EnvironmentResolver> remoteConfig, ConfigModuleDependency module) {
            this.services = services;
            this.dao = dao;
            this.remoteConfig = remoteConfig;
        }

        @Override
        public EventsRepository get() {
            // The remote config is resolved before the repository is built, so the first
            // EventsRepository get() also builds the EnvironmentResolver if nothing has yet.
            return new EventsRepository(services.get(), dao.get(), remoteConfig.get());
        }
    }

    /** The navigation routes (EventsApi) over the quote offer feature toggles. */
    static final class EventsApiFactory implements Provider<EventsApi> {
        private final Provider<QuoteOfferFeatureFlags> featureToggles;

        EventsApiFactory(ConfigModuleDependency module, Provider<QuoteOfferFeatureFlags> featureToggles) {
            this.featureToggles = featureToggles;
        }

        @Override
        public EventsApi get() {
            // EventsApi holds the cached QuoteOfferFeatureFlags, the same object the quote view
            // model gets.
            return new EventsApi(featureToggles.get());
        }
    }

    /** The sync source: the badge repository (not memoized itself; the repository is). */
    static final class EventsSyncSourceFactory implements Provider<EventsRepository> {
        private final Provider<EventsRepository> repository;

        EventsSyncSourceFactory(Provider<EventsRepository> repository) {
            this.repository = repository;
        }

        @Override
        public EventsRepository get() {
            return repository.get();
        }
    }

    /** The sync manager (the graph's bottomBadgeService) over the sync source. */
    static final class EventsSyncManagerFactory implements Provider<EventsSyncManager> {
        private final EventsSyncSourceFactory source;

        EventsSyncManagerFactory(EventsModule module, EventsSyncSourceFactory source) {
            this.source = source;
        }

        @Override
        public EventsSyncManager get() {
            return new EventsSyncManager(source.get());
        }
    }

    /** The quote offer feature toggles (QuoteViewModel's featureToggleRepository). */
    static final class EventsApiClientFactory implements Provider<QuoteOfferFeatureFlags> {
        private final dagger.internal.Factory<AppServices> services;

        EventsApiClientFactory(ConfigModuleDependency module, dagger.internal.Factory<AppServices> services) {
            this.services = services;
        }

        @Override
        public QuoteOfferFeatureFlags get() {
            return new QuoteOfferFeatureFlags(services.get());
        }
    }

    /** The events' file system repository (EventCacheStorage). */
    static final class FileStorageFactory implements Provider<EventCacheStorage> {
        private final ContextFactory context;

        FileStorageFactory(ConfigModuleDependency module, ContextFactory context) {
            this.context = context;
        }

        @Override
        public EventCacheStorage get() {
            // An EventCacheStorage over the Application Context. Apart from the
            // fileSystemRepository alias, only the quote view model's WorkerRepository reads it.
            return new EventCacheStorage(context.get());
        }
    }

    /**
     * Builds the example screen's ServiceBootstrap over the AppServices and the remote config
     * resolver.
     */
    static final class ExampleRepositoryFactory implements Provider<ServiceBootstrap> {
        private final dagger.internal.Factory<AppServices> services;
        private final Provider<EnvironmentResolver> remoteConfig;

        ExampleRepositoryFactory(ConfigModuleDependency module, dagger.internal.Factory<AppServices> services, Provider<EnvironmentResolver> remoteConfig) {
            this.services = services;
            this.remoteConfig = remoteConfig;
        }

        @Override
        public ServiceBootstrap get() {
            return new ServiceBootstrap(services.get(), remoteConfig.get());
        }
    }

    /** The events conversation repository (PluginConfigRepository) over the plugin services and the environment. */
    static final class ConversationRepositoryFactory implements Provider<PluginConfigRepository> {
        private final dagger.internal.Factory<AppServices> services;
        private final Provider<EnvironmentResolver> remoteConfig;

        ConversationRepositoryFactory(ConfigModuleDependency module, dagger.internal.Factory<AppServices> services, Provider<EnvironmentResolver> remoteConfig) {
            this.services = services;
            this.remoteConfig = remoteConfig;
        }

        @Override
        public PluginConfigRepository get() {
            return new PluginConfigRepository(services.get(), remoteConfig.get());
        }
    }

    /** The conversation service (MarkAsHiredUseCase) that the conversation view models share. */
    static final class ConversationServiceFactory implements Provider<MarkAsHiredUseCase> {
        private final dagger.internal.Factory<AppServices> services;
        private final Provider<EnvironmentResolver> remoteConfig;

        ConversationServiceFactory(ConfigModuleDependency module, dagger.internal.Factory<AppServices> services, Provider<EnvironmentResolver> remoteConfig) {
            this.services = services;
            this.remoteConfig = remoteConfig;
        }

        @Override
        public MarkAsHiredUseCase get() {
            // The lambdas capture the providers, not their values, so services.get() and
            // remoteConfig.get() run only when the use case calls them. The resolver may therefore
            // be built later than this factory's result.
            return EventsMarkAsHiredServiceKt.eventsMarkAsHiredUseCase(() -> services.get(), () -> remoteConfig.get());
        }
    }

    /**
     * The messenger's url actions (HandleUrlActionsUseCase over the user's preference store and the
     * core services) that the actions view model factory takes; not memoized, so each view model gets
     * its own.
     */
    static final class HireActionFactory implements Provider<HandleUrlActionsUseCase> {
        private final Provider<LessonsPreferenceStore> settings;
        private final dagger.internal.Factory<AppServices> services;

        HireActionFactory(EventsHelperModule module, Provider<LessonsPreferenceStore> settings, dagger.internal.Factory<AppServices> services) {
            this.settings = settings;
            this.services = services;
        }

        @Override
        public HandleUrlActionsUseCase get() {
            return new HandleUrlActionsUseCase(settings.get(), services.get());
        }
    }

    /** The example screen's view model. */
    static final class DependencyFactory implements Provider<Object> {
        private final Provider<ServiceBootstrap> repository;

        DependencyFactory(Provider<ServiceBootstrap> repository) {
            this.repository = repository;
        }

        @Override
        public Object get() {
            return new EventsExampleViewModel(repository.get());
        }
    }

    /**
     * Returns a QuoteAttachmentRepository under the QuoteRepository type. QuoteViewModelFactory
     * casts it back, so any other class here would make that cast throw ClassCastException.
     */
    static final class QuoteRepositoryFactory implements Provider<QuoteRepository> {
        private final Provider<QuoteDao> quoteDao;
        private final Provider<FileUploadDao> fileUploadDao;
        private final dagger.internal.Factory<AppServices> services;
        private final Provider<EnvironmentResolver> remoteConfig;

        QuoteRepositoryFactory(EventsSingletonModule module, Provider<QuoteDao> quoteDao, Provider<FileUploadDao> fileUploadDao,
                dagger.internal.Factory<AppServices> services, Provider<EnvironmentResolver> remoteConfig) {
            this.quoteDao = quoteDao;
            this.fileUploadDao = fileUploadDao;
            this.services = services;
            this.remoteConfig = remoteConfig;
        }

        @Override
        public QuoteRepository get() {
            return new QuoteAttachmentRepository(quoteDao.get(), fileUploadDao.get(), services.get(), remoteConfig.get());
        }
    }

    /** The quote screen's view model over its eight inputs, in the constructor's order. */
    static final class QuoteViewModelFactory implements Provider<Object> {
        private final Provider<QuoteRepository> repository;
        /**
         * Bound to the cached quote validator. The wildcard lets any provider of a PriceValidator
         * subtype fit.
         */
        private final Provider<? extends PriceValidator> timeBorders;
        private final Provider<EventCacheStorage> fileSystem;
        private final ContextFactory context;
        private final Provider<WorkerManager> fileUploads;
        private final dagger.internal.Factory<AppServices> services;
        private final Provider<QuoteOfferFeatureFlags> featureToggles;
        private final Provider<EnvironmentResolver> remoteConfig;
        /** The events database's upload dao, for the view model's WorkerRepository. */
        private final Provider<FileUploadDao> fileUploadDao;

        QuoteViewModelFactory(Provider<QuoteRepository> repository, Provider<? extends PriceValidator> timeBorders, Provider<EventCacheStorage> fileSystem,
                ContextFactory context, Provider<WorkerManager> fileUploads, dagger.internal.Factory<AppServices> services,
                Provider<QuoteOfferFeatureFlags> featureToggles, Provider<EnvironmentResolver> remoteConfig, Provider<FileUploadDao> fileUploadDao) {
            this.repository = repository;
            this.timeBorders = timeBorders;
            this.fileSystem = fileSystem;
            this.context = context;
            this.fileUploads = fileUploads;
            this.services = services;
            this.featureToggles = featureToggles;
            this.remoteConfig = remoteConfig;
            this.fileUploadDao = fileUploadDao;
        }

        @Override
        public Object get() {
            // QuoteRepositoryFactory builds the quote repository as a QuoteAttachmentRepository.
            QuoteRepository quotes = repository.get();
            // fileUploads.get() and remoteConfig.get() each run twice here. Both providers are
            // cached, so the WorkerRepository and the view model share one message repository and
            // one resolver.
            return new QuoteViewModel(quotes, timeBorders.get(), new WorkerRepository(fileSystem.get(), fileUploadDao.get(), remoteConfig.get(),
                    fileUploads.get(), (QuoteAttachmentRepository) quotes), context.get(), fileUploads.get(), services.get(),
                    featureToggles.get(), remoteConfig.get());
        }
    }

    /** The messenger's actions view model (repository, mark-as-hired use case, services, URL actions). */
    static final class ConversationActionsViewModelFactory implements Provider<Object> {
        private final Provider<PluginConfigRepository> repository;
        private final Provider<MarkAsHiredUseCase> markAsHired;
        private final dagger.internal.Factory<AppServices> services;
        private final Provider<HandleUrlActionsUseCase> urlActions;

        ConversationActionsViewModelFactory(Provider<PluginConfigRepository> repository, Provider<MarkAsHiredUseCase> markAsHired,
                dagger.internal.Factory<AppServices> services, Provider<HandleUrlActionsUseCase> urlActions) {
            this.repository = repository;
            this.markAsHired = markAsHired;
            this.services = services;
            this.urlActions = urlActions;
        }

        @Override
        public Object get() {
            return new ConversationActionsViewModel(repository.get(), markAsHired.get(), services.get(), urlActions.get());
        }
    }

    /** The events conversation view model (the mark-as-hired sheet's) over the shared conversation service and the user's preference store. */
    static final class ConversationViewModelFactory implements Provider<Object> {
        private final Provider<MarkAsHiredUseCase> markAsHired;
        private final Provider<LessonsPreferenceStore> preferences;

        ConversationViewModelFactory(Provider<MarkAsHiredUseCase> markAsHired, Provider<LessonsPreferenceStore> preferences) {
            this.markAsHired = markAsHired;
            this.preferences = preferences;
        }

        @Override
        public Object get() {
            // Both inputs are cached, so every conversation view model shares one use case and one
            // preference store.
            return new EventsConversationViewModel(markAsHired.get(), preferences.get());
        }
    }

    // The injector factory providers the plugin registers (dagger's SwitchingProvider of each subcomponent factory).
    public static final class ProfileWebFragmentInjectorFactoryProvider implements javax.inject.Provider<AndroidInjector.Factory<?>> {
        public final EventsComponentImpl component;

        public ProfileWebFragmentInjectorFactoryProvider(EventsComponentImpl component) {
            this.component = component;
        }

        /**
         * Each get() makes a new factory over this component. The injector that factory returns
         * reads the component later.
         */
        @Override
        public AndroidInjector.Factory<?> get() {
            return new ProfileWebFragmentInjectorFactory(component);
        }
    }

    public static final class ProfileSettingsInjectorFactoryProvider implements javax.inject.Provider<AndroidInjector.Factory<?>> {
        public final EventsComponentImpl component;

        public ProfileSettingsInjectorFactoryProvider(EventsComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector.Factory<?> get() {
            return new ProfileSettingsInjectorFactory(component);
        }
    }

    public static final class MarkAsHiredInjectorFactoryProvider implements javax.inject.Provider<AndroidInjector.Factory<?>> {
        public final EventsComponentImpl component;

        public MarkAsHiredInjectorFactoryProvider(EventsComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector.Factory<?> get() {
            return new MarkAsHiredInjectorFactory(component);
        }
    }

    public static final class MessengerFragmentInjectorFactoryProvider implements javax.inject.Provider<AndroidInjector.Factory<?>> {
        public final EventsComponentImpl component;

        public MessengerFragmentInjectorFactoryProvider(EventsComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector.Factory<?> get() {
            return new MessengerFragmentInjectorFactory(component);
        }
    }

    public static final class QuoteFragmentInjectorFactoryProvider implements javax.inject.Provider<AndroidInjector.Factory<?>> {
        public final EventsComponentImpl component;

        public QuoteFragmentInjectorFactoryProvider(EventsComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector.Factory<?> get() {
            return new QuoteFragmentInjectorFactory(component);
        }
    }

    public static final class ExampleFragmentInjectorFactoryProvider implements javax.inject.Provider<AndroidInjector.Factory<?>> {
        public final EventsComponentImpl component;

        public ExampleFragmentInjectorFactoryProvider(EventsComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector.Factory<?> get() {
            return new ExampleFragmentInjectorFactory(component);
        }
    }

    public static final class QuoteRejectDialogFragmentInjectorFactoryProvider implements javax.inject.Provider<AndroidInjector.Factory<?>> {
        public final EventsComponentImpl component;

        public QuoteRejectDialogFragmentInjectorFactoryProvider(EventsComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector.Factory<?> get() {
            return new QuoteRejectDialogFragmentInjectorFactory(component);
        }
    }

    public static final class QuoteExitDialogFragmentInjectorFactoryProvider implements javax.inject.Provider<AndroidInjector.Factory<?>> {
        public final EventsComponentImpl component;

        public QuoteExitDialogFragmentInjectorFactoryProvider(EventsComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector.Factory<?> get() {
            return new QuoteExitDialogFragmentInjectorFactory(component);
        }
    }

    public static final class ComposeAlertDialogInjectorFactoryProvider implements javax.inject.Provider<AndroidInjector.Factory<?>> {
        public final EventsComponentImpl component;

        public ComposeAlertDialogInjectorFactoryProvider(EventsComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector.Factory<?> get() {
            return new ComposeAlertDialogInjectorFactory(component);
        }
    }

    public static final class ComposeBottomSheetInjectorFactoryProvider implements javax.inject.Provider<AndroidInjector.Factory<?>> {
        public final EventsComponentImpl component;

        public ComposeBottomSheetInjectorFactoryProvider(EventsComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector.Factory<?> get() {
            return new ComposeBottomSheetInjectorFactory(component);
        }
    }

    public static final class BaseFragmentInjectorFactoryProvider implements javax.inject.Provider<AndroidInjector.Factory<?>> {
        public final EventsComponentImpl component;

        public BaseFragmentInjectorFactoryProvider(EventsComponentImpl component) {
            this.component = component;
        }

        @Override
        public AndroidInjector.Factory<?> get() {
            return new BaseFragmentInjectorFactory(component);
        }
    }
}
