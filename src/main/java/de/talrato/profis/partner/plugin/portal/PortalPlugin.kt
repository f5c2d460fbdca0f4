package de.talrato.profis.partner.plugin.portal

import android.app.Application
import android.content.Context
import de.talrato.profis.partner.plugin.portal.feature.blocker.UnifiedBlockerFragment
import de.talrato.profis.partner.plugin.portal.feature.chats.overview.ChatsOverviewFragment
import de.talrato.profis.partner.plugin.portal.feature.chats.search.ChatSearchFragment
import de.talrato.profis.partner.plugin.portal.feature.dataprivacy.DataPrivacyOverviewFragment
import de.talrato.profis.partner.plugin.portal.feature.dataprivacy.PasswordAndSecurityFragment
import de.talrato.profis.partner.plugin.portal.feature.jobs.JobsFragment
import de.talrato.profis.partner.plugin.portal.feature.maintenance.MaintenanceFragment
import de.talrato.profis.partner.plugin.portal.feature.privacysettings.PrivacySettingsFragment
import de.talrato.profis.partner.plugin.portal.feature.privacysettingsagreement.PrivacySettingsAgreementFragment
import de.talrato.profis.partner.plugin.portal.feature.profilesoverview.ProfilesOverviewFragment
import de.talrato.profis.partner.plugin.portal.feature.removeaccount.RemoveAccountFragment
import de.talrato.profis.partner.plugin.portal.feature.tutorials.inbox.TutorialInboxFragment
import de.talrato.profis.partner.plugin.portal.feature.tutorials.overview.TutorialOverviewFragment
import de.talrato.profis.partner.plugin.portal.feature.tutorials.payment.TutorialPaymentDialogFragment
import de.talrato.profis.partner.plugin.portal.feature.unifiedlogin.UnifiedLoginWebFragment
import de.talrato.profis.partner.plugin.portal.feature.welcome.WelcomeFragment
import de.talrato.profis.partner.plugin.portal.shared.notifications.MessagingService
import de.talrato.profis.partner.pluginapi.C24Plugin
import unnamed.AccountState
import unnamed.AndroidInjectorDispatcher
import unnamed.AndroidInjectorHost
import unnamed.AndroidInjectors
import unnamed.ApplicationHolder
import unnamed.ChatsRefreshTask
import unnamed.ChatsRepository
import unnamed.ComposeSurface
import unnamed.CoreHomeServicesProvider
import unnamed.CoroutineDispatchers
import unnamed.EmptyMaps
import unnamed.FileStore
import unnamed.JobsRefreshTask
import unnamed.JobsRepository
import unnamed.LogTags
import unnamed.Logger
import unnamed.NavigationAction
import unnamed.NavigationActionRepository
import unnamed.PluginColors
import unnamed.PluginConfig
import unnamed.PluginInstanceDelegate
import unnamed.PluginPrepareResult
import unnamed.PluginServiceProvider as PluginServices // the core services (C24Plugin.getServices()), not the messenger loader of that name
import unnamed.PortalColors
import unnamed.PortalComponentBuilder
import unnamed.PortalContentLambda
import unnamed.PortalPluginConfig
import unnamed.PortalPluginMembersInjector
import unnamed.PortalStartupSync
import unnamed.PortalUrls
import unnamed.ProviderMapBuilder
import unnamed.ServiceFactory
import unnamed.SessionProvider2
import unnamed.StartMarker
import unnamed.StartupObserverTask
import unnamed.StreamCollector
import unnamed.UiComposer
import unnamed.WelcomeBannerRefreshTask
import unnamed.WelcomeBannerRepository
import unnamed.composableContent
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Entry point of the portal plugin. It wires the plugin's dependencies, renders its content and
 * reloads its data whenever the observed account state asks for it.
 */
@Suppress("unused")
class PortalPlugin : C24Plugin(), AndroidInjectorHost {

    /**
     * These lateinit fields are assigned only in prepare(). Reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dispatchingAndroidInjector: AndroidInjectorDispatcher<Any>

    lateinit var jobsRepository: JobsRepository

    lateinit var chatsRepository: ChatsRepository

    lateinit var welcomeBannerRepository: WelcomeBannerRepository

    lateinit var navigationActionRepository: NavigationActionRepository

    override val pluginName: String = "plugin.portal"

    /** The portal's web base URL: the welcome and stack pages are built on it. */
    override val rootUrl: String?
        get() = PortalUrls.getBaseUrl()

    /** The running application, as the portal's preferences open their files with it. */
    val context: Context
        get() = requireNotNull(ApplicationHolder.getApplication())

    /** Whether the app is shown in dark mode, as the welcome pager picks its night images. */
    val isNightMode: NightMode
        get() = NightMode(context)

    class NightMode internal constructor(private val context: Context) {
        /** True while the current configuration's UI mode is night (dark theme). */
        fun isActive(): Boolean =
            (context.resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK) ==
                android.content.res.Configuration.UI_MODE_NIGHT_YES
    }

    /** The core's login session (logout). */
    val session: SessionProvider2
        get() = pluginServiceProvider.authenticationService

    /** The core's service factory, for the portal's APIs. */
    val apiFactory: ServiceFactory
        get() = pluginServiceProvider.restService

    /** The core's app link store (navigation). */
    val fileStore: FileStore
        get() = pluginServiceProvider.navigationService

    /** The logged-in customer's account, as the e-mail blocker shows its e-mail and checks its activation. */
    val settings: PortalSettings
        get() = PortalSettings(pluginServiceProvider.appState)

    class PortalSettings internal constructor(private val state: unnamed.AppServices.AppState) {
        /** The logged-in customer's account (the blocker shows its e-mail); null while none is cached. */
        fun portalSettings(): unnamed.CustomerInfo? = state.getCustomerInfo()

        /** The logged-in customer's account; null while none is cached. */
        fun customerInfo(): unnamed.CustomerInfo? = state.getCustomerInfo()

        /** The logged-in user's e-mail (names the per-user preferences, as the core's user repository is named); read from the preferences, not the account database, as screens ask on the main thread. */
        fun identifier(): String = (requireNotNull(ApplicationHolder.getApplication()) as unnamed.CoreServicesProvider).coreServices.sharedPreferencesRepository.loggedInUserEmail
    }

    /** [session] under the name the account removal logs out through. */
    val portalCore: SessionProvider2
        get() = session

    /**
     * What the welcome screen observes once resumed (WelcomeLifecycleCollector): its flag is the one
     * NetworkAwareContent takes as hasNetworkConnection, so it follows the core's network availability.
     */
    val preferences: WelcomePreferences
        get() = WelcomePreferences(pluginServiceProvider.networkAvailabilityService)

    class WelcomePreferences internal constructor(private val network: unnamed.NetworkState2) {
        fun welcomeVisibility(): WelcomeVisibility = WelcomeVisibility(network)
    }

    class WelcomeVisibility internal constructor(private val network: unnamed.NetworkState2) {
        /** Each change of the device's network availability (true while connected). */
        fun observeChanges(): kotlinx.coroutines.flow.Flow<Boolean> = network.availability()
    }

    /** The core's link opener (its navigation handler), as the chats open a messenger url through it. */
    val navigationHost: unnamed.AppServices.LinkResolver
        get() = pluginServiceProvider.navigationHandler

    /** The core's fragment host, as the unified login is shown on it. */
    val fragmentHost: unnamed.FragmentTransactionHelper
        get() = pluginServiceProvider.transactionSupportService

    /** [fileStore] under the name the blocker's event collector navigates with (navigate / unregister / writeWithName). */
    val chipsStore: FileStore
        get() = fileStore

    /** [linkHandler] under the name the portal's settings and job actions open a url by. */
    val urlHandler: C24Plugin.LinkOpener
        get() = linkHandler

    /** The portal's link navigation, as the set-password link and the debug menu's portal paths open urls. */
    val navigator: Navigator
        get() = Navigator(linkHandler, fileStore)

    class Navigator internal constructor(private val opener: C24Plugin.LinkOpener, private val store: FileStore) {
        /** Opens [url] in the app ([linkHandler]). */
        fun openUrl(url: String) = opener.open(url)

        /** [openUrl] under the name the portal's link opener (PortalLinkOpener) calls. */
        fun openLink(url: String) = openUrl(url)

        /** [openUrl] under the name the inbox tutorial action (OpenInboxTutorialAction) calls. */
        fun open(url: String) = openUrl(url)

        /** Fires [url] as coming from [linkTarget] through the core's app link store ([FileStore.navigateTo]). */
        fun dispatch(url: String, linkTarget: unnamed.LinkSource) = store.navigateTo(url, linkTarget)
    }

    /** Builds plugin links in the core's app link store ([fileStore]), as PluginStatusKt checks a plugin's availability. */
    val linkFactory: LinkFactory
        get() = LinkFactory(fileStore)

    class LinkFactory(private val store: FileStore) {
        /** The link to [url] of the plugin [pathPrefix] names, opened as [linkTarget] (InternalPluginFactory's writeWithName). */
        fun createLink(pathPrefix: String, url: String, linkTarget: unnamed.LinkSource): unnamed.PluginAppLink? =
            store.writeWithName(pathPrefix, url, linkTarget)
    }

    // Reloads the home services flag, the welcome banners, the jobs and the chats one after another
    private suspend fun refreshData() {
        // requireNotNull throws IllegalArgumentException if no application is held. The cast
        // throws ClassCastException unless the application implements CoreHomeServicesProvider.
        // The flag is cleared before the reload starts.
        val application: Application = requireNotNull(ApplicationHolder.getApplication())
        (application as CoreHomeServicesProvider).provide().dataReloadFlag.set(false)
        // Each task runs on the io dispatcher and starts only after the previous one returns. An
        // exception skips the remaining tasks and propagates to the caller.
        withContext(CoroutineDispatchers.io, WelcomeBannerRefreshTask(welcomeBannerRepository, null))
        withContext(CoroutineDispatchers.io, JobsRefreshTask(jobsRepository, null))
        withContext(CoroutineDispatchers.io, ChatsRefreshTask(chatsRepository, null))
    }

    override fun prepare(): PluginPrepareResult {
        LogTags.truncate("PortalPlugin", 12, 23, "substring(...)", 0)
        Logger.logDebug("Preparing PortalPlugin")
        // This is set first because requireServices() in the account state collector below reads
        // this companion instance and throws while it is null.
        plugin = this
        val app: Application = requireNotNull(ApplicationHolder.getApplication())
        val component = PortalComponentBuilder.factory().create(app)
        // 17 is the number of entries put below. A class without an entry here gets no injector
        // from this map.
        val injectors = ProviderMapBuilder.newMapBuilder(17)
        injectors.put(MessagingService::class.java, component.messagingServiceInjector)
        injectors.put(JobsFragment::class.java, component.jobsFragmentInjector)
        injectors.put(ChatsOverviewFragment::class.java, component.chatsOverviewFragmentInjector)
        injectors.put(WelcomeFragment::class.java, component.welcomeFragmentInjector)
        injectors.put(UnifiedBlockerFragment::class.java, component.unifiedBlockerFragmentInjector)
        injectors.put(UnifiedLoginWebFragment::class.java, component.unifiedLoginWebFragmentInjector)
        injectors.put(ChatSearchFragment::class.java, component.chatSearchFragmentInjector)
        injectors.put(MaintenanceFragment::class.java, component.maintenanceFragmentInjector)
        injectors.put(DataPrivacyOverviewFragment::class.java, component.dataPrivacyOverviewFragmentInjector)
        injectors.put(PrivacySettingsFragment::class.java, component.privacySettingsFragmentInjector)
        injectors.put(PrivacySettingsAgreementFragment::class.java, component.privacySettingsAgreementFragmentInjector)
        injectors.put(RemoveAccountFragment::class.java, component.removeAccountFragmentInjector)
        injectors.put(TutorialInboxFragment::class.java, component.tutorialInboxFragmentInjector)
        injectors.put(TutorialOverviewFragment::class.java, component.tutorialOverviewFragmentInjector)
        injectors.put(TutorialPaymentDialogFragment::class.java, component.tutorialPaymentDialogFragmentInjector)
        injectors.put(ProfilesOverviewFragment::class.java, component.profilesOverviewFragmentInjector)
        injectors.put(PasswordAndSecurityFragment::class.java, component.passwordAndSecurityFragmentInjector)
        // The dispatcher must be in place before androidInjector() is used to inject any class
        // listed above.
        PortalPluginMembersInjector.injectDispatchingAndroidInjector(this, AndroidInjectors.create(injectors.build(), EmptyMaps.EMPTY))
        // Each repository is resolved once per prepare() call from the component.
        PortalPluginMembersInjector.injectJobsRepository(this, component.jobsRepositoryProvider.get())
        PortalPluginMembersInjector.injectChatsRepository(this, component.chatsRepositoryProvider.get())
        PortalPluginMembersInjector.injectWelcomeBannerRepository(this, component.welcomeBannerRepositoryProvider.get())
        PortalPluginMembersInjector.injectNavigationActionRepository(this, component.navigationActionRepositoryProvider.get())
        // prepare() does not wait for the startup sync to finish.
        pluginScope.launch(CoroutineDispatchers.io) { PortalStartupSync.run() }
        // The job is kept in a shared marker, so a second prepare() does not launch another
        // observer.
        if (StartMarker.observerJob == null) {
            StartMarker.observerJob = pluginScope.launch(block = StartupObserverTask(2, null))
        }

        pluginScope.launch {
            // Runs as long as pluginScope stays active, and every emitted state goes through the
            // branch below.
            requireServices().accountStateSource.observeState().collect(StreamCollector<AccountState> { state ->
                when (state.ordinal) {
                    // This matches on ordinal, so reordering the AccountState constants changes
                    // which state triggers refreshData(). Only ordinal 1 reloads.
                    0 -> Unit
                    1 -> refreshData()
                    2 -> Unit
                    else -> throw NoWhenBranchMatchedException()
                }
            })
        }

        LogTags.truncate("PortalPlugin", 12, 23, "substring(...)", 0)
        Logger.logDebug("Prepared PortalPlugin")
        // Delegates to C24Plugin only after injection is done and the coroutines are launched.
        return super.prepare()
    }

    /**
     * The cast is unchecked, so element types are only verified when the elements are read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun provideNavigationRoutes(): List<NavigationAction> =
        navigationActionRepository.actions.value as List<NavigationAction>

    override fun androidInjector(): AndroidInjectorDispatcher<Any> = dispatchingAndroidInjector

    override fun getColors(): PluginColors =
        PluginColors(PortalColors.primary(), PortalColors.onPrimary(), PortalColors.secondary(), PortalColors.onSecondary())

    override fun renderContent(composer: UiComposer) {
        composer.startReplaceGroup(-156505682)
        // This call must stay between startReplaceGroup and endReplaceGroup, and the two calls
        // have to remain paired.
        ComposeSurface(false, composableContent(-57670876, PortalContentLambda(this), composer), composer, 48)
        composer.endReplaceGroup()
    }

    override fun getConfig(): PluginConfig = PortalPluginConfig.create()

    /** The portal's debug menu group (DebugMenuFactory), built anew on each call. */
    override fun getNavigationHost(): unnamed.DebugItemGroup = unnamed.DebugMenuFactory.createPortalMenu()

    companion object {
        var plugin: PortalPlugin? by PluginInstanceDelegate<PortalPlugin>()

        // requireNotNull throws IllegalArgumentException when prepare() has not set plugin.
        fun requireServices(): PluginServices {
            return requireNotNull<C24Plugin>(plugin).getServices()
        }

        // requireNotNull throws IllegalArgumentException when prepare() has not set plugin.
        val instance: PortalPlugin get() = requireNotNull(plugin)

        fun instance(): PortalPlugin = instance

        @JvmName("instanceOrThrow") // the getter of [instance] holds the JVM name getInstance
        fun getInstance(): PortalPlugin = instance

        fun requireInstance(): PortalPlugin = instance

        fun get(): PortalPlugin = instance

        /** The prepared plugin, or null before prepare() (the jobs' refresh then does nothing). */
        fun activePlugin(): PortalPlugin? = plugin

        /** The prepared plugin with its injected repositories. */
        fun getConfiguration(): PortalPlugin = instance

        /** This accessor itself, as the jobs' action chooser reads the prepared plugin through it. */
        val companion: Companion get() = this

        /** This accessor itself, as the inbox tutorial action reads the prepared plugin through it (holder.instance()). */
        val holder: Companion get() = this

        /** The core's services of the prepared plugin, as the account request builds its API from their service factory. */
        val configuration: PluginServices
            @JvmName("configurationServices") get() = requireServices()

        val component: PluginServices get() = requireServices()

        /** [component] in the call form PrivacyLinkAction uses (the getter holds the JVM name getComponent). */
        @JvmName("componentOrThrow")
        fun getComponent(): PluginServices = requireServices()

        const val INTERNAL_PLUGIN_ID = "plugin.portal"

        fun dependencies(): PluginServices = requireServices()

        /** The prepared plugin, in the call form the portal's link opener reads its [navigator] through. */
        fun component(): PortalPlugin = instance

        /** The core's services, as the remove account screen reads the app state's title. */
        fun state(): PluginServices = requireServices()

        /** The prepared plugin's app state, as the e-mail reconfirm link resets the account and opens its web view. */
        val appState: AppState get() = AppState(instance)
    }

    /** The plugin's scope, the core's account and the core's fragment host, under the e-mail reconfirm link's names. */
    class AppState internal constructor(private val plugin: PortalPlugin) {
        /** The plugin's coroutine scope. */
        val scope: kotlinx.coroutines.CoroutineScope get() = plugin.scope

        /** The core's account; reset() drops the cached account so it is loaded again. */
        val session: unnamed.LoginStep get() = plugin.pluginServiceProvider.accountService

        /** The core's fragment host. */
        val navHost: NavHost get() = NavHost(plugin.pluginServiceProvider.transactionSupportService)
    }

    class NavHost internal constructor(private val host: unnamed.FragmentTransactionHelper) {
        /**
         * Shows [destination] with [options] on the stack [popUpToStateSaved]; an intermediate screen is added
         * to that stack (as the core's navigation adds the screens of external links).
         */
        fun navigate(
            destination: androidx.fragment.app.Fragment,
            options: unnamed.NavOptions,
            popUpToStateSaved: unnamed.StackType,
            isIntermediate: Boolean,
        ) = host.showFragment(destination, options, popUpToStateSaved, clearStack = false, addToStack = isIntermediate)
    }
}
