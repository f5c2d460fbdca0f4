package unnamed

import unnamed.EnvironmentManager2 as RemoteConfigRepository

/**
 * Provides access to the currently active environment synchronously.
 */
class EnvironmentResolver(
    val sharedPreferencesRepository: SharedPreferencesRepository,
    val remoteConfigRepository: RemoteConfigRepository,
    val remoteConfigStorageRepository: RemoteConfigStorageRepository,
    val pluginServiceProvider: PluginServiceProvider
) {

    /**
     * Returns the in-memory environment, falling back to production assets when it was never set.
     */
    fun getCurrentEnvironment(): Environment3 {
        val repository = remoteConfigRepository
        val current = try {
            // Reading the uninitialized property throws; that is treated as null.
            repository._inMemoryCurrentEnvironment
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
        if (current != null) {
            return current
        }
        val tag = RemoteConfigRepository::class.java.simpleName.apply {
            if (length > 23) substring(0, 23)
        }
        // Logged only when LoggingFlags is enabled.
        if (LoggingFlags.isEnabled) {
            DebugLogger.log(
                tag,
                "[Events] Accessed uninitialized property _inMemoryCurrentEnvironment -> fallback to production assets"
            )
        }
        // Loads the production assets so the environment gets initialized
        repository.loadBundledProductionConfig()
        // A second read after loading; it still throws if loading did not set the environment.
        return repository._inMemoryCurrentEnvironment
    }

    /** The core's settings the plugin's environment sync reads (EventsPlugin: settings.productionFlag.get()). */
    val settings: CoreSettings get() = CoreSettings(pluginServiceProvider)

    class CoreSettings internal constructor(private val services: PluginServiceProvider) {
        /** Whether the core's selected environment is production. */
        val productionFlag: ProductionFlag get() = ProductionFlag(services)
    }

    class ProductionFlag internal constructor(private val services: PluginServiceProvider) {
        fun get(): Boolean? = Environments.isProduction(services.environmentService.currentEnvironment())
    }

    /** The preferences the chosen environment key is stored in. */
    val appLocalRepository: SharedPreferencesRepository get() = sharedPreferencesRepository

    /** [remoteConfigRepository] under the name the events navigation reads the settings through. */
    val repository: RemoteConfigRepository get() = remoteConfigRepository

    /** The remote config repository as the plugin's start drives it. */
    val remoteConfigClient: RemoteConfigClient get() = RemoteConfigClient(remoteConfigRepository)

    class RemoteConfigClient internal constructor(private val repository: RemoteConfigRepository) {
        /** The key of the environment in use (the stored choice, else the default, else production). */
        fun getEnvironmentKey(): String = repository.resolveEnvironmentName()

        /** Selects the environment again and reloads its settings. */
        suspend fun refresh() = repository.selectEnvironment()

        fun getConfig(): Config = Config(repository.getCurrentSettings())
    }

    /** The current settings; [settings] holds the four texts of the plugin's settings screen. */
    class Config internal constructor(val appSettings: AppSettings) {
        val settings: SettingsTexts get() = SettingsTexts("Events", "", "", "")
    }

    /** The settings screen's title, subtitle, text and action, in that order. */
    data class SettingsTexts(val first: String, val second: String, val third: String, val fourth: String)

    /** The current environment's web base URL as [CurrentEnvironment.currentEnv] (the profile page's jobs stack link). */
    val currentEnvironment: CurrentEnvironment
        @JvmName("currentEnvironmentUrl") get() = CurrentEnvironment(getCurrentEnvironment().webBaseUrl)

    class CurrentEnvironment internal constructor(val currentEnv: String)

    /** The events settings' quote form limits (quote_creation_configuration), under the names QuoteFragment and QuoteViewModel read them by. */
    val remoteConfig: QuoteRemoteConfig
        get() = QuoteRemoteConfig(remoteConfigRepository.getCurrentSettings().quoteCreationConfiguration)

    class QuoteRemoteConfig internal constructor(config: QuoteCreationConfig) {
        val orderConfiguration: OrderConfiguration = OrderConfiguration(QuoteLimits(config))
        val currentSettings: QuoteSettings = QuoteSettings(QuoteOfferLimits(config))
    }

    class OrderConfiguration internal constructor(val quotes: QuoteLimits)

    /**
     * The quote's attachment limit as the file picker reads it (FilePickerResultHandler:
     * `config.get().limits.maxFiles`): the events settings' quote_creation_configuration maxNumberOfAttachments.
     */
    val config: QuoteFilesConfigSource get() = QuoteFilesConfigSource(remoteConfigRepository)

    class QuoteFilesConfigSource internal constructor(private val repository: RemoteConfigRepository) {
        fun get(): QuoteFilesConfig = QuoteFilesConfig(repository.getCurrentSettings().quoteCreationConfiguration)
    }

    class QuoteFilesConfig internal constructor(config: QuoteCreationConfig) {
        val limits: QuoteFileLimits = QuoteFileLimits(config.maxNumberOfAttachments)
    }

    class QuoteFileLimits internal constructor(val maxFiles: Int)

    /**
     * The events settings' upload limit as the first upload checks a document's size against it
     * (fileUploadCoroutine2: `configStore.config().fileUpload.maxUploadMb`): upload_configuration's
     * max_upload_file_size_documents_in_mb.
     */
    val configStore: UploadConfigStore get() = UploadConfigStore(remoteConfigRepository)

    class UploadConfigStore internal constructor(private val repository: RemoteConfigRepository) {
        fun config(): UploadSettings = UploadSettings(repository.getCurrentSettings().uploadConfiguration)
    }

    class UploadSettings internal constructor(config: UploadConfig) {
        val fileUpload: FileUploadLimits = FileUploadLimits(config.maxUploadFileSizeDocumentsInMb)
    }

    class FileUploadLimits internal constructor(val maxUploadMb: Float)

    class QuoteSettings internal constructor(val quoteOffer: QuoteOfferLimits)

    /** The price bounds in cents (QuoteViewModel's form: minPrice / maxPrice). */
    class QuoteOfferLimits internal constructor(config: QuoteCreationConfig) {
        val minPriceInCent: Int = config.minPriceInputInCent
        val maxPriceInCent: Int = config.maxPriceInputInCent

        /** The quote text's character limit: no events setting holds one, so the quote text validator's fixed 160 (DraftTextState.maxLength). */
        val quoteTextCharLimit: Int = 160

        /** The price field's step in cents: no events setting holds one, so one cent (no coarser step). */
        val priceIncrement: Int = 1
    }

    /** QuoteAttachmentsScreen.attachmentsSection's three Ints: the minimum and maximum price (cents) and the attachment limit. */
    class QuoteLimits internal constructor(config: QuoteCreationConfig) {
        val attachmentTypes: Int = config.minPriceInputInCent
        val isRequired: Int = config.maxPriceInputInCent
        val removeErrorFile: Int = config.maxNumberOfAttachments
    }

    /** The current environment and settings as one config (EventsPlugin's pluginName reads it on every call). */
    fun currentConfig(): CurrentConfig = CurrentConfig(getCurrentEnvironment(), remoteConfigRepository.getCurrentSettings())

    class CurrentConfig internal constructor(val environment: Environment3, val settings: AppSettings) {
        /** The plugin's name: its id ("plugin.events"), by which the push dispatcher hands the plugin its messages. */
        val pluginName: String get() = "plugin.events"
    }

    companion object {
        /** The plugin's name in the remote configuration paths ("events", as its loaders pass it). */
        const val PLUGIN_NAME = "events"
    }
}
