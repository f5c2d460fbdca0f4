package de.talrato.profis.partner.plugin.craftsmen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import de.talrato.profis.partner.plugin.craftsmen.common.notifications.MessengerReplyBroadcastReceiver
import de.talrato.profis.partner.plugin.craftsmen.features.appointment.accept.AppointmentAcceptBottomSheet
import de.talrato.profis.partner.plugin.craftsmen.features.appointment.cancel.AppointmentCancelBottomSheet
import de.talrato.profis.partner.plugin.craftsmen.features.appointment.create.AppointmentCreateBottomSheet
import de.talrato.profis.partner.plugin.craftsmen.features.appointment.details.AppointmentDetailsBottomSheet
import de.talrato.profis.partner.plugin.craftsmen.features.appointment.reject.AppointmentRejectBottomSheet
import de.talrato.profis.partner.plugin.craftsmen.features.createreviewanswer.CreateReviewAnswerBottomSheet
import de.talrato.profis.partner.plugin.craftsmen.features.editquote.EditQuoteFragment
import de.talrato.profis.partner.plugin.craftsmen.features.enquirydetails.EnquiryDetailsFragment
import de.talrato.profis.partner.plugin.craftsmen.features.inboxarchived.InboxArchivedFragment
import de.talrato.profis.partner.plugin.craftsmen.features.inboxcustomer.InboxCustomerFragment
import de.talrato.profis.partner.plugin.craftsmen.features.inboxquoted.InboxQuotedFragment
import de.talrato.profis.partner.plugin.craftsmen.features.inboxrequests.InboxRequestsFragment
import de.talrato.profis.partner.plugin.craftsmen.features.insights.InsightsFragment
import de.talrato.profis.partner.plugin.craftsmen.features.messenger.MessengerFragment
import de.talrato.profis.partner.plugin.craftsmen.features.messenger.markashired.MarkAsHiredBottomSheet
import de.talrato.profis.partner.plugin.craftsmen.features.messengeroverview.MessengerOverviewFragment
import de.talrato.profis.partner.plugin.craftsmen.features.prime.dashboard.PrimeDashboardFragment
import de.talrato.profis.partner.plugin.craftsmen.features.profile.certificates.overview.CertificatesFragment
import de.talrato.profis.partner.plugin.craftsmen.features.profile.certificates.upload.CertificatesUploadBottomSheet
import de.talrato.profis.partner.plugin.craftsmen.features.profile.documents.DocumentsFragment
import de.talrato.profis.partner.plugin.craftsmen.features.profile.faqs.FAQFragment
import de.talrato.profis.partner.plugin.craftsmen.features.profile.happinessguarantee.HappinessGuaranteeBottomSheet
import de.talrato.profis.partner.plugin.craftsmen.features.profile.happinessguaranteeterms.HappinessGuaranteeTermsFragment
import de.talrato.profis.partner.plugin.craftsmen.features.profile.imagegallery.ImageGalleryFragment
import de.talrato.profis.partner.plugin.craftsmen.features.profile.maininfo.MainInfoFragment
import de.talrato.profis.partner.plugin.craftsmen.features.profile.overview.OverviewFragment
import de.talrato.profis.partner.plugin.craftsmen.features.profile.quotetemplate.edit.QuoteTemplateEditFragment
import de.talrato.profis.partner.plugin.craftsmen.features.profile.quotetemplate.overview.QuoteTemplateOverviewFragment
import de.talrato.profis.partner.plugin.craftsmen.features.profile.requestreviews.RequestReviewsFragment
import de.talrato.profis.partner.plugin.craftsmen.features.profile.reviewoverview.ReviewOverviewFragment
import de.talrato.profis.partner.plugin.craftsmen.features.profile.settings.ProfileSettingsFragment
import de.talrato.profis.partner.plugin.craftsmen.features.profile.socialmedia.SocialMediaFragment
import de.talrato.profis.partner.plugin.craftsmen.features.profile.videos.includenew.IncludeNewVideoFragment
import de.talrato.profis.partner.plugin.craftsmen.features.profile.videos.overview.VideoOverviewFragment
import de.talrato.profis.partner.plugin.craftsmen.features.profile.widget.WidgetFragment
import de.talrato.profis.partner.plugin.craftsmen.features.quotedetails.QuoteDetailsBottomSheet
import de.talrato.profis.partner.plugin.craftsmen.features.quoting.qbl.certificates.overview.QblCertificatesFragment
import de.talrato.profis.partner.plugin.craftsmen.features.quoting.qbl.certificates.upload.QblCertificatesUploadBottomSheet
import de.talrato.profis.partner.plugin.craftsmen.features.quoting.qbl.maininfo.QblMainInfoFragment
import de.talrato.profis.partner.plugin.craftsmen.features.quoting.quotebeforeliveblocker.QuoteBeforeLiveBlockerBottomSheetFragment
import de.talrato.profis.partner.plugin.craftsmen.features.quoting.quoteitemization.QuoteItemizationFragment
import de.talrato.profis.partner.plugin.craftsmen.features.quotingbasefeedetails.QuotingBaseFeeDetailsBottomSheet
import de.talrato.profis.partner.plugin.craftsmen.features.rejectpair.RejectPairBottomSheet
import de.talrato.profis.partner.plugin.craftsmen.features.reviewrequest.ReviewRequestBottomSheet
import de.talrato.profis.partner.plugin.craftsmen.features.serviceoverview.ServiceOverviewFragment
import de.talrato.profis.partner.plugin.craftsmen.features.smartreviews.SmartReviewBottomSheet
import de.talrato.profis.partner.pluginapi.C24Plugin
import java.lang.ref.WeakReference
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.DeviceEnvironment
import unnamed.EnvironmentConfigProvider
import unnamed.Environment2
import unnamed.ApplicationHolder
import unnamed.BottomNavigationRepository
import unnamed.BottomNavigationState
import unnamed.ComposeSurface
import unnamed.CorePluginServices
import unnamed.TopNavigationConfig
import unnamed.invoke
import unnamed.rememberNavigator
import unnamed.CraftsmenComponent
import unnamed.CraftsmenObserverJob
import unnamed.CraftsmenPluginContent
import unnamed.PluginPrepareResult
import unnamed.PluginServiceProvider
import unnamed.PluginStartupCoroutine
import unnamed.AppServices
import unnamed.AppPreferences2
import unnamed.HiredHintSettings
import unnamed.QuoteConstants
import unnamed.RepositoryBundle
import unnamed.BaseC24Fragment
import unnamed.CraftsmenLinkHandler
import unnamed.CustomerInfo
import unnamed.RetrofitConfiguration
import unnamed.SessionTokenProvider
import unnamed.ServiceFactory
import unnamed.setBottomNavigationRepository
import unnamed.setCraftsmenServiceProvider

/**
 * Entry point of the craftsmen plugin. prepare() builds its component, fills the injected fields
 * and starts the jobs that follow the login state and the incoming links.
 */
class CraftsmenPlugin : C24Plugin() {
    companion object {
        private var instanceReference: WeakReference<CraftsmenPlugin>? = null

        /**
         * The prepared plugin. Held only weakly, so this is null before prepare() has run and
         * again once the plugin is collected.
         */
        fun getOrNull(): CraftsmenPlugin? = instanceReference?.get()

        /**
         * Throws IllegalStateException when called before prepare().
         */
        fun requireInstance(): CraftsmenPlugin {
            val plugin = getOrNull()
            check(plugin != null) { "Calling plugin service before plugin is prepared!" }
            return plugin
        }

        @get:JvmName("requiredInstance")
        val instance: CraftsmenPlugin get() = requireInstance()

        fun getInstance(): CraftsmenPlugin = requireInstance()

        /** [requireInstance] in the property form the gallery link (ProfileGalleryDestination) reads. */
        val requireInstance: CraftsmenPlugin get() = requireInstance()

        /** [requireInstance] in the property form PrimeDashboardRepository reads. */
        val requiredInstance: CraftsmenPlugin get() = requireInstance()

        fun instance(): CraftsmenPlugin = requireInstance()

        fun requirePlugin(): CraftsmenPlugin = requireInstance()

        /** [requireInstance] in the call form the quoted inbox's API builders use (InboxQuotedRepository). */
        fun get(): CraftsmenPlugin = requireInstance()

        /** The services the core hands to the plugin. */
        val pluginSettings: PluginServiceProvider get() = requireInstance().pluginServiceProvider

        @JvmName("requirePluginSettings")
        fun getPluginSettings(): PluginServiceProvider = pluginSettings

        fun dependencies(): PluginServiceProvider = pluginSettings

        /** [dependencies] in the property form the environment manager and the messenger setup read. */
        val dependencies: PluginServiceProvider get() = pluginSettings

        /** [pluginSettings], as the prime root action reads the file store. */
        val pluginProvider: PluginServiceProvider get() = pluginSettings

        /** [requireInstance], as the environment manager launches in the plugin's scope. */
        val plugin: CraftsmenPlugin get() = requireInstance()

        /** [plugin], as the quote itemization launches its upload in the plugin's scope. */
        val pluginApi: CraftsmenPlugin get() = requireInstance()

        /** This accessor itself, as the appointment creator reads its service provider and plugin settings from it. */
        val accessor: Companion get() = this

        /** This accessor as the static field the Java callers (ServiceFactory3, ClearCacheAction) read. */
        @JvmField
        val shared: Companion = this

        /** [plugin] in the call form of the conversation quote service builder (RequestFactory3). */
        @JvmName("pluginOf")
        fun getPlugin(): CraftsmenPlugin = requireInstance()

        /** The plugin's own repositories and its remote configuration. */
        internal val serviceProvider: RepositoryBundle get() = requireInstance().craftsmenServiceProvider

        /** [serviceProvider], as the messenger repository reads its endpoints. */
        internal fun configuration(): RepositoryBundle = serviceProvider

        /** [configuration] in the property form the details API builder reads its endpoints by. */
        internal val configuration: RepositoryBundle get() = serviceProvider

        /** [serviceProvider] in the call forms the craftsmen API builders use to read the environment. */
        internal fun serviceProvider(): RepositoryBundle = serviceProvider

        @JvmName("serviceProviderOf")
        internal fun getServiceProvider(): RepositoryBundle = serviceProvider

        internal fun provideServiceProvider(): RepositoryBundle = serviceProvider

        internal fun config(): RepositoryBundle = serviceProvider

        /** This accessor itself, as the down payment state reaches the plugin by `config.instance()`. */
        val config: Companion get() = this

        /** [serviceProvider], as the appointment request reads the endpoints' base URL. */
        internal val settings: RepositoryBundle get() = serviceProvider

        /** [settings] in the call form the profile entries API builder (CraftsmenRepository5) reads the endpoints by. */
        internal fun settings(): RepositoryBundle = serviceProvider

        /** [pluginSettings] in the call forms the craftsmen API builders use to read the service factory or rest service. */
        fun pluginSettings(): PluginServiceProvider = pluginSettings

        fun services(): PluginServiceProvider = pluginSettings

        /** [pluginSettings], as the profile entries API builder (CraftsmenRepository5) reaches the core's service factory. */
        fun components(): PluginServiceProvider = pluginSettings

        /** [pluginSettings], as the quoting details loader reads the login session's token provider. */
        fun session(): PluginServiceProvider = pluginSettings

        /** [services] in the property form the bottom navigation repository reads. */
        val services: PluginServiceProvider get() = pluginSettings

        fun peripheralProvider(): PluginServiceProvider = pluginSettings

        fun pluginServices(): PluginServiceProvider = pluginSettings

        /** [pluginSettings], as the appointment request reaches the core's API provider. */
        val pluginAccessor: PluginServiceProvider get() = pluginSettings

        /** [pluginSettings], as the social media and review link APIs reach the core's service factory. */
        val coreServices: PluginServiceProvider get() = pluginSettings
        val networkModule: PluginServiceProvider get() = pluginSettings

        val component: CraftsmenComponent.CraftsmenComponentImpl get() = requireInstance().component

        fun component(): CraftsmenComponent.CraftsmenComponentImpl = requireInstance().component

        /** [component], as the local enforcement settings read the feature toggle store. */
        fun appComponent(): CraftsmenComponent.CraftsmenComponentImpl = component()

        /** The current environment of the craftsmen backend, as the service builders read it. */
        fun environment(): Environment = Environment(serviceProvider.remoteConfigService)

        /** [environment] in the getter form the review overview loader (CraftsmenDataLoader2) calls. */
        fun getEnvironment(): Environment = environment()

        /** The core's networking services, as the service builders read them. */
        fun network(): Network = Network(pluginSettings.restService)

        /** [environment], as the service info view model resolves its API base URL (`baseUrlSource.resolve()`). */
        fun getApiUrls(): Environment = environment()

        /** [network], as the service info view model reaches the service factory (`serviceRegistry`). */
        fun getServiceCreator(): Network = network()

        /** The core's service factory under the parameter names the certificates API builder (CraftsmenRepository4) passes. */
        val apiConfig: ApiConfig get() = ApiConfig(pluginSettings.restService)

        /** [apiConfig], as the happiness guarantee terms fetcher reads `pluginComponent.retrofitConfigCache`. */
        val pluginComponent: ApiConfig get() = apiConfig

        /** The plugin's endpoints, as the happiness guarantee terms fetcher reads `pluginScope.serviceProvider.baseUrl()`. */
        val pluginScope: PluginScope get() = PluginScope(serviceProvider.endpoints)

        /** The plugin's link opener, as the archive's navigation link (ClearCacheAction) opens its url. */
        fun navigation(): Navigation = Navigation(requireInstance().linkHandler)

        /** The plugin's endpoints and the core's services, as the video list and the review link read them. */
        val pluginContext: PluginContext get() = PluginContext(serviceProvider.endpoints, pluginSettings)

        /** The core's session services, as the inbox requests web view reloads on their events (InboxRequestsLoader2). */
        fun getSdkAccessor(): SdkAccessor = SdkAccessor(pluginSettings)

        /** The profile's link routes, as the certificates link puts the profile overview beneath an external link's page. */
        val featureRegistry: FeatureRegistry get() = FeatureRegistry(component().fragments())

        /** The prepared plugin ([requireInstance] on each get()), as the static field the Java callers read (CraftsmenAccountProvider). */
        @JvmField
        val instanceHolder: Provider<CraftsmenPlugin> = Provider { requireInstance() }

        /** The prepared plugin's native stack setting, as the inbox link handler stores its URL (`getPluginComponent().pluginSettings.nativeStackUrl`). */
        fun getPluginComponent(): PluginComponentSettings = requireInstance().nativeStack

        /** [instanceHolder] under the name the certificate upload reads the plugin's settings through (`holder.get().settings`). */
        val holder: Provider<CraftsmenPlugin> get() = instanceHolder

        /**
         * The quote form's price settings (QuoteInputState: `config().craftsmenRemoteConfig.craftsmenLeadConfiguration`),
         * taken from the current remote settings' quote constants on each config() call.
         */
        val configurationService: QuoteConfigurationService
            get() = QuoteConfigurationService(serviceProvider.remoteConfigService)

        /**
         * The remote upload limits, as the certificate upload reads its size limit
         * (`resourceProviderFactory.get().configuration.current().upload.sizeLimit`), from the current settings on each current().
         */
        val resourceProviderFactory: Provider<UploadSettingsSource>
            get() = Provider { UploadSettingsSource(serviceProvider.remoteConfigService) }

        /**
         * The current environment and remote settings, as the prime root handler builds the prime dashboard's URL
         * (PrimeRootNavAction: `craftsmenServiceProvider.appData.configuration.baseUrl` and
         * `.appData.settings.primeDashboard.path`), the same pair PrimeAreaWebFragment builds its home URL from.
         */
        val craftsmenServiceProvider: AppDataSource
            get() = AppDataSource(serviceProvider.remoteConfigService)

        /**
         * The plugin's stored user settings, as the partner config load writes its flag
         * (PartnerConfigLoader: `application().navigationController.userRepo`): the craftsmen user repository
         * (SharedPreferencesUserRepository, AppPreferences2.getUserRepository()) of the plugin's preferences.
         */
        fun application(): PluginApplication = PluginApplication(serviceProvider.sharedPreferencesRepository)
    }

    class PluginApplication internal constructor(preferences: AppPreferences2) {
        val navigationController: UserSettingsAccess = UserSettingsAccess(preferences)
    }

    class UserSettingsAccess internal constructor(private val preferences: AppPreferences2) {
        /** The current user's settings (read on each get: the stored user changes with the login). */
        val userRepo: HiredHintSettings get() = preferences.getUserRepository()
    }

    class AppDataSource internal constructor(private val config: EnvironmentConfigProvider) {
        val appData: AppData get() = AppData(config)

        /** The craftsmen API endpoints, as the template API builder reads its base URL (CraftsmenApiLoader: `craftsmenServiceProvider.environment.baseUrl`). */
        val environment: Endpoints get() = Endpoints(config)
    }

    class AppData internal constructor(private val config: EnvironmentConfigProvider) {
        /** The current environment's web base URL as `.baseUrl`: the prime dashboard is a page on the web base. */
        internal val configuration: RepositoryBundle.WebBase get() = RepositoryBundle.WebBase(config.getCurrentEnvironment().webBaseUrl)

        /** The current remote settings' screen paths. */
        val settings: AppDataScreens get() = AppDataScreens(config.getCurrentSettings().paths.primeDashboard)
    }

    class AppDataScreens internal constructor(primeDashboardPath: String) {
        val primeDashboard: AppDataScreen = AppDataScreen(primeDashboardPath)
    }

    class AppDataScreen internal constructor(val path: String)

    class UploadSettingsSource internal constructor(private val config: EnvironmentConfigProvider) {
        /** This source itself (`.configuration.current()`). */
        val configuration: UploadSettingsSource get() = this

        fun current(): UploadSettings = UploadSettings(config.getCurrentSettings().uploadConfig.maxUploadFileSizeDocumentsInMb)
    }

    class UploadSettings internal constructor(documentsLimitInMb: Float) {
        val upload: UploadLimits = UploadLimits(documentsLimitInMb)
    }

    /** [sizeLimit]: the largest document (certificate) upload in megabytes, as FileUploader's limits are. */
    class UploadLimits internal constructor(val sizeLimit: Float)

    class QuoteConfigurationService internal constructor(private val config: EnvironmentConfigProvider) {
        fun config(): QuoteRemoteConfig = QuoteRemoteConfig(config.getCurrentSettings().quoteConstants)
    }

    class QuoteRemoteConfig internal constructor(constants: QuoteConstants) {
        /** This config itself: the lead configuration is its only part. */
        val craftsmenRemoteConfig: QuoteRemoteConfig get() = this

        val craftsmenLeadConfiguration: LeadConfiguration = LeadConfiguration(constants)
    }

    /**
     * The hourly price limits and the VAT rate of a quote. The limits are the remote settings' values in cents
     * (CostState, which gets them, compares them with cents and divides them by 100 to show euros); default_cost is
     * the VAT rate in percent (the gross/net summary shows it and adds 100 for the gross factor).
     */
    @Suppress("PropertyName")
    class LeadConfiguration internal constructor(constants: QuoteConstants) {
        val min_flat_hourly_rate_in_euros: Int = constants.minPricePerHourInCents
        val max_flat_hourly_rate_in_euros: Int = constants.maxPricePerHourInCents
        val default_cost: Int = constants.taxInInt
    }

    /** The plugin's app link routes, the route list of its component's navigation (RouteListProvider); valid after prepare(). */
    @Suppress("UNCHECKED_CAST")
    override fun appLinkHandlers(): List<unnamed.RequestCachePolicy> = component.getNavigation().contextLazy.value as List<unnamed.RequestCachePolicy>

    /** The logged-in account, as the Java callers read it through the field (CraftsmenAccountProvider: core.getCustomerInfo()). */
    @JvmField
    val core: Core = Core(this)

    /** The query selected in the plugin, as the Java callers read it through the field (CraftsmenSelectionAction). */
    @JvmField
    val selection: unnamed.CraftsmenSelection = unnamed.CraftsmenSelection()

    class Core internal constructor(private val plugin: CraftsmenPlugin) {
        /** The logged-in customer; null while no account is cached. */
        fun getCustomerInfo(): CustomerInfo? = plugin.pluginServiceProvider.appState.getCustomerInfo()
    }

    class SdkAccessor internal constructor(services: PluginServiceProvider) {
        /** The core's refresh service (AppServices.refreshService); its events() announce that the content should be reloaded. */
        val authTokenProvider: SessionTokenProvider = services.refreshService
    }

    class FeatureRegistry internal constructor(links: CraftsmenLinkHandler) {
        val navigationItems: NavigationItems = NavigationItems(links)
    }

    class NavigationItems internal constructor(private val links: CraftsmenLinkHandler) {
        /** The screen put beneath a profile page that an external link opens: the profile overview. */
        fun parentScreen(): ParentScreen = ParentScreen(links)
    }

    class ParentScreen internal constructor(private val links: CraftsmenLinkHandler) {
        /** A new profile overview fragment; null when its link cannot be resolved. */
        fun createFragment(): BaseC24Fragment? = links.parentFragment()
    }

    /** [BuildFlags] gives the craftsmen API base URL of the current environment. */
    @Suppress("PropertyName")
    class PluginContext internal constructor(val BuildFlags: Endpoints, val portalContext: PluginServiceProvider)

    /** [serviceProvider] gives the craftsmen API base URL of the current environment. */
    class PluginScope internal constructor(val serviceProvider: Endpoints)

    class Environment internal constructor(config: EnvironmentConfigProvider) {
        val endpoints: Endpoints = Endpoints(config)

        /** [endpoints], as the review overview loader reads its base URL (`remoteConfig.craftsMenReviewsUrl`). */
        val remoteConfig: Endpoints get() = endpoints

        /** [endpoints], as the service info view model resolves the API base URL from it. */
        val baseUrlSource: Endpoints get() = endpoints
    }

    class Endpoints internal constructor(private val config: EnvironmentConfigProvider) {
        /** The API base URL of the current environment (checked, with a trailing slash). */
        fun baseUrl(): String = config.getBaseUrl()

        /** [baseUrl] under the name the messenger repository calls. */
        fun apiBaseUrl(): String = baseUrl()

        /** [baseUrl] under the name the details API builder calls. */
        fun apiUrl(): String = baseUrl()

        /** The reviews overview API's base URL: the craftsmen API (its path craftsmen/sp/native/profile/reviews-overview is relative to it). */
        val craftsMenReviewsUrl: String get() = baseUrl()

        /** [baseUrl] in the property form the config repository reads. */
        @get:JvmName("baseUrlValue")
        val baseUrl: String get() = baseUrl()

        /** [baseUrl] under the getter name the remote config fetcher calls. */
        fun getBaseUrl(): String = baseUrl()

        /** [baseUrl], resolved on each call, as the service info view model reads it. */
        fun resolve(): String = baseUrl()

        /** The certificates API's base URL: the craftsmen API (its paths craftsmen/sp/native/qbl/... are relative to it). */
        fun prohInfoUrl(): String = baseUrl()

        /** The current environment with its API and web base URLs, as the inbox link reads the web one. */
        internal val hosts: Environment2 get() = config.getCurrentEnvironment()

        /** The remote settings' web page paths, as the customer inbox link reads its page's path (`ReviewMetaHelper.websiteLinks`). */
        @Suppress("PropertyName")
        val ReviewMetaHelper: SettingsLinks get() = SettingsLinks(config)
    }

    class SettingsLinks internal constructor(private val config: EnvironmentConfigProvider) {
        val websiteLinks: WebsiteLinks get() = WebsiteLinks(config)
    }

    class WebsiteLinks internal constructor(private val config: EnvironmentConfigProvider) {
        /** The customer inbox page's path (the settings' inbox_customer screen path), relative to the web base URL. */
        val inboxCustomerWebView: String get() = config.getCurrentSettings().paths.inboxCustomer
    }

    class Network internal constructor(val serviceFactory: ServiceFactory) {
        /** [serviceFactory] under the name the service info view model reads it by. */
        val serviceRegistry: ServiceFactory get() = serviceFactory
    }

    class ApiConfig internal constructor(private val serviceFactory: ServiceFactory) {
        /** This adapter itself, as the certificates API builder reads `apiConfig.retrofitBuilderFactory`. */
        val retrofitBuilderFactory: ApiConfig get() = this

        /** This adapter itself, as the happiness guarantee terms fetcher reads `pluginComponent.retrofitConfigCache`. */
        val retrofitConfigCache: ApiConfig get() = this

        /** [ServiceFactory.getOrCreate] under the parameter names its caller uses. */
        fun <T : Any> getOrCreate(clazz: Class<T>, retrofitConfiguration: RetrofitConfiguration): T =
            serviceFactory.getOrCreate(clazz, retrofitConfiguration)
    }

    /** Java reads [navigator] as a field. */
    class Navigation internal constructor(@JvmField val navigator: C24Plugin.LinkOpener)

    lateinit var component: CraftsmenComponent.CraftsmenComponentImpl

    /** [component] in the call form the messenger sync reads it by on the instance. */
    fun component(): CraftsmenComponent.CraftsmenComponentImpl = component

    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    lateinit var bottomNavigationRepository: BottomNavigationRepository

    internal lateinit var craftsmenServiceProvider: RepositoryBundle

    /** The endpoints of the current environment, as the conversation quote service reads its base URL. */
    val pluginModule: Endpoints get() = craftsmenServiceProvider.endpoints

    /** [pluginModule] under the name the bottom navigation repository reads its API base URL by. */
    val environment: Endpoints get() = pluginModule

    /**
     * The plugin's endpoints and quote / upload limits ([craftsmenServiceProvider]), as the authenticated image reads the API
     * base URL (`settings.environment.baseUrl`), the down payment state its bounds (`settings.current().downPayment`) and the
     * certificate upload its size limit (`settings.config().upload`).
     */
    internal val settings: InstanceSettings get() = InstanceSettings(craftsmenServiceProvider)

    internal class InstanceSettings(private val bundle: RepositoryBundle) {
        val environment: Endpoints get() = bundle.environment

        fun current(): RepositoryBundle.QuoteSettings = bundle.settings.current()

        fun config(): RepositoryBundle.QuoteSettings = bundle.settings.config()
    }

    /**
     * The plugin's feature toggle, as the search header shows its highlight icon only while it is on
     * (SearchComposables2.SearchLeadingIcon): the current remote settings' is_prime_database_enabled, the one toggle the
     * craftsmen settings carry.
     */
    internal val featureToggle: FeatureToggle get() = FeatureToggle(craftsmenServiceProvider.remoteConfigService)

    internal class FeatureToggle(private val config: EnvironmentConfigProvider) {
        fun isEnabled(): Boolean = config.getCurrentSettings().featureToggles.isPrimeDatabaseEnabled
    }

    /** The core's runtime settings (logging) as the messenger reads them. */
    val pluginConfig: DeviceEnvironment get() = pluginServiceProvider.coreRuntimeService

    /** The core's services, as the companion's dependencies() (PrimeDashboardRepository reads it on the instance). */
    fun dependencies(): PluginServiceProvider = pluginServiceProvider

    /**
     * The "content should be reloaded" events the customer inbox reruns on (InboxCustomerLoader:
     * `customerEvents.updates()`), the same refresh events the archived inbox reruns on (inboxRefresh).
     */
    val customerEvents: unnamed.SessionTokenProvider get() = pluginServiceProvider.inboxRefresh

    /**
     * The plugin's own component ([component]) in the property form its users read on the instance: the
     * profile links take their parent screens from it (ProfileVideosLink: fragments().rootFragment(),
     * SocialMediaLinkHandler), the quoting and upload limits their settings.
     */
    val dependencies: CraftsmenComponent.CraftsmenComponentImpl get() = component

    /** The plugin's own screens, as the gallery link puts the profile screen beneath an external link's gallery. */
    val pluginSettings: PluginScreens get() = PluginScreens(component)

    class PluginScreens internal constructor(private val component: CraftsmenComponent.CraftsmenComponentImpl) {
        fun screens(): PluginScreens = this

        /** A new profile overview fragment (the plugin's profile screen); null when its link cannot be resolved. */
        fun getScreen(): BaseC24Fragment? = component.fragments().parentFragment()
    }

    /** The plugin's screens, as the profile services link finds the page it puts beneath the services page. */
    val components: PluginComponents get() = PluginComponents(component)

    class PluginComponents internal constructor(private val component: CraftsmenComponent.CraftsmenComponentImpl) {
        fun navigator(): PluginNavigator = PluginNavigator(component)
    }

    class PluginNavigator internal constructor(private val component: CraftsmenComponent.CraftsmenComponentImpl) {
        /**
         * The profile page the services page belongs under: a new profile overview fragment (as the other
         * profile page links put beneath an external link's page); null when its link cannot be resolved.
         */
        fun currentFragment(): BaseC24Fragment? = component.fragments().parentFragment()
    }

    /** The plugin's link opener ([linkHandler]), as the video screen and the refresh action open a url. */
    val navigator: Navigator get() = Navigator(linkHandler)

    /** Opens a url in the app; [open] and [navigate] are the two names its callers use. */
    class Navigator internal constructor(private val opener: C24Plugin.LinkOpener) {
        fun open(url: String) = opener.open(url)

        fun navigate(url: String) = opener.open(url)
    }

    /** The core's service factory, as the quoted inbox builds its APIs (InboxQuotedRepository: `get().retrofitManager.create(...)`). */
    val retrofitManager: ServiceFactory get() = pluginServiceProvider.restService

    /** The logged-in customer's account state, as the quoted inbox keys its cache by the customer (`get().pluginStorage.getCustomerInfo()`). */
    val pluginStorage: AppServices.AppState get() = pluginServiceProvider.appState

    /** The logged-in account, as the review request matches its mail inputs against the partner's own address. */
    val appState: AccountState get() = AccountState(pluginServiceProvider)

    class AccountState internal constructor(private val services: PluginServiceProvider) {
        /** The logged-in account's e-mail address; empty while no account is cached. */
        fun getKey(): String = services.appState.getCustomerInfo()?.email.orEmpty()
    }

    /**
     * What the craftsman's last successful main-info save returned, as the save stores it
     * (LoadMainInfoCoroutine: `instance().profileStore.update(profileId)`); null until the first save.
     */
    val profileStore: ProfileStore = ProfileStore()

    class ProfileStore internal constructor() {
        private val stored = MutableStateFlow<Any?>(null)

        /** The last stored value; null before the first save. */
        val profile: StateFlow<Any?> = stored.asStateFlow()

        fun update(profileId: Any?) {
            stored.value = profileId
        }
    }

    /**
     * The plugin's service configuration, as the inbox link handler picks its inbox by it
     * (InboxAppLinkHandler: `getInstance().servicesProvider.configuration.inServicePartner`).
     */
    val servicesProvider: ServicesProvider get() = ServicesProvider(ServiceConfiguration(inServicePartner = false))

    class ServicesProvider internal constructor(val configuration: ServiceConfiguration)

    /**
     * [inServicePartner]: whether the account runs in service-partner mode (customer inbox, links kept as the native
     * stack URL). Nothing in the app sets such a mode, so it is false: the requests inbox, links navigate.
     */
    class ServiceConfiguration internal constructor(val inServicePartner: Boolean)

    /** The native stack URL the inbox link handler stores in service-partner mode (companion getPluginComponent()). */
    internal val nativeStack: PluginComponentSettings = PluginComponentSettings()

    class PluginComponentSettings internal constructor() {
        val pluginSettings: NativeStackSettings = NativeStackSettings()
    }

    class NativeStackSettings internal constructor() {
        /** Null until a link stores one. */
        var nativeStackUrl: String? = null
    }

    /**
     * The current environment's account (web) base URL, as the inbox link handler builds the chats stack URL
     * (`getInstance().environmentProvider.environment.accountBaseUrl`).
     */
    val environmentProvider: AccountEnvironmentProvider
        get() = AccountEnvironmentProvider(craftsmenServiceProvider.remoteConfigService)

    class AccountEnvironmentProvider internal constructor(private val config: EnvironmentConfigProvider) {
        val environment: AccountEnvironment get() = AccountEnvironment(config.getCurrentEnvironment().webBaseUrl)
    }

    /** [accountBaseUrl]: the environment's web base URL (web_base_url). */
    class AccountEnvironment internal constructor(val accountBaseUrl: String)

    /**
     * The current environment and the logged-in account, as the inbox requests link builds its page URL
     * (sales area + partner identifier). The companion's `serviceProvider` is the plugin's [RepositoryBundle].
     */
    val serviceProvider: InboxServices get() = InboxServices(craftsmenServiceProvider.remoteConfigService, pluginServiceProvider)

    class InboxServices internal constructor(
        private val config: EnvironmentConfigProvider,
        private val services: PluginServiceProvider,
    ) {
        fun environment(): SalesEnvironment = SalesEnvironment(config.getCurrentEnvironment().webBaseUrl)

        fun account(): PartnerAccount =
            PartnerAccount(PartnerInfo(services.appState.getCustomerInfo()?.id.orEmpty()))
    }

    /** [salesArea]: the current environment's web base URL (web_base_url), the inbox requests page's prefix. */
    class SalesEnvironment internal constructor(val salesArea: String)

    class PartnerAccount internal constructor(val partner: PartnerInfo)

    /** [identifier]: the logged-in account's id; empty while no account is cached. */
    class PartnerInfo internal constructor(val identifier: String)

    /** Restarted by [CraftsmenObserverJob] on every logout. */
    var secondaryJob: Job? = null
    var tertiaryJob: Job? = null

    /** The bottom bar tabs with their badge counts, built on first use. */
    val lazyServices: Lazy<BottomNavigationState> = lazy { BottomNavigationState() }

    override fun prepare(): PluginPrepareResult {
        // Set first: the launched jobs and every injected screen reach the plugin through it.
        instanceReference = WeakReference(this)
        val component = CraftsmenComponent.builder().create(requireNotNull(ApplicationHolder.application))
        this.component = component
        // A fragment or receiver missing from this map cannot be injected.
        val injectors = LinkedHashMap<Class<*>, Provider<AndroidInjector.Factory<*>>>(64)
        injectors[AppointmentAcceptBottomSheet::class.java] = factoryProvider(component.appointmentAcceptBottomSheetInjectorFactoryProvider)
        injectors[AppointmentCancelBottomSheet::class.java] = factoryProvider(component.appointmentCancelBottomSheetInjectorFactoryProvider)
        injectors[AppointmentCreateBottomSheet::class.java] = factoryProvider(component.appointmentCreateBottomSheetInjectorFactoryProvider)
        injectors[AppointmentDetailsBottomSheet::class.java] = factoryProvider(component.appointmentDetailsBottomSheetInjectorFactoryProvider)
        injectors[AppointmentRejectBottomSheet::class.java] = factoryProvider(component.appointmentRejectBottomSheetInjectorFactoryProvider)
        injectors[CertificatesFragment::class.java] = factoryProvider(component.certificatesFragmentInjectorFactoryProvider)
        injectors[CertificatesUploadBottomSheet::class.java] = factoryProvider(component.certificatesUploadBottomSheetInjectorFactoryProvider)
        injectors[CreateReviewAnswerBottomSheet::class.java] = factoryProvider(component.createReviewAnswerBottomSheetInjectorFactoryProvider)
        injectors[DocumentsFragment::class.java] = factoryProvider(component.documentsFragmentInjectorFactoryProvider)
        injectors[EditQuoteFragment::class.java] = factoryProvider(component.editQuoteFragmentInjectorFactoryProvider)
        injectors[EnquiryDetailsFragment::class.java] = factoryProvider(component.enquiryDetailsFragmentInjectorFactoryProvider)
        injectors[FAQFragment::class.java] = factoryProvider(component.faqFragmentInjectorFactoryProvider)
        injectors[HappinessGuaranteeBottomSheet::class.java] = factoryProvider(component.happinessGuaranteeBottomSheetInjectorFactoryProvider)
        injectors[HappinessGuaranteeTermsFragment::class.java] = factoryProvider(component.happinessGuaranteeTermsFragmentInjectorFactoryProvider)
        injectors[ImageGalleryFragment::class.java] = factoryProvider(component.imageGalleryFragmentInjectorFactoryProvider)
        injectors[InboxArchivedFragment::class.java] = factoryProvider(component.inboxArchivedFragmentInjectorFactoryProvider)
        injectors[InboxCustomerFragment::class.java] = factoryProvider(component.inboxCustomerFragmentInjectorFactoryProvider)
        injectors[InboxQuotedFragment::class.java] = factoryProvider(component.inboxQuotedFragmentInjectorFactoryProvider)
        injectors[InboxRequestsFragment::class.java] = factoryProvider(component.inboxRequestsFragmentInjectorFactoryProvider)
        injectors[IncludeNewVideoFragment::class.java] = factoryProvider(component.includeNewVideoFragmentInjectorFactoryProvider)
        injectors[InsightsFragment::class.java] = factoryProvider(component.insightsFragmentInjectorFactoryProvider)
        injectors[MainInfoFragment::class.java] = factoryProvider(component.mainInfoFragmentInjectorFactoryProvider)
        injectors[MarkAsHiredBottomSheet::class.java] = factoryProvider(component.markAsHiredBottomSheetInjectorFactoryProvider)
        injectors[MessengerFragment::class.java] = factoryProvider(component.messengerFragmentInjectorFactoryProvider)
        injectors[MessengerOverviewFragment::class.java] = factoryProvider(component.messengerOverviewFragmentInjectorFactoryProvider)
        injectors[MessengerReplyBroadcastReceiver::class.java] = factoryProvider(component.messengerReplyBroadcastReceiverInjectorFactoryProvider)
        injectors[OverviewFragment::class.java] = factoryProvider(component.overviewFragmentInjectorFactoryProvider)
        injectors[PrimeDashboardFragment::class.java] = factoryProvider(component.primeDashboardFragmentInjectorFactoryProvider)
        injectors[ProfileSettingsFragment::class.java] = factoryProvider(component.profileSettingsFragmentInjectorFactoryProvider)
        injectors[QblCertificatesFragment::class.java] = factoryProvider(component.qblCertificatesFragmentInjectorFactoryProvider)
        injectors[QblCertificatesUploadBottomSheet::class.java] = factoryProvider(component.qblCertificatesUploadBottomSheetInjectorFactoryProvider)
        injectors[QblMainInfoFragment::class.java] = factoryProvider(component.qblMainInfoFragmentInjectorFactoryProvider)
        injectors[QuoteBeforeLiveBlockerBottomSheetFragment::class.java] = factoryProvider(component.quoteBeforeLiveBlockerBottomSheetFragmentInjectorFactoryProvider)
        injectors[QuoteDetailsBottomSheet::class.java] = factoryProvider(component.quoteDetailsBottomSheetInjectorFactoryProvider)
        injectors[QuoteItemizationFragment::class.java] = factoryProvider(component.quoteItemizationFragmentInjectorFactoryProvider)
        injectors[QuoteTemplateEditFragment::class.java] = factoryProvider(component.quoteTemplateEditFragmentInjectorFactoryProvider)
        injectors[QuoteTemplateOverviewFragment::class.java] = factoryProvider(component.quoteTemplateOverviewFragmentInjectorFactoryProvider)
        injectors[QuotingBaseFeeDetailsBottomSheet::class.java] = factoryProvider(component.quotingBaseFeeDetailsBottomSheetInjectorFactoryProvider)
        injectors[RejectPairBottomSheet::class.java] = factoryProvider(component.rejectPairBottomSheetInjectorFactoryProvider)
        injectors[RequestReviewsFragment::class.java] = factoryProvider(component.requestReviewsFragmentInjectorFactoryProvider)
        injectors[ReviewOverviewFragment::class.java] = factoryProvider(component.reviewOverviewFragmentInjectorFactoryProvider)
        injectors[ReviewRequestBottomSheet::class.java] = factoryProvider(component.reviewRequestBottomSheetInjectorFactoryProvider)
        injectors[ServiceOverviewFragment::class.java] = factoryProvider(component.serviceOverviewFragmentInjectorFactoryProvider)
        injectors[SmartReviewBottomSheet::class.java] = factoryProvider(component.smartReviewBottomSheetInjectorFactoryProvider)
        injectors[SocialMediaFragment::class.java] = factoryProvider(component.socialMediaFragmentInjectorFactoryProvider)
        injectors[VideoOverviewFragment::class.java] = factoryProvider(component.videoOverviewFragmentInjectorFactoryProvider)
        injectors[WidgetFragment::class.java] = factoryProvider(component.widgetFragmentInjectorFactoryProvider)
        dispatchingAndroidInjector = DispatchingAndroidInjector_Factory.newInstance(injectors, emptyMap())
        setBottomNavigationRepository(this, component.bottomNavigationRepositoryProvider.get())
        setCraftsmenServiceProvider(this, component.repositoryBundleProvider.get())
        scope.launch { CraftsmenObserverJob(this@CraftsmenPlugin).invoke() }
        scope.launch { PluginStartupCoroutine(this@CraftsmenPlugin).invoke(this) }
        return super.prepare()
    }

    /**
     * The plugin's id, as its screens publish it and the app data's plugin list, the profiles (FeatureArea.Craftsmen)
     * and the portal screen look it up; the craftsmen configuration names none (C24Plugin's default is the app's name).
     */
    override val pluginName: String get() = "plugin.craftsmen"

    /** The craftsmen web base: its stacks' pages (/sp/native/stack/jobs, chats, profile), as its bar's tabs open them. */
    override val rootUrl: String? get() = craftsmenServiceProvider.remoteConfigService.getCurrentEnvironment().webBaseUrl

    /** The bar's tabs fill its height (BottomNavigationContent), so the bar's strip gives it one: 56 dp, icon and label. */
    @Composable
    override fun renderContent() {
        ComposeSurface(false) {
            Box(Modifier.height(56.dp)) { CraftsmenPluginContent(this@CraftsmenPlugin).invoke(currentComposer, 0) }
        }
    }

    /** The craftsmen top bar: the top navigation the craftsmen screens set (their toolbars), as the main screen shows it. */
    @Composable
    override fun disposeContent() {
        ComposeSurface(false) {
            CraftsmenTopBar(CorePluginServices.current().toolbarController.state)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun factoryProvider(provider: Any): Provider<AndroidInjector.Factory<*>> =
        provider as Provider<AndroidInjector.Factory<*>>
}

/**
 * A 60 dp bar, as the other plugins' top bars: the up arrow (back, as the system back goes), the title and the screen's
 * toolbar content (customContent, such as the messenger's conversation menu) at its end.
 */
@Composable
private fun CraftsmenTopBar(config: State<TopNavigationConfig>) {
    if (!config.value.isVisible) return
    Row(Modifier.fillMaxWidth().height(60.dp), verticalAlignment = Alignment.CenterVertically) {
        val navigator = rememberNavigator()
        if (config.value.showUpArrow) {
            Icon(
                painterResource(unnamed.R.drawable.ic_arrow_back_24dp),
                contentDescription = null,
                modifier = Modifier.padding(horizontal = 16.dp).clickable { navigator.navigateBack() },
            )
        }
        Text(
            config.value.title.orEmpty(),
            Modifier.weight(1f).padding(start = if (config.value.showUpArrow) 0.dp else 16.dp),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.titleLarge,
        )
        config.value.customContent?.invoke(this)
    }
}
