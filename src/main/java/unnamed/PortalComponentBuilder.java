/*
 * Builds the portal plugin's object graph by hand: factory().create(app) makes one
 * PortalComponent, whose constructor wires lazily built, once-only providers from the application
 * to the database, and from the database's DAOs to the repositories. Each screen's injector field
 * is an InjectorFactoryProvider carrying the component and a fixed id. The factory it hands out
 * creates a ScreenInjector with that same id, and ScreenInjector's switch on the id decides which
 * screen field is set. View model factories are built over a map from viewModelProviders, so the
 * view models share the component's repository instances.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import java.util.Map;
import javax.inject.Provider;

import de.talrato.profis.partner.plugin.portal.feature.chats.overview.ChatsOverviewFragment;
import de.talrato.profis.partner.plugin.portal.feature.chats.search.ChatSearchFragment;
import de.talrato.profis.partner.plugin.portal.feature.jobs.JobsFragment;
import de.talrato.profis.partner.plugin.portal.feature.removeaccount.RemoveAccountFragment;
import de.talrato.profis.partner.plugin.portal.shared.database.PortalDatabase;

/**
 * Dagger component of the portal plugin, as PortalPlugin.prepare() builds it: factory().create(app)
 * gives the injector factories of the plugin's seventeen screens and services, and the four
 * repositories the plugin keeps. The repositories stand over the portal database's DAOs (jobs,
 * chats, welcome banners), one instance per component.
 */
public final class PortalComponentBuilder {
    /**
     * Not instantiable; the graph is reached only through factory().
     */
    private PortalComponentBuilder() {
    }

    /**
     * Each call returns a new Factory, and every create call yields a separate component with its
     * own database and repositories.
     */
    public static Factory factory() {
        return new Factory();
    }

    public static final class Factory {
        public PortalComponent create(Application application) {
            // Calling getClass() on a null application throws NullPointerException here, before
            // any provider is wired.
            application.getClass();
            // The two modules hold nothing, and the constructor wires every provider without
            // reading them.
            return new PortalComponent(new PortalModule(), new PortalDatabaseModule(), application);
        }
    }

    public static final class PortalComponent {
        // The ids of ScreenInjector, in the order PortalPlugin registers the classes.
        static final int MESSAGING_SERVICE = 0;
        /**
         * ScreenInjector's switch matches on these constants, so changing an id changes which
         * branch a screen reaches; JOBS, CHATS_OVERVIEW, CHAT_SEARCH and REMOVE_ACCOUNT are the
         * only ids it names.
         */
        static final int JOBS = 1;
        static final int CHATS_OVERVIEW = 2;
        static final int WELCOME = 3;
        static final int UNIFIED_BLOCKER = 4;
        static final int UNIFIED_LOGIN_WEB = 5;
        static final int CHAT_SEARCH = 6;
        static final int MAINTENANCE = 7;
        static final int DATA_PRIVACY_OVERVIEW = 8;
        static final int PRIVACY_SETTINGS = 9;
        static final int PRIVACY_SETTINGS_AGREEMENT = 10;
        static final int REMOVE_ACCOUNT = 11;
        static final int TUTORIAL_INBOX = 12;
        static final int TUTORIAL_OVERVIEW = 13;
        static final int TUTORIAL_PAYMENT_DIALOG = 14;
        static final int PROFILES_OVERVIEW = 15;
        static final int PASSWORD_AND_SECURITY = 16;

        /**
         * Each provider stores only this component and its id, and its get() builds a fresh
         * factory on every call, so nothing here is cached.
         */
        public final Provider<AndroidInjector.Factory<?>> messagingServiceInjector = new InjectorFactoryProvider(this, MESSAGING_SERVICE);
        public final Provider<AndroidInjector.Factory<?>> jobsFragmentInjector = new InjectorFactoryProvider(this, JOBS);
        public final Provider<AndroidInjector.Factory<?>> chatsOverviewFragmentInjector = new InjectorFactoryProvider(this, CHATS_OVERVIEW);
        public final Provider<AndroidInjector.Factory<?>> welcomeFragmentInjector = new InjectorFactoryProvider(this, WELCOME);
        public final Provider<AndroidInjector.Factory<?>> unifiedBlockerFragmentInjector = new InjectorFactoryProvider(this, UNIFIED_BLOCKER);
        public final Provider<AndroidInjector.Factory<?>> unifiedLoginWebFragmentInjector = new InjectorFactoryProvider(this, UNIFIED_LOGIN_WEB);
        public final Provider<AndroidInjector.Factory<?>> chatSearchFragmentInjector = new InjectorFactoryProvider(this, CHAT_SEARCH);
        public final Provider<AndroidInjector.Factory<?>> maintenanceFragmentInjector = new InjectorFactoryProvider(this, MAINTENANCE);
        public final Provider<AndroidInjector.Factory<?>> dataPrivacyOverviewFragmentInjector = new InjectorFactoryProvider(this, DATA_PRIVACY_OVERVIEW);
        public final Provider<AndroidInjector.Factory<?>> privacySettingsFragmentInjector = new InjectorFactoryProvider(this, PRIVACY_SETTINGS);
        public final Provider<AndroidInjector.Factory<?>> privacySettingsAgreementFragmentInjector = new InjectorFactoryProvider(this, PRIVACY_SETTINGS_AGREEMENT);
        public final Provider<AndroidInjector.Factory<?>> removeAccountFragmentInjector = new InjectorFactoryProvider(this, REMOVE_ACCOUNT);
        public final Provider<AndroidInjector.Factory<?>> tutorialInboxFragmentInjector = new InjectorFactoryProvider(this, TUTORIAL_INBOX);
        public final Provider<AndroidInjector.Factory<?>> tutorialOverviewFragmentInjector = new InjectorFactoryProvider(this, TUTORIAL_OVERVIEW);
        public final Provider<AndroidInjector.Factory<?>> tutorialPaymentDialogFragmentInjector = new InjectorFactoryProvider(this, TUTORIAL_PAYMENT_DIALOG);
        public final Provider<AndroidInjector.Factory<?>> profilesOverviewFragmentInjector = new InjectorFactoryProvider(this, PROFILES_OVERVIEW);
        public final Provider<AndroidInjector.Factory<?>> passwordAndSecurityFragmentInjector = new InjectorFactoryProvider(this, PASSWORD_AND_SECURITY);

        /**
         * Returns the application passed to create(), typed as Context, as the same object on each
         * get.
         */
        public final Provider<Context> contextProvider;
        public final Provider<PortalDatabase> portalDatabaseProvider;
        public final Provider<JobsRepository> jobsRepositoryProvider;
        public final Provider<ChatsRepository> chatsRepositoryProvider;
        public final Provider<PartnerRepository> welcomeBannerRepositoryProvider;
        public final Provider<NavigationActionRepository> navigationActionRepositoryProvider;

        PortalComponent(PortalModule portalModule, PortalDatabaseModule databaseModule, Application application) {
            Provider<Application> applicationInstance = InstanceFactory.create(application);
            contextProvider = applicationInstance::get;
            // DoubleCheck memoizes: the Room database named profis-portal.db is built on the first
            // get, from whichever thread asks, and that instance is returned afterwards.
            portalDatabaseProvider = DoubleCheck.provider(() ->
                    DatabaseBuilderFactory.databaseBuilder(contextProvider.get(), PortalDatabase.class, "profis-portal.db").build());
            // Each repository is built once, on its first get, over one DAO of the shared
            // database, so whichever repository is asked for first also opens the database.
            jobsRepositoryProvider = DoubleCheck.provider(() -> new JobsRepository(portalDatabaseProvider.get().getJobDao()));
            chatsRepositoryProvider = DoubleCheck.provider(() -> new ChatsRepository(portalDatabaseProvider.get().getChatDao()));
            welcomeBannerRepositoryProvider = DoubleCheck.provider(() -> new PartnerRepository(portalDatabaseProvider.get().getBannerDao()));
            // The navigation action repository takes no constructor argument and does not touch
            // the database, yet it is still one instance per component.
            navigationActionRepositoryProvider = DoubleCheck.provider(NavigationActionRepository::new);
        }

        /**
         * A new map and factory on every call; the repositories inside are the component's single
         * instances.
         */
        static Map viewModelProviders(PortalComponent component) {
            // The four entries match the size hint. Each value is an unscoped lambda, so every get
            // makes a new view model; ChatsOverviewViewModel and ChatOverviewViewModel are given
            // the same ChatsRepository instance.
            MapBuilder<Class<?>, Object> builder = MapBuilder.newMapBuilder(4);
            builder.put(JobsViewModel.class, (Provider<Object>) () -> new JobsViewModel(component.jobsRepositoryProvider.get()));
            builder.put(ChatsOverviewViewModel.class, (Provider<Object>) () -> new ChatsOverviewViewModel(component.chatsRepositoryProvider.get()));
            builder.put(ChatOverviewViewModel.class, (Provider<Object>) () -> new ChatOverviewViewModel(component.chatsRepositoryProvider.get()));
            // RemoveAccountViewModel is built with no repository at all.
            builder.put(RemoveAccountViewModel.class, (Provider<Object>) RemoveAccountViewModel::new);
            return builder.build();
        }
    }

    // The graph's modules: they hold no state.
    public static final class PortalModule {
    }

    public static final class PortalDatabaseModule {
    }

    /** The provider of one screen's injector factory (dagger's SwitchingProvider of a subcomponent factory). */
    static final class InjectorFactoryProvider implements Provider<AndroidInjector.Factory<?>> {
        /**
         * The component and id are copied unchanged into every ScreenInjector that this provider's
         * factories create.
         */
        private final PortalComponent component;
        private final int id;

        InjectorFactoryProvider(PortalComponent component, int id) {
            this.component = component;
            this.id = id;
        }

        @Override
        public AndroidInjector.Factory<?> get() {
            // The returned factory uses the instance only for its null check and returns a new
            // ScreenInjector, so the id alone decides what gets injected, not the instance's
            // class.
            return (AndroidInjector.Factory<Object>) instance -> {
                // A null instance throws NullPointerException here rather than later in inject.
                instance.getClass();
                return new ScreenInjector(component, id);
            };
        }
    }

    /**
     * Sets the fields a screen declares: the screens with a view model factory get a new one over
     * the component's map; the others (the messaging service, the web, blocker, tutorial and
     * settings screens) declare nothing to inject, and the cast only checks their type.
     */
    static final class ScreenInjector implements AndroidInjector<Object> {
        private final PortalComponent component;
        private final int id;

        ScreenInjector(PortalComponent component, int id) {
            this.component = component;
            this.id = id;
        }

        @Override
        public void inject(Object instance) {
            // Each branch's cast throws ClassCastException if a screen arrives under a mismatched
            // id, e.g. a ChatsOverviewFragment sent through id 1 (JOBS).
            switch (id) {
                // JobsFragment and ChatSearchFragment receive their factory in a field named
                // navigator. ChatSearchFragment gets a ViewModelFactory4, while the other three
                // branches use ViewModelFactory, each over a fresh map.
                case PortalComponent.JOBS:
                    ((JobsFragment) instance).navigator = new ViewModelFactory(PortalComponent.viewModelProviders(component));
                    break;
                case PortalComponent.CHATS_OVERVIEW:
                    ((ChatsOverviewFragment) instance).viewModelFactory = new ViewModelFactory(PortalComponent.viewModelProviders(component));
                    break;
                case PortalComponent.CHAT_SEARCH:
                    ((ChatSearchFragment) instance).navigator = new ViewModelFactory4(PortalComponent.viewModelProviders(component));
                    break;
                case PortalComponent.REMOVE_ACCOUNT:
                    ((RemoveAccountFragment) instance).viewModelFactory = new ViewModelFactory(PortalComponent.viewModelProviders(component));
                    break;
                // Ids with no screen fields to set leave the instance untouched.
                default:
                    break;
            }
        }
    }
}
