package unnamed;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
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
 * Builds the events plugin graph from the application and its PluginServiceProvider. It also
 * builds member injectors for the plugin's fragments and dialogs.
 */
public final class EventsComponentFactory {

    public static Factory createFactory() {
        return new Factory();
    }

    public static final class Factory {
        /**
         * plugin.getClass() throws NullPointerException on a null plugin before anything is built,
         * while application is passed on unchecked. Each call yields a separate graph with its own
         * shared instances.
         */
        public final EventsComponentImpl create(Application application, PluginServiceProvider plugin) {
            plugin.getClass();
            return new EventsComponentImpl(new ConfigModule(), new ConfigModuleDependency(), new EventsModule(), new EventsProviderModule(), new EventsSingletonModule(), new EventsHelperModule(), application, plugin);
        }
    }

    /**
     * Holds one provider per events dependency. Memoized instances are shared only within this
     * component.
     */
    public static final class EventsComponentImpl {
        public final EventsComponentImpl eventsComponentImpl = this;
        public final PluginServiceProvider pluginServiceProvider;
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
        public final InstanceFactory pluginServiceInstance;
        public final ContextFactory contextFactory;
        public final Provider<EventsDatabase> eventsDatabaseProvider;
        public final Provider<EventsDao> eventsDaoProvider;
        public final Provider<UserSession> userSessionProvider;
        public final Provider<RequestSerializer> requestSerializerProvider;
        public final Provider<AnalyticsTracker> analyticsTrackerProvider;
        public final Provider<RemoteConfigService> remoteConfigServiceProvider;
        public final Provider<EventsRepository> eventsRepositoryProvider;
        public final Provider<EventsApiClient> eventsApiClientProvider;
        public final Provider<EventsApi> eventsApiProvider;
        public final Provider<FileStorage> fileStorageProvider;
        public final Provider<EventsSyncManager> eventsSyncManagerProvider;
        public final DependencyFactory exampleViewModelFactory;
        public final Provider<QuoteDao> quoteDaoProvider;
        public final Provider<MessageDao> messageDaoProvider;
        public final Provider<QuoteRepository> quoteRepositoryProvider;
        public final Provider<QuoteValidator> quoteValidatorProvider;
        public final QuoteViewModelFactory quoteViewModelFactory;
        public final Provider<ConversationRepository> conversationRepositoryProvider;
        public final ConversationActionsViewModelFactory conversationActionsViewModelFactory;
        public final ConversationViewModelFactory conversationViewModelFactory;

        /**
         * The injector factory providers come first and receive this while every dependency field
         * is still null. Injection has to wait until the constructor returns, or the injectors
         * read null fields.
         */
        public EventsComponentImpl(ConfigModule configModule, ConfigModuleDependency configDependency, EventsModule eventsModule, EventsProviderModule eventsProviderModule, EventsSingletonModule eventsSingletonModule, EventsHelperModule eventsHelperModule, Application app, PluginServiceProvider plugin) {
            // The raw plugin object is kept for direct field injection, and pluginServiceInstance
            // wraps the same object for the factories.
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
            InstanceFactory applicationInstance = InstanceFactory.create(app);
            this.contextFactory = new ContextFactory(configModule, applicationInstance);
            // One memoized database backs the events, quote and message DAOs, so all three share
            // it.
            this.eventsDatabaseProvider = DoubleCheck.provider(new EventsDatabaseFactory(eventsProviderModule, this.contextFactory));
            this.eventsDaoProvider = DoubleCheck.provider(new EventsDaoFactory(eventsProviderModule, this.eventsDatabaseProvider));
            // Remote config reads the user session, the serializer and the analytics tracker, so
            // those must be assigned before it.
            this.userSessionProvider = DoubleCheck.provider(new UserSessionFactory(configDependency, this.pluginServiceInstance));
            this.requestSerializerProvider = DoubleCheck.provider(new RequestSerializerFactory(configDependency));
            this.analyticsTrackerProvider = DoubleCheck.provider(new AnalyticsTrackerFactory(this.pluginServiceInstance, this.requestSerializerProvider, this.userSessionProvider, configDependency));
            this.remoteConfigServiceProvider = DoubleCheck.provider(new RemoteConfigServiceFactory(eventsModule, this.userSessionProvider, this.requestSerializerProvider, this.analyticsTrackerProvider, this.pluginServiceInstance));
            this.eventsRepositoryProvider = DoubleCheck.provider(new EventsRepositoryFactory(this.pluginServiceInstance, this.eventsDaoProvider, this.remoteConfigServiceProvider, configDependency));
            this.eventsApiClientProvider = DoubleCheck.provider(new EventsApiClientFactory(configDependency, this.pluginServiceInstance));
            this.eventsApiProvider = DoubleCheck.provider(new EventsApiFactory(configDependency, this.eventsApiClientProvider));
            this.fileStorageProvider = DoubleCheck.provider(new FileStorageFactory(configDependency, this.contextFactory));
            // The sync source factory is not memoized; only the sync manager built from it is.
            EventsSyncSourceFactory syncSourceFactory = new EventsSyncSourceFactory(this.eventsRepositoryProvider);
            this.eventsSyncManagerProvider = DoubleCheck.provider(new EventsSyncManagerFactory(eventsModule, syncSourceFactory));
            // This local is reachable only through exampleViewModelFactory.
            Provider exampleRepositoryProvider = DoubleCheck.provider(new ExampleRepositoryFactory(configDependency, this.pluginServiceInstance, this.remoteConfigServiceProvider));
            this.exampleViewModelFactory = new DependencyFactory(exampleRepositoryProvider);
            this.quoteDaoProvider = DoubleCheck.provider(new QuoteDaoFactory(eventsProviderModule, this.eventsDatabaseProvider));
            this.messageDaoProvider = DoubleCheck.provider(new MessageDaoFactory(eventsProviderModule, this.eventsDatabaseProvider));
            this.quoteRepositoryProvider = DoubleCheck.provider(new QuoteRepositoryFactory(eventsSingletonModule, this.quoteDaoProvider, this.messageDaoProvider, this.pluginServiceInstance, this.remoteConfigServiceProvider));
            this.quoteValidatorProvider = DoubleCheck.provider(new QuoteValidatorFactory(eventsSingletonModule, 1));
            // This local is reachable only through quoteViewModelFactory.
            Provider messageRepositoryProvider = DoubleCheck.provider(new MessageRepositoryFactory(this.pluginServiceInstance, this.messageDaoProvider, this.remoteConfigServiceProvider, configDependency));
            InstanceFactory pluginService = this.pluginServiceInstance;
            Provider<RemoteConfigService> remoteConfigService = this.remoteConfigServiceProvider;
            // The view model factories are stored without DoubleCheck, unlike the providers above.
            this.quoteViewModelFactory = new QuoteViewModelFactory(this.quoteRepositoryProvider, this.quoteValidatorProvider, this.fileStorageProvider, this.contextFactory, messageRepositoryProvider, pluginService, this.eventsApiClientProvider, remoteConfigService);
            this.conversationRepositoryProvider = DoubleCheck.provider(new ConversationRepositoryFactory(configDependency, pluginService, remoteConfigService));
            // One memoized conversation service is shared by both the actions and the conversation
            // view model factories.
            Provider conversationServiceProvider = DoubleCheck.provider(new ConversationServiceFactory(configDependency, this.pluginServiceInstance, this.remoteConfigServiceProvider));
            Provider<UserSession> userSession = this.userSessionProvider;
            InstanceFactory pluginInstance = this.pluginServiceInstance;
            // This factory is not memoized and is used only by the actions view model factory.
            HireActionFactory hireActionFactory = new HireActionFactory(eventsHelperModule, userSession, pluginInstance);
            this.conversationActionsViewModelFactory = new ConversationActionsViewModelFactory(this.conversationRepositoryProvider, conversationServiceProvider, pluginInstance, hireActionFactory);
            this.conversationViewModelFactory = new ConversationViewModelFactory(conversationServiceProvider, userSession);
        }

        /**
         * Builds a new class-to-factory map on every call. Each injected fragment therefore gets
         * its own ViewModelFactory over the same shared factories, covering only these four view
         * model classes.
         */
        public static ViewModelFactory buildFragmentDependencies(EventsComponentImpl eventsComponent) {
            DependencyFactory exampleViewModelProvider = eventsComponent.exampleViewModelFactory;
            QuoteViewModelFactory quoteViewModelProvider = eventsComponent.quoteViewModelFactory;
            ConversationActionsViewModelFactory actionsViewModelProvider = eventsComponent.conversationActionsViewModelFactory;
            ConversationViewModelFactory conversationViewModelProvider = eventsComponent.conversationViewModelFactory;
            // Each check throws if a factory is still null, as happens before the constructor
            // finishes. The first argument to create is the pair count, so a new view model needs
            // the count raised and its class and factory appended.
            MapPreconditions.checkEntryNotNull(EventsExampleViewModel.class, exampleViewModelProvider);
            MapPreconditions.checkEntryNotNull(QuoteViewModel.class, quoteViewModelProvider);
            MapPreconditions.checkEntryNotNull(ConversationActionsViewModel.class, actionsViewModelProvider);
            MapPreconditions.checkEntryNotNull(ConversationViewModel.class, conversationViewModelProvider);
            // Keys and values alternate: view model class, then its factory
            CompactImmutableMap config = CompactImmutableMap.create(4,
                    new Object[]{EventsExampleViewModel.class, exampleViewModelProvider, QuoteViewModel.class, quoteViewModelProvider,
                    ConversationActionsViewModel.class, actionsViewModelProvider, ConversationViewModel.class, conversationViewModelProvider}, null);
            return new ViewModelFactory(config);
        }
    }

    /**
     * Injects the plugin service and remote config into ProfileWebFragment. Remote config is
     * resolved at injection time.
     */
    public static final class ProfileWebFragmentInjector implements MembersInjector {
        public final EventsComponentImpl component;

        public ProfileWebFragmentInjector(EventsComponentImpl eventsComponent) {
            this.component = eventsComponent;
        }

        @Override
        public final void inject(Object obj) {
            ProfileWebFragment fragment = (ProfileWebFragment) obj;
            EventsComponentImpl eventsComponent = this.component;
            fragment.pluginServiceProvider = eventsComponent.pluginServiceProvider;
            fragment.remoteConfigService = eventsComponent.remoteConfigServiceProvider.get();
        }
    }

    public static final class ProfileSettingsInjector implements MembersInjector {
        public final EventsComponentImpl component;

        public ProfileSettingsInjector(EventsComponentImpl eventsComponent) {
            this.component = eventsComponent;
        }

        /**
         * Sets only a fresh ViewModelFactory.
         */
        @Override
        public final void inject(Object obj) {
            ((ProfileSettingsFragment) obj).viewModelFactory = EventsComponentImpl.buildFragmentDependencies(this.component);
        }
    }

    public static final class MarkAsHiredInjector implements MembersInjector {
        public final EventsComponentImpl component;

        public MarkAsHiredInjector(EventsComponentImpl eventsComponent) {
            this.component = eventsComponent;
        }

        /**
         * Sets only a fresh ViewModelFactory.
         */
        @Override
        public final void inject(Object obj) {
            ((MarkAsHiredBottomSheetFragment) obj).viewModelFactory = EventsComponentImpl.buildFragmentDependencies(this.component);
        }
    }

    /**
     * Injects the view model factory, the analytics tracker and the plugin service into
     * MessengerFragment.
     */
    public static final class MessengerFragmentInjector implements MembersInjector {
        public final EventsComponentImpl component;

        public MessengerFragmentInjector(EventsComponentImpl eventsComponent) {
            this.component = eventsComponent;
        }

        @Override
        public final void inject(Object obj) {
            MessengerFragment fragment = (MessengerFragment) obj;
            EventsComponentImpl eventsComponent = this.component;
            fragment.viewModelFactory = EventsComponentImpl.buildFragmentDependencies(eventsComponent);
            fragment.analyticsTracker = eventsComponent.analyticsTrackerProvider.get();
            fragment.pluginServiceProvider = eventsComponent.pluginServiceProvider;
        }
    }

    /**
     * Injects the view model factory, remote config and the plugin service into QuoteFragment.
     */
    public static final class QuoteFragmentInjector implements MembersInjector {
        public final EventsComponentImpl component;

        public QuoteFragmentInjector(EventsComponentImpl eventsComponent) {
            this.component = eventsComponent;
        }

        @Override
        public final void inject(Object obj) {
            QuoteFragment fragment = (QuoteFragment) obj;
            EventsComponentImpl eventsComponent = this.component;
            fragment.viewModelFactory = EventsComponentImpl.buildFragmentDependencies(eventsComponent);
            fragment.remoteConfigService = eventsComponent.remoteConfigServiceProvider.get();
            fragment.pluginServiceProvider = eventsComponent.pluginServiceProvider;
        }
    }

    public static final class ExampleFragmentInjector implements MembersInjector {
        public final EventsComponentImpl component;

        public ExampleFragmentInjector(EventsComponentImpl eventsComponent) {
            this.component = eventsComponent;
        }

        /**
         * Sets only a fresh ViewModelFactory.
         */
        @Override
        public final void inject(Object obj) {
            ((ExampleFragment) obj).viewModelFactory = EventsComponentImpl.buildFragmentDependencies(this.component);
        }
    }

    /**
     * Sets nothing, and the cast only checks the type. The three dialog injectors below follow the
     * same pattern.
     */
    public static final class QuoteRejectDialogFragmentInjector implements MembersInjector {
        @Override
        public final void inject(Object obj) {
            QuoteRejectDialogFragment fragment = (QuoteRejectDialogFragment) obj;
        }
    }

    public static final class QuoteExitDialogFragmentInjector implements MembersInjector {
        @Override
        public final void inject(Object obj) {
            QuoteExitDialogFragment fragment = (QuoteExitDialogFragment) obj;
        }
    }

    public static final class ComposeAlertDialogInjector implements MembersInjector {
        @Override
        public final void inject(Object obj) {
            ComposeAlertDialogFragment fragment = (ComposeAlertDialogFragment) obj;
        }
    }

    public static final class ComposeBottomSheetInjector implements MembersInjector {
        @Override
        public final void inject(Object obj) {
            ComposeBottomSheetDialogFragment fragment = (ComposeBottomSheetDialogFragment) obj;
        }
    }

    /**
     * Sets only the view model factory declared on BaseFragment.
     */
    public static final class BaseFragmentInjector implements MembersInjector {
        public final EventsComponentImpl component;

        public BaseFragmentInjector(EventsComponentImpl eventsComponent) {
            this.component = eventsComponent;
        }

        @Override
        public final void inject(Object obj) {
            ((BaseFragment) obj).viewModelFactory = EventsComponentImpl.buildFragmentDependencies(this.component);
        }
    }

    /**
     * Creates ProfileWebFragment injectors bound to one component.
     */
    public static final class ProfileWebFragmentInjectorFactory implements MembersInjector.Factory {
        public final EventsComponentImpl component;

        public ProfileWebFragmentInjectorFactory(EventsComponentImpl eventsComponent) {
            this.component = eventsComponent;
        }

        /**
         * A null or wrong-type instance throws before an injector is created, and the instance is
         * not kept.
         */
        @Override
        public final MembersInjector create(Object obj) {
            ((ProfileWebFragment) obj).getClass();
            return new ProfileWebFragmentInjector(this.component);
        }
    }

    public static final class ProfileSettingsInjectorFactory implements MembersInjector.Factory {
        public final EventsComponentImpl component;

        public ProfileSettingsInjectorFactory(EventsComponentImpl eventsComponent) {
            this.component = eventsComponent;
        }

        @Override
        public final MembersInjector create(Object obj) {
            ((ProfileSettingsFragment) obj).getClass();
            return new ProfileSettingsInjector(this.component);
        }
    }

    public static final class MarkAsHiredInjectorFactory implements MembersInjector.Factory {
        public final EventsComponentImpl component;

        public MarkAsHiredInjectorFactory(EventsComponentImpl eventsComponent) {
            this.component = eventsComponent;
        }

        @Override
        public final MembersInjector create(Object obj) {
            ((MarkAsHiredBottomSheetFragment) obj).getClass();
            return new MarkAsHiredInjector(this.component);
        }
    }

    public static final class MessengerFragmentInjectorFactory implements MembersInjector.Factory {
        public final EventsComponentImpl component;

        public MessengerFragmentInjectorFactory(EventsComponentImpl eventsComponent) {
            this.component = eventsComponent;
        }

        @Override
        public final MembersInjector create(Object obj) {
            ((MessengerFragment) obj).getClass();
            return new MessengerFragmentInjector(this.component);
        }
    }

    public static final class QuoteFragmentInjectorFactory implements MembersInjector.Factory {
        public final EventsComponentImpl component;

        public QuoteFragmentInjectorFactory(EventsComponentImpl eventsComponent) {
            this.component = eventsComponent;
        }

        @Override
        public final MembersInjector create(Object obj) {
            ((QuoteFragment) obj).getClass();
            return new QuoteFragmentInjector(this.component);
        }
    }

    public static final class ExampleFragmentInjectorFactory implements MembersInjector.Factory {
        public final EventsComponentImpl component;

        public ExampleFragmentInjectorFactory(EventsComponentImpl eventsComponent) {
            this.component = eventsComponent;
        }

        @Override
        public final MembersInjector create(Object obj) {
            ((ExampleFragment) obj).getClass();
            return new ExampleFragmentInjector(this.component);
        }
    }

    /**
     * Takes the component but does not keep it, since its injector needs nothing.
     */
    public static final class QuoteRejectDialogFragmentInjectorFactory implements MembersInjector.Factory {

        public QuoteRejectDialogFragmentInjectorFactory(EventsComponentImpl eventsComponent) {
        }

        @Override
        public final MembersInjector create(Object obj) {
            ((QuoteRejectDialogFragment) obj).getClass();
            return new QuoteRejectDialogFragmentInjector();
        }
    }

    public static final class QuoteExitDialogFragmentInjectorFactory implements MembersInjector.Factory {

        /**
         * Takes the component but does not keep it, since its injector needs nothing.
         */
        public QuoteExitDialogFragmentInjectorFactory(EventsComponentImpl eventsComponent) {
        }

        @Override
        public final MembersInjector create(Object obj) {
            ((QuoteExitDialogFragment) obj).getClass();
            return new QuoteExitDialogFragmentInjector();
        }
    }

    public static final class ComposeAlertDialogInjectorFactory implements MembersInjector.Factory {

        /**
         * Takes the component but does not keep it, since its injector needs nothing.
         */
        public ComposeAlertDialogInjectorFactory(EventsComponentImpl eventsComponent) {
        }

        @Override
        public final MembersInjector create(Object obj) {
            ((ComposeAlertDialogFragment) obj).getClass();
            return new ComposeAlertDialogInjector();
        }
    }

    public static final class ComposeBottomSheetInjectorFactory implements MembersInjector.Factory {

        /**
         * Takes the component but does not keep it, since its injector needs nothing.
         */
        public ComposeBottomSheetInjectorFactory(EventsComponentImpl eventsComponent) {
        }

        @Override
        public final MembersInjector create(Object obj) {
            ((ComposeBottomSheetDialogFragment) obj).getClass();
            return new ComposeBottomSheetInjector();
        }
    }

    public static final class BaseFragmentInjectorFactory implements MembersInjector.Factory {
        public final EventsComponentImpl component;

        public BaseFragmentInjectorFactory(EventsComponentImpl eventsComponent) {
            this.component = eventsComponent;
        }

        @Override
        public final MembersInjector create(Object obj) {
            ((BaseFragment) obj).getClass();
            return new BaseFragmentInjector(this.component);
        }
    }
}
