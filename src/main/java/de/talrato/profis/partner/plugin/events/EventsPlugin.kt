package de.talrato.profis.partner.plugin.events

import de.talrato.profis.partner.plugin.events.common.base.BaseFragment
import de.talrato.profis.partner.plugin.events.features.example.ExampleFragment
import de.talrato.profis.partner.plugin.events.features.messenger.MessengerFragment
import de.talrato.profis.partner.plugin.events.features.messenger.MessengerSession
import de.talrato.profis.partner.plugin.events.features.messenger.markashired.MarkAsHiredBottomSheetFragment
import de.talrato.profis.partner.plugin.events.features.profile.ProfileWebFragment
import de.talrato.profis.partner.plugin.events.features.profile.settings.ProfileSettingsFragment
import de.talrato.profis.partner.plugin.events.features.quote.QuoteFragment
import de.talrato.profis.partner.plugin.events.features.quote.ScopeRegistry
import de.talrato.profis.partner.plugin.events.features.quote.ui.dialog.QuoteExitDialogFragment
import de.talrato.profis.partner.plugin.events.features.quote.ui.dialog.quotereject.QuoteRejectDialogFragment
import de.talrato.profis.partner.plugin.events.shared.composebottomsheet.ComposeBottomSheetDialogFragment
import de.talrato.profis.partner.plugin.events.shared.dialogs.ComposeAlertDialogFragment
import de.talrato.profis.partner.pluginapi.C24Plugin
import unnamed.AppHolder
import unnamed.AppLog
import unnamed.BooleanChecks
import unnamed.BottomBadgeData
import unnamed.BottomNavigationState
import unnamed.ClassNameTrim
import unnamed.ClassNames
import unnamed.ClearCacheTask
import unnamed.ClearRemoteConfigCacheTask
import unnamed.ClearTimedCacheTask
import unnamed.ComposableLambdas
import unnamed.CoroutineBuilders
import unnamed.DebugMenuProviderWrapper
import unnamed.DebugItemGroup
import unnamed.DispatchingInjector
import unnamed.EmptyInjectorMap
import unnamed.EventsComponent
import unnamed.EventsContent
import unnamed.EventsDisposeContent
import unnamed.EventsHolder
import unnamed.EventsHolderLoader
import unnamed.EventsInternalServices
import unnamed.EventsPluginInjector
import unnamed.InjectorFactory
import unnamed.ResultSource
import unnamed.InjectorMapBuilder
import unnamed.InternalServicesProvider
import unnamed.IoDispatcher
import unnamed.JobCanceller
import unnamed.LogConfig
import unnamed.LogTagTrim
import unnamed.PluginServiceProvider as PluginApi
import unnamed.PluginConfiguration
import unnamed.PluginInstanceDelegate
import unnamed.NavigationAction
import unnamed.PluginTheme
import unnamed.RemoteConfigLoadTask
import unnamed.RemoteConfigService
import unnamed.SettingsScreen
import unnamed.TagNameTrim
import unnamed.UiComposer
import unnamed.endGroup
import unnamed.startGroup

/**
 * The Events Plugin.
 */
class EventsPlugin : C24Plugin(), ResultSource {

    //@formatter:off
    private val featureName = "plugin.events"
    lateinit var internalServicesProvider: InternalServicesProvider
    lateinit var dispatchingAndroidInjector: DispatchingInjector<Any>
    lateinit var debugMenuProviderWrapper: DebugMenuProviderWrapper
    lateinit var eventsInternalServices: EventsInternalServices

    /**
     * The bottom bar's four tabs ([BottomNavigationState], built on the events holder's badge counts),
     * made on first read (the plugin's content, after getConfiguration has injected [eventsInternalServices]).
     */
    val bottomNavigationItemService: BottomNavigationState by lazy {
        BottomNavigationState(eventsInternalServices.eventsHolder)
    }

    /** The core's services for this plugin ([pluginServiceProvider]), as the events plugin names them. */
    fun getPluginApi(): PluginApi = pluginServiceProvider

    /** The companion's [Companion.configuration] on the instance, as the messenger's interaction collector reads it. */
    val configuration: Configuration
        @JvmName("eventsConfiguration") get() = Companion.configuration

    /** The events messenger's shared session; each messenger fragment closes it in onDestroy. */
    val messengerSession = MessengerSession()

    /** The plugin's internal services ([eventsInternalServices]), as the events sync launch reads them. */
    val dependencies: EventsInternalServices get() = eventsInternalServices

    companion object {

        /** The quote feature's one scope registry, handed out by every [Configuration]. */
        private val quoteScopeRegistry = ScopeRegistry()

        fun requirePlugin(): EventsPlugin {
            // A null instance fails here with IllegalStateException and this message. The
            // requireNotNull that follows then only narrows the type.
            check(eventsPlugin != null) { "Calling plugin service before plugin is prepared!" }
            return requireNotNull(eventsPlugin)
        }
        /**
         * The plugin instance; it stays null until [EventsPlugin.getConfiguration] has set it.
         * @see requirePlugin
         */
        var eventsPlugin: EventsPlugin? by PluginInstanceDelegate<EventsPlugin>()
        /**
         * That'll return the plugin services, but only after it has been
         * prepared by [EventsPlugin.getConfiguration]
         * @see requirePlugin
         */
        fun getServices(): EventsInternalServices {
            // Throws IllegalStateException when called before getConfiguration has set the
            // instance.
            return requirePlugin().eventsInternalServices
        }

        /**
         * Subject to the same precondition as getServices.
         */
        fun getApi(): PluginApi = requirePlugin().getPluginApi()

        val services: EventsInternalServices
            @JvmName("services") get() = getServices()

        val api: PluginApi
            @JvmName("api") get() = getApi()

        val instance: EventsPlugin
            @JvmName("instance") get() = requirePlugin()

        /** [requirePlugin] under the names the badge state and the sync collector use. */
        val plugin: EventsPlugin get() = requirePlugin()

        fun requireInstance(): EventsPlugin = requirePlugin()

        fun dependencies(): PluginApi = getApi()

        /** [getApi], as the web view toolbar looks its link descriptions up. */
        val pluginContext: PluginApi get() = getApi()

        /** The current events environment and remote settings (the profile link, the image scaler). */
        val configuration: Configuration
            get() = Configuration(getServices().remoteConfigService)

        /** The prepared plugin, as the quote form opens the price list's edit page through its [navigator]. */
        fun component(): EventsPlugin = requirePlugin()

        /** This companion as a static field, as the quote form's debug action (EventsTaskAction.java) reads it. */
        @JvmField
        val companion: Companion = this

        /** The events debug mode: the quote offer's debug-mode preference (QuoteOfferFeatureFlags). */
        fun getDebugProvider(): DebugProvider =
            DebugProvider(DebugSwitch { unnamed.QuoteOfferFeatureFlags(getApi()).quoteOfferDebugMode })

        /** The events debug settings. Nothing in the tree sets a fake attachment, so it stays off. */
        fun getDebugSettings(): DebugSettings = DebugSettings(DebugSwitch { false })

        /**
         * The events feature flags under the name the toolbar's feedback button reads them by
         * (AnswerComponents.FeedbackButton: `EventsPlugin.routeList.instance().featureFlag.isEnabled()`).
         */
        val routeList: FeatureFlagAccess get() = FeatureFlagAccess
    }

    /** Hands out the events feature flags, read anew on every [instance] call. */
    object FeatureFlagAccess {
        /** The feedback button's flag: the events debug mode ([getDebugProvider]), the only events flag in the tree. */
        fun instance(): FeedbackFlags = FeedbackFlags(EventsPlugin.getDebugProvider().debugMode)
    }

    class FeedbackFlags internal constructor(@JvmField val featureFlag: DebugSwitch)

    /** One debug switch, read on every [isEnabled] call. */
    class DebugSwitch internal constructor(private val read: () -> Boolean) {
        fun isEnabled(): Boolean = read()
    }

    class DebugProvider internal constructor(@JvmField val debugMode: DebugSwitch)

    class DebugSettings internal constructor(@JvmField val fakeAttachment: DebugSwitch)

    /** Opens urls in the app, through the plugin's [linkHandler] (the core navigation). */
    val navigator: Navigator get() = Navigator(linkHandler)

    class Navigator internal constructor(private val opener: C24Plugin.LinkOpener) {
        /** Opens [url]; a missing url opens nothing. */
        fun openLink(url: String?) {
            if (url != null) opener.open(url)
        }
    }

    class Configuration internal constructor(private val resolver: unnamed.EnvironmentResolver) {
        /** The current environment's web base url and the settings' screen paths. */
        val webConfig: WebConfig get() = WebConfig(resolver.currentConfig())

        /** The current remote settings. */
        val config: RemoteSettings get() = RemoteSettings(resolver.currentConfig().settings)

        /** The current environment ([webConfig]'s), as the messenger joins its web paths to it. */
        fun environment(): WebEnvironment = webConfig.environment

        /** The quote feature's scope registry (one for the plugin); quote fragments unregister it in onDestroy. */
        val scopeRegistry: ScopeRegistry get() = quoteScopeRegistry
    }

    class WebConfig internal constructor(current: unnamed.EnvironmentResolver.CurrentConfig) {
        val environment: WebEnvironment = WebEnvironment(current.environment.webBaseUrl)
        val settings: WebSettings = WebSettings(WebPaths(current.settings.screenPaths))
    }

    class WebEnvironment(val baseUrl: String) {
        /** [baseUrl] under the name the messenger reads it by. */
        val webUrl: String get() = baseUrl
    }

    class WebSettings(val config: WebPaths)

    class WebPaths(val paths: Map<String, String>)

    class RemoteSettings internal constructor(settings: unnamed.AppSettings) {
        val features: Features = Features(settings.uploadConfiguration)
    }

    class Features internal constructor(private val upload: unnamed.UploadConfig) {
        /** The image upload limit (the scaler compresses images above it). */
        fun media(): Media = Media(MediaLimits(upload.maxUploadFileSizeImagesInMb))
    }

    class Media(val limits: MediaLimits)

    class MediaLimits(val maxMediaSizeInMb: Float)

    override fun renderContent(composer: UiComposer) {
        composer.startGroup(-1071398273)
        PluginTheme.render(false, ComposableLambdas.wrap(1263709513, EventsContent(this), composer), composer, 48)
        composer.endGroup()
    }



    //@formatter:off
    override fun getConfiguration(): PluginConfiguration {
        LogTagTrim.trim("EventsPlugin", 12, 23, "substring(...)", 0)
        if (LogConfig.enabled) {
            AppLog.logInfo("[Events] Preparing EventsPlugin")
        }

        // Must run before getApi() below. getApi() goes through requirePlugin(), which throws
        // until this field is set.
        eventsPlugin = this
        val application = requireNotNull(AppHolder.getApplication())
        val eventsInternalServicesFactory = EventsComponent.factory().create(application, getApi())
        // The capacity of 11 matches the eleven fragment classes registered below. Resize it if
        // entries are added or removed.
        val classBinder = InjectorMapBuilder.builder<Any>(11)
        classBinder.put2<BaseFragment>(
                BaseFragment::class.java,
                eventsInternalServicesFactory.baseFragmentInjector
        )
        classBinder.put2<ComposeBottomSheetDialogFragment>(
                ComposeBottomSheetDialogFragment::class.java,
                eventsInternalServicesFactory.composeBottomSheetInjector
        )
        classBinder.put2<ComposeAlertDialogFragment>(
                ComposeAlertDialogFragment::class.java,
                eventsInternalServicesFactory.composeAlertDialogInjector
        )
        classBinder.put2<QuoteExitDialogFragment>(
                QuoteExitDialogFragment::class.java,
                eventsInternalServicesFactory.quoteExitDialogInjector
        )
        classBinder.put2<QuoteRejectDialogFragment>(
                QuoteRejectDialogFragment::class.java,
                eventsInternalServicesFactory.quoteRejectDialogInjector
        )
        classBinder.put2<ExampleFragment>(
                ExampleFragment::class.java,
                eventsInternalServicesFactory.exampleFragmentInjector
        )
        classBinder.put2<QuoteFragment>(
                QuoteFragment::class.java,
                eventsInternalServicesFactory.quoteFragmentInjector
        )
        classBinder.put2<MessengerFragment>(
                MessengerFragment::class.java,
                eventsInternalServicesFactory.messengerFragmentInjector
        )
        classBinder.put2<MarkAsHiredBottomSheetFragment>(
                MarkAsHiredBottomSheetFragment::class.java,
                eventsInternalServicesFactory.markAsHiredInjector
        )
        classBinder.put2<ProfileSettingsFragment>(
                ProfileSettingsFragment::class.java,
                eventsInternalServicesFactory.profileSettingsInjector
        )
        classBinder.put2<ProfileWebFragment>(
                ProfileWebFragment::class.java,
                eventsInternalServicesFactory.profileWebInjector
        )
        // Classes not in the map fall back to the empty injector factory map.
        val dispatchingAndroidInjector = InjectorFactory.create(
                classBinder.build(),
                EmptyInjectorMap.EMPTY_INJECTOR_FACTORY
        )

        // These injections fill the lateinit fields. Every override below that reads them throws
        // if it is called before getConfiguration.
        EventsPluginInjector.injectDispatchingAndroidInjector(this, dispatchingAndroidInjector)
        EventsPluginInjector.injectEventsInternalServices(
                this,
                EventsInternalServices(
                        EventsHolder(eventsInternalServicesFactory.eventsHolderSource.get()),
                        eventsInternalServicesFactory.remoteConfigService.get(),
                        eventsInternalServicesFactory.sharedPreferencesRepository.get(),
                        eventsInternalServicesFactory.navigationActionRepository.get(),
                        eventsInternalServicesFactory.featureToggleRepository.get(),
                        eventsInternalServicesFactory.fileSystemRepository.get()
                )
        )
        EventsPluginInjector.injectInternalServicesProvider(this, eventsInternalServicesFactory.bottomBadgeService.get())
        EventsPluginInjector.injectDebugMenuProviderWrapper(this, DebugMenuProviderWrapper())
        // Registration happens on every preparation, after the injected services are in place.
        getApi().bottomBadgeService.register(BottomBadgeData.Events)

        // Restart the events holder job, cancelling a previous one if present
        val eventsHolder = eventsInternalServices.eventsHolder
        // getConfiguration can run more than once. Cancelling the previous loader keeps two
        // EventsHolderLoader jobs from running against the same holder.
        eventsHolder.job?.let { JobCanceller.INSTANCE.cancel(it) }
        eventsHolder.job = CoroutineBuilders.launchCoroutineDefault(
                requirePlugin().scope,
                null,
                null,
                EventsHolderLoader(eventsHolder, null),
                3
        )

        // This block is launched on the IO dispatcher. The config load launched after it waits
        // for this block to finish.
        val syncJob = CoroutineBuilders.launchCoroutineDefault(scope, IoDispatcher.instance, null, {
            // The environment key is synced only while the environment sync toggle is enabled.
            if (getApi().environmentSyncToggle.isEnabled()) {
                val remoteConfigService = eventsInternalServices.remoteConfigService
                val isProduction = BooleanChecks.isTrue(remoteConfigService.settings.productionFlag.get())
                val appLocalRepository = remoteConfigService.appLocalRepository
                val remoteConfigClient = remoteConfigService.remoteConfigClient
                // Only a mismatch causes a write. A production flag with any other key is switched
                // to "production". A non-production flag with "production" is switched to
                // "staging". Every other key is left as it is.
                if (isProduction &&
                    remoteConfigClient.getEnvironmentKey() != "production") {
                    RemoteConfigService::class.java.simpleName.let {
                        ClassNameTrim.trim(it, 23, 0, "substring(...)")
                        if (LogConfig.enabled) {
                            AppLog.logDebugTagged(
                                it,
                                "[Events] [syncEnvironment] Environment key is change to production"
                            )
                        }
                    }
                    appLocalRepository.saveEnvironmentKey("production")
                } else if (!isProduction &&
                        remoteConfigClient.getEnvironmentKey() == "production") {
                    RemoteConfigService::class.java.simpleName.let {
                        ClassNameTrim.trim(it, 23, 0, "substring(...)")
                        if (LogConfig.enabled) {
                            AppLog.logDebugTagged(
                                it,
                                "[Events] [syncEnvironment] Environment key is change to staging"
                            )
                        }
                    }
                    appLocalRepository.saveEnvironmentKey("staging")
                }
            }

            // The remote config cache is dropped once whenever the stored version differs
            val repository = eventsInternalServices.appLocalRepository
            val lastSeenAppVersion = repository.lastVersionCode
            // Runs the cache clear only when the stored code differs from 110600002. This covers a
            // first run and any change of version in either direction.
            if (lastSeenAppVersion != 110600002) {
                ClassNames.simpleNameOf(this).let {
                    TagNameTrim.trim(it, 23, 0, "substring(...)")
                    if (LogConfig.enabled) {
                        AppLog.logInfoTagged(it,
                            "[Events] Deleting remote config cache on version update")
                    }
                }
                // Runs on the IO dispatcher and suspends until the clear has finished. Only after
                // that does refresh() run.
                CoroutineBuilders.withCoroutineContext(IoDispatcher.instance, ClearRemoteConfigCacheTask(
                    eventsInternalServices.remoteConfigService, null))
            }

            eventsInternalServices.remoteConfigService.run {
                remoteConfigClient.refresh()
            }

            // This is written only after refresh() has returned. If the clear or the refresh
            // throws, the code stays unchanged, so the cache clear runs again on the next
            // preparation.
            repository.lastVersionCode = 110600002
        }, 2)

        // No dispatcher is given here, so each task below switches to IO itself.
        CoroutineBuilders.launchCoroutineDefault(scope, null, null, {
            // Each cleanup has its own try, so a failed cache clear does not skip the timed clear
            // or the remote config load that follows. A failure is only logged.
            try {
                CoroutineBuilders.withCoroutineContext(IoDispatcher.instance, ClearCacheTask(eventsInternalServices.cacheStorage, null))
            } catch (e: Throwable) {
                if (LogConfig.enabled) {
                    AppLog.logWarningWithThrowable("[Events] Clear cache failed", e)
                }
            }
            try {
                // The first argument is 3.
                CoroutineBuilders.withCoroutineContext(IoDispatcher.instance, ClearTimedCacheTask(3, eventsInternalServices.cacheStorage, null))
            } catch (e: Throwable) {
                if (LogConfig.enabled) {
                    AppLog.logWarningWithThrowable("[Events] Clear timed cache failed", e)
                }
            }

            syncJob.join()
            eventsInternalServices.remoteConfigService.run {
                // Inside run, this@run is the remote config service, which is passed to the load
                // task.
                CoroutineBuilders.withCoroutineContext(IoDispatcher.instance, RemoteConfigLoadTask(this@run, null))
            }
        }, 3)

        LogTagTrim.trim("EventsPlugin", 12, 23, "substring(...)", 0)
        if (LogConfig.enabled) {
            AppLog.logInfo("[Events] Prepared EventsPlugin")
        }
        return super.getConfiguration()
    }

    // The id the app data's links and FeatureArea.Events name the plugin by (its pluginName too), as LessonsPlugin names its own.
    override val pluginIdentifier: String get() = featureName

    override fun getFeatureName(): String {
        return featureName
    }

    //@formatter:off
    override fun resolve(): DispatchingInjector<Any> {
        // Returns the injector built in getConfiguration. Before that call, the lateinit field
        // throws.
        return dispatchingAndroidInjector
    }

    //@formatter:off
    override fun disposeContent(composer: UiComposer) {
        composer.startGroup(-1141265465)
        PluginTheme.render(false, ComposableLambdas.wrap(-1042430659, EventsDisposeContent(this), composer), composer, 48)
        composer.endGroup()
    }

    //@formatter:off
    override fun provideNavigationRoutes(): List<NavigationAction> {
        // The route list comes from the injected services, so it is only available after
        // preparation.
        return eventsInternalServices.navigationRepository.routes
    }

    //@formatter:off
    override fun getNavigationHost() = debugMenuProviderWrapper.let { DebugItemGroup("Events", emptyList()) }

    override val pluginName: String get() {
        // The name is read from the current remote config on every call.
        return eventsInternalServices.remoteConfigService.currentConfig().pluginName
    }

    /** The events web base: its stacks' pages (/sp/native/stack/jobs, profile), as the stacks' roots are built on it (stackUrl). */
    override val rootUrl: String? get() = eventsInternalServices.remoteConfigService.currentConfig().environment.webBaseUrl

    /**
     * Each of the four arguments calls getConfig() on the remote config client separately.
     */
    override fun getSettingsScreen(): SettingsScreen {
        return SettingsScreen(
            eventsInternalServices.remoteConfigService.remoteConfigClient.getConfig().settings.first,
            eventsInternalServices.remoteConfigService.remoteConfigClient.getConfig().settings.second,
            eventsInternalServices.remoteConfigService.remoteConfigClient.getConfig().settings.third,
            eventsInternalServices.remoteConfigService.remoteConfigClient.getConfig().settings.fourth
        )
    }

}
