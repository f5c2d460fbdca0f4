/*
 * Base Android application that builds the dependency component once, hands three service bundles
 * to itself, and exposes them through the provider interfaces it implements. inject must run
 * before coreServices, homeServices or pluginServices are read, because they are lateinit and
 * throw until set. provide, uiState and resolve all read these properties. onCreate logs start-up
 * timing measured from startTime, which is taken when the instance is constructed, and skips the
 * runtime set-up under Robolectric. Memory callbacks log the event and empty the shared Coil image
 * memory cache, and configuration changes log the font scale and the dark mode state.
 */
package unnamed

import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import coil3.SingletonImageLoader
import de.talrato.profis.partner.core.splashscreen.SplashScreenFragment
import de.talrato.profis.partner.pluginapi.notification.fcm.C24FirebaseMessagingService
import de.quarevio.askcharlie.MainActivity
import io.sentry.android.core.performance.AppStartMetrics
import java.time.Duration
import java.time.Instant
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong
import unnamed.Log2.logInfo
import unnamed.Log2.logInfoTagged
import unnamed.TrackingUtils.logDarkModeState
import unnamed.TrackingUtils.logTrimMemory

public abstract class PartnerApplication :
    Application(),
    androidx.work.Configuration.Provider,
    de.talrato.profis.partner.core.services.CoreServicesProvider,
    CoreHomeServicesProvider,
    CorePluginServicesProvider,
    ResultSource {

    /**
     * Random UUID made once per application instance, so it differs on every process start.
     */
    public val instanceId: String = UUID.randomUUID().toString()

    /** [instanceId] under the name the session events take it by. */
    public val sessionId: String get() = instanceId

    /**
     * startupTimeMs and startTracker return this same object, so time added through either name
     * shows up here and in the onCreate log.
     */
    public val startCounter: AtomicLong = AtomicLong(0)

    /** [startCounter] under the names the start jobs add their times to. */
    public val startupTimeMs: AtomicLong get() = startCounter
    public val startTracker: AtomicLong get() = startCounter

    /**
     * Taken when the instance is constructed; onCreate measures app execution time from this
     * point.
     */
    public val startTime: Instant = AppLocale.now()

    /**
     * Default WorkManager configuration, built once and returned by workManagerConfiguration each
     * time.
     */
    public val workConfiguration: androidx.work.Configuration = androidx.work.Configuration.Builder().build()

    /**
     * Stays null until inject runs; once it is set, later inject calls return at once.
     */
    public var appComponent: CoreComponentFactory.CoreComponent? = null

    /**
     * lateinit: reading this or the two bundles below before inject sets them throws
     * UninitializedPropertyAccessException.
     */
    public override lateinit var coreServices: AppServices2

    public lateinit var homeServices: HomeServices

    public lateinit var pluginServices: CorePluginServices

    // Builds the dependency graph once and hands the service bundles to this application
    public override fun inject() {
        // This guard makes inject idempotent: the component and every service bundle are created
        // only on the first call.
        if (appComponent != null) {
            return
        }
        val component = CoreComponentFactory.factory().create(this)
        appComponent = component
        // Core services are injected first, then plugin services, then home services. Each get()
        // asks the component's provider again for each bundle, so whether two bundles share an
        // instance is up to that provider.
        PartnerApplicationInjector.injectCoreServices(
            this,
            AppServices2(
                component.accountProvider.get(),
                component.authProvider.get(),
                component.sessionProvider.get(),
                component.userProvider.get(),
                component.crashReporterProvider.get(),
                component.remoteConfigProvider.get(),
                component.databaseProvider.get(),
                component.applicationScopeProvider.get(),
                component.analyticsProvider.get(),
                component.configProvider.get(),
                component.featureFlagsProvider.get(),
                component.permissionsProvider.get(),
                component.dispatchersProvider.get(),
                component.navigatorProvider.get(),
                run {
                    // Builds the injector map. Each class is first checked against its injector,
                    // then the three class and injector pairs are passed as one alternating array
                    // with the count 3, alongside an empty second entry set.
                    val mainActivityInjector = component.mainActivityInjectorProvider
                    val splashScreenInjector = component.splashScreenFragmentInjectorProvider
                    val messagingServiceInjector = component.firebaseMessagingServiceInjectorProvider
                    EntryChecks.checkEntry(MainActivity::class.java, mainActivityInjector)
                    EntryChecks.checkEntry(SplashScreenFragment::class.java, splashScreenInjector)
                    EntryChecks.checkEntry(C24FirebaseMessagingService::class.java, messagingServiceInjector)
                    PluginSettingsFactory.newInstance(
                        ImmutableEntries.create(
                            3,
                            arrayOf<Any>(
                                MainActivity::class.java,
                                mainActivityInjector,
                                SplashScreenFragment::class.java,
                                splashScreenInjector,
                                C24FirebaseMessagingService::class.java,
                                messagingServiceInjector,
                            ),
                            null,
                        ),
                        ImmutableEntries.EMPTY,
                    )
                },
                component.notificationsProvider.get(),
                component.preferencesProvider.get(),
                component.pushTokenProvider.get(),
                component.networkProvider.get(),
                component.apiClientProvider.get(),
                component.consentProvider.get(),
                component.pluginRegistryProvider.get(),
                component.appUpdateProvider.get(),
                component.localeProvider.get(),
                component.ratingProvider.get(),
                component.loggerProvider.get(),
                component.trackingProvider.get(),
                component.clockProvider.get(),
                component.resourcesProvider.get(),
                component.messagingProvider.get(),
                component.deepLinkProvider.get(),
                component.mediaProvider.get(),
                component.connectivityProvider.get(),
                component.workerFactoryProvider.get(),
            ),
        )
        PartnerApplicationInjector.injectPluginServices(this, component.pluginServicesProvider.get())
        PartnerApplicationInjector.injectHomeServices(
            this,
            HomeServices(
                component.accountProvider.get(),
                component.sessionProvider.get(),
                component.userProvider.get(),
                component.analyticsProvider.get(),
                component.configProvider.get(),
                component.featureFlagsProvider.get(),
                component.navigatorProvider.get(),
                component.dashboardProvider.get(),
                component.notificationsProvider.get(),
                component.preferencesProvider.get(),
                component.jobsProvider.get(),
                component.networkProvider.get(),
                component.apiClientProvider.get(),
                component.offersProvider.get(),
                component.pluginRegistryProvider.get(),
                component.localeProvider.get(),
                component.loggerProvider.get(),
                component.profileProvider.get(),
                component.trackingProvider.get(),
                component.inboxProvider.get(),
                component.reviewsProvider.get(),
                component.calendarProvider.get(),
                component.deepLinkProvider.get(),
                component.mediaProvider.get(),
                component.connectivityProvider.get(),
            ),
        )
    }

    public override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
    }

    public override fun provide(): HomeServices = homeServices

    public override val uiState: CorePluginServices get() = pluginServices

    /**
     * Reads coreServices, so calling it before inject throws.
     */
    public override fun resolve(): PluginSettings<Any> = coreServices.dispatchingAndroidInjector

    public override val workManagerConfiguration: androidx.work.Configuration get() = workConfiguration

    public override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        logInfo("[onConfigurationChanged] fontScale=${newConfig.fontScale}")
        // uiMode 0x21 masked with UI_MODE_NIGHT_MASK (0x30) gives 0x20, which is
        // UI_MODE_NIGHT_YES, so true is logged; 0x11 gives 0x10 and false.
        logDarkModeState(
            (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES,
        )
    }

    public override fun onCreate() {
        // Start metrics are told about creation before anything else runs, and told post-create on
        // both exit paths below.
        AppStartMetrics.onApplicationCreate(this)
        ActionLauncher.launch(AppStartHook())
        // Trimmed to 23 characters, the limit older Android versions place on log tags.
        val tag = javaClass.simpleName.take(23)
        // Copy of the counter taken at this moment, so the log shows the time added before
        // onCreate and not any later additions.
        val startCounter = startCounter.get()
        val appExecutionTime = Duration.between(startTime, AppLocale.now()).toMillis()
        logInfoTagged(
            tag,
            "[Performance][AppStart][onCreate] AppInitializers total execution time: " +
                    "${startCounter}ms, app execution time: ${appExecutionTime}ms",
        )
        super.onCreate()
        val isRobolectric = TestEnvironment.isRobolectric(this)
        // Under Robolectric the method stops here, after super.onCreate, skipping the crash
        // handler, the night-mode observer and the image loader set-up.
        if (isRobolectric) {
            AppStartMetrics.onApplicationPostCreate(this)
            return
        }
        // The value is discarded; only the act of reading LazyHolders.primary matters here.
        LazyHolders.primary
        installCrashHandler()
        observeNightMode()
        SingletonImageLoader.setSafe(CoilImageLoaderFactory(this))
        // Second measure from startTime, this time covering the whole set-up above.
        val appExecutionTime2 = Duration.between(startTime, AppLocale.now()).toMillis()
        logInfo("[Performance][AppStart][onCreate] app execution time: ${appExecutionTime2}ms")
        AppStartMetrics.onApplicationPostCreate(this)
    }

    public override fun onLowMemory() {
        logInfo("[onLowMemory]")
        // The Coil memory cache is optional, so the safe call skips clearing when none is
        // configured.
        SingletonImageLoader.get(applicationContext).memoryCache?.clear()
        super.onLowMemory()
    }

    public override fun onTrimMemory(level: Int) {
        logInfo("[onTrimMemory] level=$level")
        val isRobolectric = TestEnvironment.isRobolectric(this)
        // Tracking of the trim level is skipped under Robolectric, but logging and cache clearing
        // still run.
        if (!isRobolectric) {
            logTrimMemory(level)
        }
        // The range covers the running levels 5, 10 and 15; background levels such as 20 (UI
        // hidden) or 80 (complete) fall outside, so at level 20 the cache is kept.
        if (level in ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE..ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            SingletonImageLoader.get(applicationContext).memoryCache?.clear()
        }
        super.onTrimMemory(level)
    }

    public object ApplicationAccessor {
        /**
         * The safe cast gives null when the current application is not a PartnerApplication or is
         * null.
         */
        public fun getInstance(): PartnerApplication? = ApplicationHolder.current() as? PartnerApplication
    }

    public companion object {
        /** The app's version code, as the manifest gives it (android:versionCode). */
        public const val VERSION_CODE: Int = 1

        public fun getInstance(): PartnerApplication? = ApplicationAccessor.getInstance()
        public fun instance(): PartnerApplication? = ApplicationAccessor.getInstance()
    }
}
