package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import de.talrato.profis.partner.plugin.craftsmen.common.datasource.database.CraftsmenDatabase

/**
 * database and dataStoreFactory are not stored as properties, so they can be used only during
 * initialization.
 */
internal class RepositoryBundle(
    database: CraftsmenDatabase,
    private val featureToggleRepository: LocalEnforcementSettings,
    private val navActionRepository: LazyDependencies,
    val profileService: CachedApiClient,
    val remoteConfigService: EnvironmentConfigProvider,
    val sharedPreferencesRepository: AppPreferences2,
    dataStoreFactory: InboxDataStoreProvider,
) {
    /** The craftsmen backend's endpoints for the current environment of [remoteConfigService]. */
    val endpoints: CraftsmenPlugin.Endpoints get() = CraftsmenPlugin.Endpoints(remoteConfigService)

    /** [endpoints] under the names the craftsmen API builders read them by (`.environment.baseUrl()` ...). */
    val environment: CraftsmenPlugin.Endpoints get() = endpoints
    val urls: CraftsmenPlugin.Endpoints get() = endpoints
    val appInformation: CraftsmenPlugin.Endpoints get() = endpoints
    val endpoint: CraftsmenPlugin.Endpoints get() = endpoints
    val baseUrlProvider: CraftsmenPlugin.Endpoints get() = endpoints

    /** The requests inbox's API base URL (its paths are relative to the craftsmen API base, as the other craftsmen APIs). */
    val inboxServiceEndpoint: String get() = endpoints.baseUrl()

    /**
     * The quote form's limits (`settings.current()`: the item count and down payment bounds) and the certificate
     * upload's limit (`settings.config().upload`), from the current remote settings on each call.
     */
    val settings: QuoteSettingsSource get() = QuoteSettingsSource(remoteConfigService)

    class QuoteSettingsSource internal constructor(private val provider: EnvironmentConfigProvider) {
        fun current(): QuoteSettings = QuoteSettings(provider.getCurrentSettings())
        fun config(): QuoteSettings = current()
    }

    class QuoteSettings internal constructor(settings: Settings5) {
        /** The most price items a price group holds before the form flags it: the remote settings have no key, so 10. */
        val limits: ItemLimits = ItemLimits(maxItems = 10)

        /** A down payment is at most the highest quote total (the quote constants) and at most 100 percent. */
        val downPayment: DownPaymentLimits = DownPaymentLimits(settings.quoteConstants.maxTotalPriceInCents, maxPercent = 100)

        /** The document upload limit in kilobytes (the settings give megabytes). */
        val upload: FileSizeLimit = FileSizeLimit((settings.uploadConfig.maxUploadFileSizeDocumentsInMb * 1024).toInt())
    }

    class ItemLimits internal constructor(val maxItems: Int)

    class DownPaymentLimits internal constructor(val maxAmountInCent: Int, val maxPercent: Int)

    class FileSizeLimit internal constructor(val maxFileSize: Int)

    /** [remoteConfigService], as the prime web screens read the current environment and settings. */
    val environmentConfig: EnvironmentConfigProvider get() = remoteConfigService

    /** [remoteConfigService] as the source of the API base URL (`baseUrl.getUrl()` in the review details fetch). */
    val baseUrl: EnvironmentConfigProvider get() = remoteConfigService

    /** The current environment (its baseUrl), as the login and session APIs read it. */
    val configuration: Environment2 get() = remoteConfigService.getCurrentEnvironment()

    /** The craftsmen web views' remote config: the web initializer URL and the web base URL, read anew on each call. */
    val remoteConfig: WebRemoteConfig get() = WebRemoteConfig(remoteConfigService)

    class WebRemoteConfig internal constructor(private val provider: EnvironmentConfigProvider) {
        /** The current settings' web initializer URL as `.url` (blank: none). */
        fun getWebInitializer(): WebAddress = WebAddress(provider.getCurrentSettings().webInitializer)

        /** The current environment's web base URL as `.baseUrl`. */
        fun getWebConfig(): WebBase = WebBase(provider.getCurrentEnvironment().webBaseUrl)
    }

    /** The current environment and settings as the craftsmen navigation reads them (NavigationMediator), read anew on each call. */
    val craftsmenServiceProvider: CurrentRemoteConfig get() = CurrentRemoteConfig(remoteConfigService)

    class CurrentRemoteConfig internal constructor(private val provider: EnvironmentConfigProvider) {
        /** The current environment (`.baseUrl`: its API base URL). */
        val remoteConfig: Environment2 get() = provider.getCurrentEnvironment()

        /** The current settings (`.snackbarConfig`: the snackbar definitions and types). */
        val remoteConfigRepository: Settings5 get() = provider.getCurrentSettings()

        /** The current settings' upload limits as the file uploader reads them (`.sign.imageSize`, in MB). */
        fun provideRemoteConfig(): UploadRemoteConfig = UploadRemoteConfig(provider.getCurrentSettings().uploadConfig)
    }

    class UploadRemoteConfig internal constructor(config: UploadConfig) {
        /** The image upload limit (the settings' maxUploadFileSizeImagesInMb). */
        val sign: ImageUploadLimit = ImageUploadLimit(config.maxUploadFileSizeImagesInMb)
    }

    class ImageUploadLimit internal constructor(val imageSize: Float)

    /**
     * The parts of the craftsmen profile overview's url (CraftsmenLinkHandler): `get().serverHost`, the
     * current environment's web base URL, and `getCurrentConfig().profileURI.title`, the settings' profile
     * overview path; read anew on each call.
     */
    val provider: ProfileUrlParts get() = ProfileUrlParts(remoteConfigService)

    class ProfileUrlParts internal constructor(private val provider: EnvironmentConfigProvider) {
        fun get(): ServerHost = ServerHost(provider.getCurrentEnvironment().webBaseUrl)
        fun getCurrentConfig(): ProfilePaths = ProfilePaths(PathTitle(provider.getCurrentSettings().screenPaths.profileOverview))
    }

    class ServerHost internal constructor(val serverHost: String)
    class ProfilePaths internal constructor(val profileURI: PathTitle)
    class PathTitle internal constructor(val title: String)

    class WebAddress internal constructor(val url: String)
    class WebBase internal constructor(val baseUrl: String)

    /** The current environment, whose baseUrl the viewing appointment API is built on. */
    val apiBaseUrlProvider: Environment2 get() = remoteConfigService.getCurrentEnvironment()

    /**
     * The base URL of the partner-authorised craftsmen API (the quote's base-fee details,
     * CraftsmenRequestFetcher): the current environment's API base URL, read anew on each call.
     */
    val dynamicConfiguration: DynamicConfiguration get() = DynamicConfiguration(remoteConfigService)

    class DynamicConfiguration internal constructor(private val provider: EnvironmentConfigProvider) {
        fun getGuaranteeApiBase(): String = provider.getBaseUrl()
    }

    /**
     * The messenger's upload limits (MessengerConfigurer2): `current().uploadLimits.documentsMb / imagesMb`,
     * the current settings' upload config in megabytes, read anew on each call.
     */
    val uploadConfig: UploadSettings get() = UploadSettings(remoteConfigService)

    class UploadSettings internal constructor(private val provider: EnvironmentConfigProvider) {
        fun current(): CurrentUpload = CurrentUpload(provider.getCurrentSettings().uploadConfig)
    }

    class CurrentUpload internal constructor(config: UploadConfig) {
        val uploadLimits: UploadLimits =
            UploadLimits(config.maxUploadFileSizeDocumentsInMb, config.maxUploadFileSizeImagesInMb)
    }

    class UploadLimits internal constructor(val documentsMb: Float, val imagesMb: Float)
}
