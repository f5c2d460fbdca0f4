package de.talrato.profis.partner.plugin.lessons

import androidx.compose.runtime.Composable
import de.talrato.profis.partner.plugin.lessons.common.base.BaseFragment
import de.talrato.profis.partner.plugin.lessons.features.customerlist.CustomerListWebFragment
import de.talrato.profis.partner.plugin.lessons.features.customeroverview.CustomerOverviewWebFragment
import de.talrato.profis.partner.plugin.lessons.features.example.ExampleFragment
import de.talrato.profis.partner.plugin.lessons.features.horizontalgallery.HorizontalGalleryDialog
import de.talrato.profis.partner.plugin.lessons.features.map.GoogleMapDialogFragment
import de.talrato.profis.partner.plugin.lessons.features.messenger.MessengerFragment
import de.talrato.profis.partner.plugin.lessons.features.messenger.markashired.MarkAsHiredBottomSheetFragment
import de.talrato.profis.partner.plugin.lessons.features.profile.ProfileWebFragment
import de.talrato.profis.partner.plugin.lessons.features.profile.overview.ProfileOverviewFragment
import de.talrato.profis.partner.plugin.lessons.features.profile.settings.ProfileSettingsFragment
import de.talrato.profis.partner.plugin.lessons.shared.composebottomsheet.ComposeBottomSheetDialogFragment
import de.talrato.profis.partner.plugin.lessons.shared.dialogs.ComposeAlertDialogFragment
import de.talrato.profis.partner.pluginapi.C24Plugin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ApplicationHolder
import unnamed.BottomBadgeService
import unnamed.BottomBarViewModel
import unnamed.ClassMap
import unnamed.ComposeSurface
import unnamed.DebugMenuProvider
import unnamed.DebugMenuProviderWrapper
import unnamed.DispatchingInjector
import unnamed.EnvironmentChecks
import unnamed.FeatureArea
import unnamed.InjectorFactory
import unnamed.InternalPluginServices
import unnamed.LessonsBottomNavContent
import unnamed.LessonsComponentModule
import unnamed.LessonsPluginInjector
import unnamed.LessonsScreen
import unnamed.LessonsSettings
import unnamed.LogConfig
import unnamed.Logger
import unnamed.MessengerStatusService
import unnamed.SettingsScreen
import unnamed.PluginPrepareResult
import unnamed.PluginServiceProvider as PluginProfile
import unnamed.PluginRouter
import unnamed.PluginServiceProvider
import unnamed.RegularClassMap
import unnamed.RemoteConfigService
import unnamed.RemoteConfigManager
import unnamed.FeatureFlags3
import unnamed.RemoteEnvironment
import unnamed.RequestCachePolicy
import unnamed.ResultSource
import unnamed.WeakReferenceDelegate
import unnamed.getStringRes
import unnamed.logTag

/**
 * Implementation of [C24Plugin] for lessons
 */
class LessonsPlugin : C24Plugin(), ResultSource {
    companion object PluginAccessor {
        /**
         * Held only weakly, so this can read null again once the instance is collected.
         */
        var lessonsPlugin: LessonsPlugin? by WeakReferenceDelegate<LessonsPlugin>()
            private set

        val internalServices: InternalPluginServices get() = requirePlugin().lessonsInternalServices

        /**
         * Throws IllegalStateException when no plugin has been set, for example before configure
         * has run.
         */
        fun requirePlugin(): LessonsPlugin {
            check(lessonsPlugin != null) {
                "Calling plugin service before plugin is prepared!"
            }
            return requireNotNull(lessonsPlugin)
        }

        val pluginProfile: PluginProfile get() = requirePlugin().profile()

        val instance: LessonsPlugin
            @JvmName("requiredInstance") get() = requirePlugin()

        fun getInstance(): LessonsPlugin = requirePlugin()

        /** The plugin under the name the lessons header reads it by (LessonsComposables: `LessonsPlugin.shared`). */
        val shared: LessonsPlugin get() = requirePlugin()

        fun instance(): LessonsPlugin = requirePlugin()

        fun getPlugin(): LessonsPlugin = requirePlugin()

        /** The plugin's components as the lessons tab items read their badge counters (components().lessonProgress). */
        fun components(): unnamed.LessonComponents = unnamed.LessonComponents(internalServices.bottomBadgeService)

        /** The services the core hands to the plugin (as the other plugins' dependencies()). */
        fun dependencies(): PluginServiceProvider = requirePlugin().pluginServiceProvider

        /** [dependencies], as the profile web view reads the account and the application scope. */
        val services: PluginServiceProvider get() = dependencies()

        /**
         * This accessor under the names that callers outside the class give it: the default companion
         * name (Kotlin and Java) and an object's INSTANCE.
         */
        @JvmField val Companion: PluginAccessor = this

        @JvmField val INSTANCE: PluginAccessor = this

        fun get(): LessonsPlugin = requirePlugin()

        /** The plugin's injection component (see the instance's component()). */
        fun component(): LessonsComponentModule.LessonsComponent = requirePlugin().component()

        val lessonsInternalServices: InternalPluginServices get() = internalServices

        /** [dependencies], as the lessons links' navigation reads the core's navigator (as CraftsmenPlugin.pluginSettings). */
        val pluginSettings: PluginServiceProvider get() = dependencies()

        /** The plugin's remote settings, as the lessons links' navigation reads the banner configurations. */
        val appData: AppData get() = AppData(internalServices.remoteConfigService)
    }

    lateinit var dispatchingAndroidInjector: DispatchingInjector<Any>

    lateinit var lessonsInternalServices: InternalPluginServices

    fun getInternalServices(): InternalPluginServices = lessonsInternalServices

    /** The plugin's injection component, built when the plugin is configured; reading it earlier throws. */
    private lateinit var injectionComponent: LessonsComponentModule.LessonsComponent

    fun component(): LessonsComponentModule.LessonsComponent = injectionComponent

    lateinit var router: PluginRouter

    /**
     * The consumer name a lessons conversation shows before its details load (ConversationTask seeds
     * its consumer name flow with it; loadConversation then sets the conversation's consumer_name).
     * The plugin keeps no consumer name of its own, so it is empty.
     */
    fun consumerName(): String = ""

    /** The ids of the lesson tickets handed on (PluginActionRunner adds each), kept in memory. */
    val ticketStore: MutableSet<String> = mutableSetOf()

    /**
     * The bottom bar's items ([BottomBarViewModel.items]: Jobs or Kunden, Finanzen, Profil, with their
     * badges and the customer list toggle's icons), the component's single instance (read by the
     * plugin's content, after configure has built the component).
     */
    val bottomNavigationItemService: BottomBarViewModel
        get() = injectionComponent.bottomBarViewModelProvider.get()

    lateinit var debugMenuProviderWrapper: DebugMenuProviderWrapper

    override val pluginIdentifier: String = "plugin.lessons"

    /**
     * Reads lessonsInternalServices, so accessing it before configure throws
     * UninitializedPropertyAccessException.
     */
    override val pluginName: String get() = lessonsInternalServices.remoteConfigService.currentEnvironment().environmentName

    /** The lessons web base: its stacks' pages (/sp/native/stack/profile), as the stacks' roots are built on it (stackUrl). */
    override val rootUrl: String? get() = lessonsInternalServices.remoteConfigService.currentEnvironment().webBaseUrl

    @Suppress("MagicNumber")
    override fun getConfiguration(): PluginPrepareResult {
        val loggingEnabled = LogConfig.isEnabled
        if (loggingEnabled) {
            Logger.log("[Lessons] Preparing LessonsPlugin")
        }
        // Must come before the component is built, because pluginProfile below goes through
        // requirePlugin.
        PluginAccessor.lessonsPlugin = this

        val component = LessonsComponentModule.builder()
            .create(
                requireNotNull(ApplicationHolder.application),
                PluginAccessor.pluginProfile,
            )
        injectionComponent = component

        // The capacity matches the thirteen injectors put below.
        val injectors = ClassMap.builder(13)
        injectors.put(BaseFragment::class.java, component.baseFragmentInjectorProvider)
        injectors.put(ComposeBottomSheetDialogFragment::class.java, component.composeBottomSheetInjectorProvider)
        injectors.put(CustomerListWebFragment::class.java, component.customerListWebInjectorProvider)
        injectors.put(CustomerOverviewWebFragment::class.java, component.customerOverviewWebInjectorProvider)
        injectors.put(ComposeAlertDialogFragment::class.java, component.composeAlertDialogInjectorProvider)
        injectors.put(ExampleFragment::class.java, component.exampleInjectorProvider)
        injectors.put(MessengerFragment::class.java, component.messengerInjectorProvider)
        injectors.put(MarkAsHiredBottomSheetFragment::class.java, component.markAsHiredInjectorProvider)
        injectors.put(ProfileSettingsFragment::class.java, component.profileSettingsInjectorProvider)
        injectors.put(ProfileWebFragment::class.java, component.profileWebInjectorProvider)
        injectors.put(ProfileOverviewFragment::class.java, component.profileOverviewInjectorProvider)
        injectors.put(GoogleMapDialogFragment::class.java, component.googleMapDialogInjectorProvider)
        injectors.put(HorizontalGalleryDialog::class.java, component.horizontalGalleryInjectorProvider)
        LessonsPluginInjector.injectDispatchingAndroidInjector(
            this,
            InjectorFactory.create(injectors.build(), RegularClassMap.EMPTY),
        )
        // Must be injected before the job restarts and the launches below, which all read
        // lessonsInternalServices.
        LessonsPluginInjector.injectLessonsInternalServices(
            this,
            InternalPluginServices(
                BottomBadgeService(component.badgeRepositoryProvider.get()),
                component.stubServiceProvider.get(),
                component.profileSettingsInfoProvider.get(),
                component.navigationActionProvider.get(),
                component.syncServiceProvider.get(),
                MessengerStatusService(component.messengerRepositoryProvider.get()),
                component.remoteConfigServiceProvider.get(),
                component.preferencesProvider.get(),
            ),
        )
        LessonsPluginInjector.injectRouter(this, component.routerProvider.get())
        LessonsPluginInjector.injectDebugMenuProviderWrapper(this, DebugMenuProviderWrapper())
        PluginAccessor.pluginProfile.featureRegistry.register(FeatureArea.Lessons)

        // Restart the long-running jobs of the internal services
        lessonsInternalServices.bottomBadgeService.run {
            // Cancels the previous job first, so a repeated configure never leaves two refresh
            // loops running.
            refreshJob?.cancel()
            refreshJob = PluginAccessor.requirePlugin().pluginScope.launch { refreshBadges() }
        }
        lessonsInternalServices.messengerStatusService.run {
            observeJob?.cancel()
            observeJob = PluginAccessor.requirePlugin().pluginScope.launch { observeStatus() }
        }
        lessonsInternalServices.syncService.run {
            syncJob?.cancel()
            syncJob = PluginAccessor.requirePlugin().pluginScope.launch { sync() }
        }
        // Runs off the calling thread, so configure returns without waiting for the environment
        // sync or the cache work.
        pluginScope.launch(Dispatchers.IO) {
            // The environment key is reconciled only when the core runtime reports an updated
            // version.
            if (PluginAccessor.pluginProfile.coreRuntimeService.updatedVersion) {
                with(lessonsInternalServices.remoteConfigService) {
                    val isProductionBuild = EnvironmentChecks.isProduction(appConfig.remoteConfig.endpoint)
                    // A production endpoint forces the key to "production". A non-production
                    // endpoint holding "production" reverts to the previous environment name, or
                    // "staging" when none is stored.
                    if (isProductionBuild && remoteConfigRepository.currentEnvironmentKey != "production") {
                        if (LogConfig.isEnabled) {
                            Logger.debug(
                                RemoteConfigService::class.java.simpleName,
                                "[Lessons] [syncEnvironment] Environment key is change to production",
                            )
                        }
                        preferences.setEnvironment("production")
                    } else if (!isProductionBuild && remoteConfigRepository.currentEnvironmentKey == "production") {
                        val lastEnvironment = remoteConfigRepository.previousEnvironmentName ?: "staging"
                        val message = "[syncEnvironment] Environment key is change to $lastEnvironment"
                        if (LogConfig.isEnabled) {
                            Logger.debug(RemoteConfigService::class.java.simpleName, "[Lessons] $message")
                        }
                        preferences.setEnvironment(lastEnvironment)
                    }
                }
            }
            val preferences = lessonsInternalServices.sharedPreferencesRepository
            // The remote config cache is cleared whenever the stored startup version differs from
            // this build's constant.
            if (110600001 != preferences.lastAppStartupVersion) {
                val tag = logTag(this)
                if (LogConfig.isEnabled) {
                    Logger.info(tag, "[Lessons] Deleting remote config cache on version update")
                }
                val remoteConfigService = lessonsInternalServices.remoteConfigService
                withContext(Dispatchers.IO) {
                    remoteConfigService.clearUnititlisedCache()
                }
            }
            lessonsInternalServices.remoteConfigService.remoteConfigRepository.refresh() // make sure flows are refreshed
            // Stored last. If anything above fails, the clear and refresh run again on the next
            // start.
            lessonsInternalServices.sharedPreferencesRepository.lastAppStartupVersion = 110600001
        }
        // clears cached data when the session has expired
        pluginScope.launch {
            if (PluginAccessor.pluginProfile.authService.isSessionExpired) {
                lessonsInternalServices.stubService.clearCache()
            }
        }

        if (loggingEnabled) {
            Logger.log("[Lessons] Prepared LessonsPlugin")
        }
        return super.getConfiguration()
    }

    /**
     * Reads lessonsInternalServices, so this is valid only after configure.
     */
    override fun appLinkHandlers(): List<RequestCachePolicy> =
        lessonsInternalServices.navigationActionRepository.requestCachePolicies

    override fun resolve(): DispatchingInjector<Any> = dispatchingAndroidInjector

    override val debugMenuProvider: DebugMenuProvider? get() = debugMenuProviderWrapper.provider()

    override fun getSettingsScreen(): SettingsScreen = SettingsScreen(
        lessonsInternalServices.remoteConfigService.remoteConfigRepository.currentConfig().pluginInfo.title,
        lessonsInternalServices.remoteConfigService.remoteConfigRepository.currentConfig().pluginInfo.subtitle,
        lessonsInternalServices.remoteConfigService.remoteConfigRepository.currentConfig().pluginInfo.text,
        lessonsInternalServices.remoteConfigService.remoteConfigRepository.currentConfig().pluginInfo.link,
    )

    /** The plugin's title (its settings entry's), the toolbars' fallback when a page names none. */
    val title: String get() = getSettingsScreen().title

    @Composable
    override fun renderContent() {
        ComposeSurface(false) {
            LessonsBottomNavContent(this@LessonsPlugin)
        }
    }

    @Composable
    override fun disposeContent() {
        ComposeSurface(false) {
            LessonsScreen(this@LessonsPlugin).Content()
        }
    }

    /**
     * Falls back to a string resource when there is no status or the status has no label.
     */
    fun statusLabel(): String =
        lessonsInternalServices.messengerStatusService.status.value?.label ?: getStringRes(2131952717)

    /** The current lessons environment and its remote settings (read by the profile overview deep link). */
    val environmentManager: EnvironmentManager
        get() = EnvironmentManager(lessonsInternalServices.remoteConfigService)

    class EnvironmentManager(private val remoteConfig: RemoteConfigManager) {
        val currentEnvironment: RemoteEnvironment get() = remoteConfig.currentEnvironment()

        val configProvider: ConfigProvider get() = ConfigProvider(remoteConfig)
    }

    class ConfigProvider(private val remoteConfig: RemoteConfigManager) {
        /** The current remote settings' screen paths. */
        fun getConfig(): Config = Config(remoteConfig.remoteConfigRepository.currentSettings.screenPaths)
    }

    class Config(val urlPaths: Map<String, String>) {
        /** [urlPaths] under the name the customer list link reads them by. */
        val urls: Map<String, String> get() = urlPaths
    }

    /** The local customer list toggle (read by the customer list deep link). */
    val lessonsState: LessonsState
        get() = LessonsState(lessonsInternalServices.stubService)

    class LessonsState(private val flags: FeatureFlags3) {
        val enabled: EnabledState get() = EnabledState(flags)
    }

    class EnabledState(private val flags: FeatureFlags3) {
        /** Whether the local customer list is on ("enable_customer_list_tab"); unset counts as off. */
        val value: Boolean get() = flags.customerListStateRef.value == true
    }

    /** The lessons remote config: the current environment's web url and the settings' web paths. */
    val remoteConfig: LessonsRemoteConfig
        get() = LessonsRemoteConfig(lessonsInternalServices.remoteConfigService)

    class LessonsRemoteConfig(private val manager: RemoteConfigManager) {
        fun environment(): WebEnvironment = WebEnvironment(manager.currentEnvironment().webBaseUrl)

        val repository: ConfigProvider get() = ConfigProvider(manager)
    }

    class WebEnvironment(val webUrl: String)

    /**
     * The plugin's remote config in the chain the lessons links read it by
     * (`appData.config.lessonsRemoteConfig.current()`): the current remote settings.
     */
    class AppData(private val manager: RemoteConfigManager) {
        val config: AppData get() = this

        val lessonsRemoteConfig: AppData get() = this

        fun current(): LessonsSettings = manager.remoteConfigRepository.currentSettings
    }

}
