package de.talrato.profis.partner.plugin.mover

import androidx.compose.runtime.Composable
import com.google.common.collect.ImmutableMap
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.android.HasAndroidInjector
import de.talrato.profis.partner.plugin.mover.common.notifications.MessengerReplyBroadcastReceiver
import de.talrato.profis.partner.plugin.mover.features.appointment.accept.AppointmentAcceptBottomSheetFragment
import de.talrato.profis.partner.plugin.mover.features.appointment.cancel.AppointmentCancelBottomSheetFragment
import de.talrato.profis.partner.plugin.mover.features.appointment.create.CreateAppointmentBottomSheetFragment
import de.talrato.profis.partner.plugin.mover.features.dashboardarea.nativetabs.PrimeNativeTabsFragment
import de.talrato.profis.partner.plugin.mover.features.enquirydetails.EnquiryRequestDetailsFragment
import de.talrato.profis.partner.plugin.mover.features.inbox.InboxFragment
import de.talrato.profis.partner.plugin.mover.features.messagetemplates.MessageTemplatesBottomSheetFragment
import de.talrato.profis.partner.plugin.mover.features.messenger.EmptyFragment
import de.talrato.profis.partner.plugin.mover.features.messenger.MessengerFragment
import de.talrato.profis.partner.plugin.mover.features.messenger.MessengerOfferWebFragment
import de.talrato.profis.partner.plugin.mover.features.messenger.MessengerOverviewFragment
import de.talrato.profis.partner.plugin.mover.features.messenger.WebMessengerFragment
import de.talrato.profis.partner.plugin.mover.features.pairinsights.PairInsightsFragment
import de.talrato.profis.partner.plugin.mover.features.profile.settings.ProfileSettingsFragment
import de.talrato.profis.partner.plugin.mover.features.webview.SingleScreenWebFragment
import de.talrato.profis.partner.plugin.mover.features.webview.WebViewFragment
import de.talrato.profis.partner.plugin.mover.shared.dialogs.bottomsheets.ComposableBottomSheetFragment
import de.talrato.profis.partner.plugin.mover.shared.dialogs.bottomsheets.sdui.SduiBottomSheetFragment
import de.talrato.profis.partner.pluginapi.C24Plugin
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ApplicationHolder
import unnamed.BottomNavigationState
import unnamed.CoreEnvironment
import unnamed.DaggerMoverPluginComponent
import unnamed.Environments
import unnamed.FeatureArea
import unnamed.FileStore
import unnamed.InboxSource
import unnamed.InboxSourceBuilder
import unnamed.LogTags
import unnamed.Logger
import unnamed.SettingsScreen
import unnamed.MessengerSettingsRepository
import unnamed.MoverPluginInboxRepository
import unnamed.MoverPluginInternalServiceProvider
import unnamed.MoverPluginIoTask
import unnamed.MoverPluginRemoteConfigEnvironmentHolder
import unnamed.MoverPluginStartupTask
import unnamed.MoverPluginStatisticsRepository
import unnamed.MoverPluginSyncTask
import unnamed.MoverPlugin_MembersInjector
import unnamed.NavigationTab
import unnamed.NetworkMonitor
import unnamed.PluginConfiguration
import unnamed.PluginServiceProvider
import unnamed.PreviewFlag
import unnamed.RemoteConfigInitializer
import unnamed.StringResources
import unnamed.WeakReferenceDelegate
import unnamed.WorkScheduler
import unnamed.updateStatistics

/**
 * Mover plugin class
 */
class MoverPlugin : C24Plugin(), HasAndroidInjector {

    /**
     * Holds the plugin set by getConfiguration; it stays null until that runs, so every accessor
     * below fails if called earlier.
     */
    companion object {
        var pluginInstance: MoverPlugin? by WeakReferenceDelegate()
            private set

        /**
         * Fails with IllegalStateException and a readable message when called before
         * getConfiguration.
         */
        fun getInstance(): MoverPlugin {
            check(pluginInstance != null) { "Calling plugin service before plugin is prepared!" }
            return requireNotNull(pluginInstance)
        }

        /**
         * These two fail with IllegalArgumentException and no message before getConfiguration,
         * unlike getInstance.
         */
        fun getApiService(): PluginServiceProvider {
            return requireNotNull(pluginInstance).pluginServiceProvider
        }

        fun getRemoteConfigService(): MoverPluginRemoteConfigEnvironmentHolder {
            return requireNotNull(pluginInstance).internalServiceProvider.remoteConfigEnvironmentHolder
        }

        /**
         * Also needs injection to have finished, or reading the lateinit field throws
         * UninitializedPropertyAccessException.
         */
        fun getInternalServices(): MoverPluginInternalServiceProvider = getInstance().internalServiceProvider

        val apiService: PluginServiceProvider
            @JvmName("apiService") get() = getApiService()

        val remoteConfigService: MoverPluginRemoteConfigEnvironmentHolder
            @JvmName("remoteConfigService") get() = getRemoteConfigService()

        /** [remoteConfigService] under the name the mover repositories read the current environment by. */
        val environment: MoverPluginRemoteConfigEnvironmentHolder
            @JvmName("environment") get() = getRemoteConfigService()

        /** [apiService] under the name the messenger repository reads it by. */
        val api: PluginServiceProvider
            @JvmName("api") get() = getApiService()

        val internalServices: MoverPluginInternalServiceProvider
            @JvmName("internalServices") get() = getInternalServices()

        val instance: MoverPlugin
            @JvmName("instance") get() = getInstance()

        /** [getInstance] in the call form the inbox's loader (LoadInboxTilesLambda) reads the plugin by. */
        @JvmName("instanceOf")
        fun instance(): MoverPlugin = getInstance()

        fun dependencies(): PluginServiceProvider = getApiService()

        /** [getApiService] under the names the mover coroutines and debug actions read the core services by. */
        val services: PluginServiceProvider
            @JvmName("servicesOf") get() = getApiService()

        fun services(): PluginServiceProvider = getApiService()

        fun networkComponent(): PluginServiceProvider = getApiService()

        /** [getInstance], as the mover's touch handlers reach the plugin's navigation. */
        val plugin: MoverPlugin
            @JvmName("plugin") get() = getInstance()

        /** [getRemoteConfigService] under the names the mover requests read the current environment's base url by. */
        fun getEnvironment(): MoverPluginRemoteConfigEnvironmentHolder = getRemoteConfigService()

        fun settings(): MoverPluginRemoteConfigEnvironmentHolder = getRemoteConfigService()

        /** [settings] in the getter form the mover native request factory reads the environment by. */
        fun getSettings(): MoverPluginRemoteConfigEnvironmentHolder = getRemoteConfigService()

        /** The plugin's injection component (as the craftsmen plugin's companion gives its component). */
        val component: DaggerMoverPluginComponent.AppComponent
            get() = getInstance().component

        fun component(): DaggerMoverPluginComponent.AppComponent = getInstance().component

        /** The plugin's runtime settings, as the enforcement preferences and the inbox read them. */
        val pluginId: Settings get() = Settings(getApiService())

        /** The current remote settings' snackbar banners, as the app link navigation shows a link's banner. */
        fun remoteConfig(): BannerConfig = BannerConfig(getRemoteConfigService())

        /** This companion as an object's INSTANCE, as the mover app bar (ConfigSectionsKt.ShowIconIfVisible) reads it. */
        @JvmField
        val INSTANCE: Companion = this

        /** The plugin's configuration as the mover app bar reads it: `configuration().settings.doShowAppbar()`. */
        fun configuration(): AppBarConfiguration = AppBarConfiguration

        /** The plugin's features as the inbox post action's load reads them: `config().features.withDebugInformation`. */
        fun config(): FeatureConfig = FeatureConfig(Config(getApiService()))
    }

    class FeatureConfig internal constructor(private val config: Config) {
        val features: FeatureConfig get() = this

        /** Whether load errors are logged and shown: in a debuggable build ([Config.isEnabled]). */
        val withDebugInformation: Boolean get() = config.isEnabled()
    }

    object AppBarConfiguration {
        val settings: AppBarSettings get() = AppBarSettings
    }

    /**
     * The app bar settings. No mover setting holds an app-bar switch, so this one is on and the app bar's
     * mover icon follows the remote MoverConfig.showMoverIcon alone.
     */
    object AppBarSettings {
        fun doShowAppbar(): Boolean = true
    }

    class BannerConfig internal constructor(private val holder: MoverPluginRemoteConfigEnvironmentHolder) {
        val configuration: Banners get() = Banners(holder.getCurrentSettings())
    }

    class Banners internal constructor(settings: unnamed.Settings3) {
        /** The banners by key (text, duration, type). */
        val banners: Map<String, unnamed.BannerConfiguration3> = settings.bannerConfiguration

        /** The banner types by name (their colours). */
        val bannerTypes: Map<String, unnamed.BannerType> = settings.bannerTypes

        /** The hub pages' urls by key (hub_urls), as the help center link builds on links["help_center"]. */
        val links: Map<String, String> = settings.hubUrls
    }

    class Settings internal constructor(services: PluginServiceProvider) {
        val config: Config = Config(services)

        /** The core's link descriptions (its navigation service), as the profile toolbar reads a link's title. */
        val chipsStore: ChipsStore = ChipsStore(services.navigationService)

        /** These settings, in the call form the profile toolbar reaches [chipsStore] through. */
        fun component(): Settings = this

        /** The plugin's messages (the app's snack bar service), as the Java actions post a text (DispatchLambda11). */
        @JvmField
        val messages: Messages = Messages(unnamed.CorePluginSnackbars(services.snackbarService))
    }

    /** Posts a message as a plain text snack bar ([unnamed.CorePluginSnackbars.showText]). */
    class Messages internal constructor(private val snackbars: unnamed.CorePluginSnackbars) {
        fun post(text: String) = snackbars.showText(text)
    }

    class ChipsStore internal constructor(private val store: FileStore) {
        /** The app link [name] resolves to for the plugin [pluginTag] from [location] (FileStore.writeWithName). */
        fun writeWithName(pluginTag: String, name: String, location: unnamed.LinkSource): unnamed.PluginAppLink? =
            store.writeWithName(pluginTag, name, location)
    }

    class Config internal constructor(private val services: PluginServiceProvider) {
        /** True in a debuggable build (the core runtime service), as the craftsmen debug settings. */
        fun isEnabled(): Boolean = services.coreRuntimeService.isEnabled()

        /** The area of the active profile; the inbox loads tiles only while it is Mover. */
        val featureArea: FeatureArea? get() = services.activeProfileService.state
    }

    /**
     * These fields are filled by hand in getConfiguration through MoverPlugin_MembersInjector, not
     * by an outer injector, so they are unset before it runs.
     */
    @Inject
    internal lateinit var dispatchInjector: DispatchingAndroidInjector<Any>

    @Inject
    internal lateinit var inboxRepository: MoverPluginInboxRepository

    @Inject
    internal lateinit var settingsStore: MessengerSettingsRepository

    @Inject
    internal lateinit var networkMonitor: NetworkMonitor

    @Inject
    internal lateinit var workManager: WorkScheduler

    @Inject
    internal lateinit var internalServiceProvider: MoverPluginInternalServiceProvider

    @Inject
    internal lateinit var statisticsRepository: MoverPluginStatisticsRepository

    /**
     * Must equal the "plugin.mover" literal in PluginNameCollector, or statistics uploads never
     * trigger.
     */
    override val pluginId: String = "plugin.mover"

    /** The mover pages' base URL: the current environment's (the host the mover APIs and pages share). */
    override val baseUrl: String
        get() = getRemoteConfigService().getCurrentEnvironment().baseUrl

    /** The mover web base: its stacks' pages (/sp/native/stack/jobs, profile), as the stacks' roots are built on it (stackUrl). */
    override val rootUrl: String? get() = getRemoteConfigService().getCurrentEnvironment().webBaseUrl

    /** The bottom tabs, the mover's (their stack pages open on the mover's web base); their badges follow the statistics repository (StatisticsLoadCoroutine). */
    internal val lazyState = lazy {
        BottomNavigationState().apply { items.replaceAll { it.copy(pluginId = pluginId) } }
    }

    /** The core's link descriptions (its navigation service), as the native tabs toolbar reads a tab's title. */
    fun getChipsStore(): FileStore = pluginServiceProvider.navigationService

    /** The core's navigation (links and fragments), as the mover's touch handlers open a url. */
    val navigationHost: unnamed.AppServices.NavigationHost
        get() = pluginServiceProvider.navigationHost

    /** The core's fragment transactions on the bottom navigation's stacks, as the debug menu opens the inbox in the jobs tab. */
    val tabs: Tabs
        get() = Tabs(pluginServiceProvider.transactionSupportService)

    class Tabs internal constructor(private val helper: unnamed.FragmentTransactionHelper) {
        /** Shows [fragment] on [stackType] ([unnamed.FragmentTransactionHelper.showFragment]). */
        fun open(
            fragment: androidx.fragment.app.Fragment,
            navOptions: unnamed.NavOptions,
            stackType: unnamed.StackType,
            clearStack: Boolean,
            addToStack: Boolean,
        ) = helper.showFragment(fragment, navOptions, stackType, clearStack, addToStack)
    }

    /** Set in prepare(); reading it earlier throws UninitializedPropertyAccessException. */
    lateinit var component: DaggerMoverPluginComponent.AppComponent

    /** The core's services of this instance, as the companion's [Companion.apiService] (InvokeMoverSync reads them so). */
    val apiService: PluginServiceProvider get() = pluginServiceProvider

    /**
     * Runs the IO task off the caller's dispatcher and passes its Result through unchanged.
     */
    suspend fun runIoTask(): Result<Unit> = withContext(Dispatchers.IO) {
        MoverPluginIoTask(this@MoverPlugin)()
    }

    /** [runIoTask] as the auth state collector runs it on each login (MoverStateCollector). */
    suspend fun runSuspendedInit(): Result<Unit> = runIoTask()

    /** The core's services of this instance ([apiService]), in the call form the auth state collector reads them by. */
    fun services(): PluginServiceProvider = pluginServiceProvider

    /** [internalServiceProvider], in the call form the messenger overview's tab list (FragmentLambda) reads it. */
    fun getInternalServices(): MoverPluginInternalServiceProvider = internalServiceProvider

    /** The core's services of this instance, whose account store the inbox's loader (LoadInboxTilesLambda) reads the account from. */
    fun accountComponent(): PluginServiceProvider = pluginServiceProvider

    /** The SDUI bottom sheets' content by URL (the component's bottom sheet repository); the logout task clears it. */
    val sduiRepository: SduiRepository
        get() = SduiRepository(component.bottomSheetRepositoryProvider.get().entries)

    /** The enquiry request details' kept state (the component's state map); the logout task clears it. */
    val enquiryRequestDetailsRepositoryFactory: EnquiryRequestDetailsRepositoryFactory
        get() = EnquiryRequestDetailsRepositoryFactory(component.stateMapProvider.get().entries)

    /** The mover settings (message templates) repository; the logout task reloads from it. */
    val messageTemplatesRepository: MessageTemplatesRepository
        get() = MessageTemplatesRepository(component.moverRepositoryProvider.get())

    class SduiRepository(val ids: MutableMap<String, *>)

    class EnquiryRequestDetailsRepositoryFactory(val cache: MutableMap<Any, Any>)

    class MessageTemplatesRepository(private val repository: unnamed.MoverRepository) {
        /** Loads the mover settings again; only whether the load succeeded is passed on. */
        suspend fun loadSettings(): Result<Unit> = repository.loadSettings().map { }
    }

    /**
     * Order matters: the instance is published and fields injected before any coroutine is
     * launched, because those coroutines read getApiService and the injected fields.
     */
    override fun getConfiguration(): PluginConfiguration {
        Logger.logInfo("Preparing MoverPlugin")

        // Must come first; the launched coroutines call getApiService and getInternalServices,
        // which require it.
        pluginInstance = this

        // Inject Services
        val application = requireNotNull(ApplicationHolder.application)
        // ApplicationHolder.application must already be set, or requireNotNull throws here.
        val component = DaggerMoverPluginComponent.factory().create(application)
        this.component = component
        // 19 equals the number of classes put below. A fragment or receiver missing from this map
        // cannot be injected through androidInjector.
        val injectorFactories =
            ImmutableMap.builderWithExpectedSize<Class<*>, Provider<AndroidInjector.Factory<*>>>(19)
        injectorFactories.put(MessengerFragment::class.java, component.messengerFragmentSubcomponentFactoryProvider)
        injectorFactories.put(EmptyFragment::class.java, component.emptyFragmentSubcomponentFactoryProvider)
        injectorFactories.put(
            MessengerOverviewFragment::class.java,
            component.messengerOverviewFragmentSubcomponentFactoryProvider
        )
        injectorFactories.put(
            EnquiryRequestDetailsFragment::class.java,
            component.enquiryRequestDetailsFragmentSubcomponentFactoryProvider
        )
        injectorFactories.put(PairInsightsFragment::class.java, component.pairInsightsFragmentSubcomponentFactoryProvider)
        injectorFactories.put(WebViewFragment::class.java, component.webViewFragmentSubcomponentFactoryProvider)
        injectorFactories.put(
            ComposableBottomSheetFragment::class.java,
            component.composableBottomSheetFragmentSubcomponentFactoryProvider
        )
        injectorFactories.put(
            SduiBottomSheetFragment::class.java,
            component.sduiBottomSheetFragmentSubcomponentFactoryProvider
        )
        injectorFactories.put(
            ProfileSettingsFragment::class.java,
            component.profileSettingsFragmentSubcomponentFactoryProvider
        )
        injectorFactories.put(InboxFragment::class.java, component.inboxFragmentSubcomponentFactoryProvider)
        injectorFactories.put(
            SingleScreenWebFragment::class.java,
            component.singleScreenWebFragmentSubcomponentFactoryProvider
        )
        injectorFactories.put(
            MessageTemplatesBottomSheetFragment::class.java,
            component.messageTemplatesBottomSheetFragmentSubcomponentFactoryProvider
        )
        injectorFactories.put(
            MessengerOfferWebFragment::class.java,
            component.messengerOfferWebFragmentSubcomponentFactoryProvider
        )
        injectorFactories.put(
            AppointmentAcceptBottomSheetFragment::class.java,
            component.appointmentAcceptBottomSheetFragmentSubcomponentFactoryProvider
        )
        injectorFactories.put(
            AppointmentCancelBottomSheetFragment::class.java,
            component.appointmentCancelBottomSheetFragmentSubcomponentFactoryProvider
        )
        injectorFactories.put(
            CreateAppointmentBottomSheetFragment::class.java,
            component.createAppointmentBottomSheetFragmentSubcomponentFactoryProvider
        )
        injectorFactories.put(
            PrimeNativeTabsFragment::class.java,
            component.primeNativeTabsFragmentSubcomponentFactoryProvider
        )
        injectorFactories.put(WebMessengerFragment::class.java, component.webMessengerFragmentSubcomponentFactoryProvider)
        injectorFactories.put(
            MessengerReplyBroadcastReceiver::class.java,
            component.messengerReplyBroadcastReceiverSubcomponentFactoryProvider
        )
        // The second map is empty, so only the classes registered above can be injected.
        MoverPlugin_MembersInjector.injectDispatchAndroidInjector(
            this,
            DispatchingAndroidInjector_Factory.newInstance(injectorFactories.build(), ImmutableMap.of())
        )
        // Each provider is read once here; the plugin keeps these instances for its lifetime.
        MoverPlugin_MembersInjector.injectInboxRepository(this, component.inboxRepositoryProvider.get())
        MoverPlugin_MembersInjector.injectSettingsStore(this, component.settingsStoreProvider.get())
        MoverPlugin_MembersInjector.injectNetworkMonitor(this, component.networkMonitorProvider.get())
        MoverPlugin_MembersInjector.injectWorkManager(this, component.workManagerProvider.get())
        MoverPlugin_MembersInjector.injectInternalServiceProvider(
            this,
            component.internalServiceProviderProvider.get()
        )
        MoverPlugin_MembersInjector.injectStatisticsRepository(this, component.statisticsRepositoryProvider.get())

        // Steps run in sequence: the environment key is fixed and the stale cache deleted before
        // refresh, and the version is stored only after refresh, so a run that throws earlier
        // repeats the deletion on next start.
        scope.launch(Dispatchers.IO) {
            // Keeps the environment key of the remote config in line with the app's environment
            if (getApiService().environmentService.isAvailable()) {
                val holder = internalServiceProvider.remoteConfigEnvironmentHolder
                val isProduction = Environments.isProduction(getApiService().environmentService.currentEnvironment())
                val environmentPreferences = holder.preferences
                val configStore = holder.configStore
                // Tag is the class name without the shared package prefix.
                val className = (
                    MoverPluginRemoteConfigEnvironmentHolder::class.java.canonicalName
                        ?: MoverPluginRemoteConfigEnvironmentHolder::class.java.simpleName.let {
                            if (it.length > 23) it.substring(0, 23) else it
                        }
                    ).replace("de.talrato.profis.partner.", "")
                // Only two corrections: a production app gets "production"; a non-production app
                // holding "production" gets "staging". Any other non-production key is kept.
                if (isProduction && configStore.environmentKey() != "production") {
                    Logger.logDebugTagged(className, "[syncEnvironment] Environment key is change to production")
                    environmentPreferences.saveEnvironmentKey("production")
                } else if (!isProduction && configStore.environmentKey() == "production") {
                    Logger.logDebugTagged(className, "[syncEnvironment] Environment key is change to staging")
                    environmentPreferences.saveEnvironmentKey("staging")
                }
            }

            // The cached remote config is deleted once for each new app version
            val preferences = internalServiceProvider.preferences
            // Deletion happens only when the stored marker differs from this build's value; it is
            // written at the end of this block.
            if (110600003 != preferences.remoteConfigCacheVersion) {
                val tag = LogTags.of(this).let { if (it.length > 23) it.substring(0, 23) else it }
                Logger.logInfoTagged(tag, "[$pluginInstance] Deleting remote config cache on version update")

                val holder = internalServiceProvider.remoteConfigEnvironmentHolder
                withContext(Dispatchers.IO) {
                    holder.remoteConfigStorageHolder.deleteRemoteConfig()
                }
            }

            internalServiceProvider.remoteConfigEnvironmentHolder.configStore.refresh()
            // Stored after refresh so the deletion runs once per build.
            internalServiceProvider.preferences.remoteConfigCacheVersion = 110600003

            // Statistics are updated here only in the Mover core environment and when the
            // statistics service is available.
            if (pluginServiceProvider.coreRuntimeService.coreEnvironment() == CoreEnvironment.Mover &&
                pluginServiceProvider.statisticsService.isAvailable()
            ) {
                getInternalServices().statisticsRepository.updateStatistics()
            }
        }

        // Runs concurrently with the block above; nothing orders this load against the environment
        // sync or cache deletion.
        scope.launch {
            val holder = internalServiceProvider.remoteConfigEnvironmentHolder
            withContext(Dispatchers.IO) {
                holder.loadRemoteConfig()
            }
            // Initialization waits for the load to finish.
            RemoteConfigInitializer.initialize()
        }

        // Each task gets its own coroutine so the long-running route collection cannot hold up the
        // others.
        scope.launch {
            MoverPluginStartupTask(this@MoverPlugin)()
        }

        scope.launch {
            StatisticsSyncLambda(this@MoverPlugin)()
        }

        scope.launch {
            MoverPluginSyncTask(this@MoverPlugin)()
        }

        Logger.logInfo("Prepared MoverPlugin")
        // The configuration itself comes unchanged from the base class; this override only adds
        // setup.
        return super.getConfiguration()
    }

    override fun pluginId(): String = pluginId

    /** The mover's app link handlers (nothing else registers them): its inbox (its web page first, as the web inbox takes only that page's links), a pair's insights, the create-appointment sheet, the cancel-appointment sheet, the accept-appointment sheet, a pair's web messenger, its native messenger, its enquiry details, the profile overview, the Prime dashboard, the settings, the messenger's offer tab, the help center, the server-driven sheets and the Prime tabs. */
    override fun provideNavigationRoutes(): List<unnamed.NavigationAction> =
        listOf(unnamed.InboxWebRoute(), unnamed.InboxDeepLinkHandler(), unnamed.PairInsightsRoute(), unnamed.CreateAppointmentAction(), unnamed.AppointmentCancelLink(), unnamed.AppointmentAcceptLink(), unnamed.WebMessengerRoute(), unnamed.MessengerOverviewRoute(), unnamed.EnquiryDetailsLinkHandler(), unnamed.ProfileWebAppLinkHandler(), unnamed.PrimeDashboardLink(), unnamed.ProfileSettingsMediator(), unnamed.MessengerOfferNavigation(), unnamed.HelpCenterAppLink(), unnamed.SduiActionBottomSheetLinkHandler(), unnamed.PrimeNativeTabsRoute())

    /**
     * [provideNavigationRoutes], the enquiry details and the Prime tabs each with the override the debug menu stores for
     * them ("override AppDataLinks": MoverFeatureGetter, PluginValueSupplier): native, web (the pair's web page, the
     * Prime web page) or, by default, native where the native screen takes the link.
     */
    override fun appLinkHandlers(): List<unnamed.RequestCachePolicy> = provideNavigationRoutes().map {
        when (it) {
            is unnamed.EnquiryDetailsLinkHandler ->
                unnamed.AppLinkEnforcer(it, unnamed.WebMessengerRoute()) { unnamed.MoverFeatureGetter()() as unnamed.EnforcementState }
            is unnamed.PrimeNativeTabsRoute ->
                unnamed.AppLinkEnforcer(it, unnamed.PrimeDashboardLink()) { unnamed.PluginValueSupplier(0)() as unnamed.EnforcementState }
            else -> it
        }
    }

    /**
     * Returns the tabs' current value as a snapshot; later changes are not seen by the caller.
     */
    override fun getTabs(): List<NavigationTab> = internalServiceProvider.navigationTabViewCollection.tabs.value

    /** The mover's debug menu group (MoverDebugMenu over its toggle store and inbox tile cache), built anew on each call. */
    override fun getNavigationHost(): unnamed.DebugItemGroup =
        unnamed.MoverDebugMenu(internalServiceProvider.preferences, inboxRepository).buildMenu()

    override fun androidInjector(): AndroidInjector<Any> = dispatchInjector

    @Composable
    override fun renderContent() {
        PreviewFlag(false) {
            Main(this@MoverPlugin)
        }
    }

    /**
     * Read from the current remote config on every call, so the name follows config updates.
     */
    override val pluginName: String get() =
        internalServiceProvider.remoteConfigEnvironmentHolder.currentConfig().pluginName

    override fun getSettingsScreen(): SettingsScreen = SettingsScreen(
        StringResources.fromResource(2131952820),
        StringResources.fromResource(2131952823),
        StringResources.fromResource(2131952822),
        StringResources.fromResource(2131952821)
    )

    @Composable
    override fun disposeContent() {
        PreviewFlag(false) {
            StatusUpdate(this@MoverPlugin)
        }
    }

    /**
     * Needs injection from getConfiguration, since both inboxApi and inboxRepository come from it.
     */
    override fun createInboxSource(): InboxSource =
        InboxSourceBuilder(internalServiceProvider.inboxApi, inboxRepository).build()
}
