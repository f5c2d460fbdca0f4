/*
 * Keeps one AppDataConfiguration in memory and fills it on first read, from a cache file chosen by
 * app version or, when that file is missing or fails to decode, from a bundled resource. templates
 * reads through the same lazy getter, so any first access may do file and resource reads on the
 * calling thread. refreshAppData swaps in whatever the loader returns and hands the new plugin
 * items to the plugin state manager.
 */
package unnamed

class AppDataManager(
    private val pluginManager: PluginStateManager,
    private val appDataRepository: AppDataLoader
) : TemplateSource {
    private var _appDataConfiguration: AppDataConfiguration? = null

    override val templates: List<PluginItem>
        get() = appDataConfiguration.pluginItems

    val appDataConfiguration: AppDataConfiguration
        get() = _appDataConfiguration ?: run {
            refresh()
            // If refresh throws, the exception reaches the caller of this getter and the field
            // stays null, so the next read tries to load again.
            _appDataConfiguration!!
        }

    override fun refresh() {
        val storageTag = AppDataLoader::class.java.simpleName.apply { if (length > 23) substring(0, 23) }
        if (LogLevel.isEnabled(LogLevel.DEBUG)) {
            AppLog.debug(storageTag, "[loadLocalAppData] Loading AppData from storage...")
        }
        // A missing app info or version name becomes an empty string here, and the cache file is
        // still looked up with it.
        val cacheFile = AppDataCacheFile(AppVersionProvider.appInfo()?.versionName.orEmpty())
        var configuration: AppDataConfiguration? = if (cacheFile.file.exists()) {
            try {
                val json = JsonProvider.json()
                json.decodeFromString(AppDataConfiguration.serializer(), cacheFile.file.readText(Charsets.UTF_8))
            } catch (e: Exception) {
                if (LogLevel.isEnabled(LogLevel.DEBUG)) {
                    AppLog.error("Parsing of local cached AppDataConfiguration failed", e)
                }
                null
            }
        } else {
            null
        }
        // Reached when the cache file is absent or its JSON fails to decode; cache errors are
        // swallowed above, while any failure from the bundled resource is rethrown below.
        if (configuration == null) {
            val assetsTag = AppDataLoader::class.java.simpleName.apply { if (length > 23) substring(0, 23) }
            if (LogLevel.isEnabled(LogLevel.DEBUG)) {
                AppLog.debug(assetsTag, "[loadLocalAppData] Loading AppData from assets...")
            }
            configuration = try {
                // Bundled AppData configuration resource
                val text = ResourceHelper.readText(ResourceHelper.openResource(2131951762))
                var dto: AppDataDto? = null
                if (text != null) {
                    val json = JsonProvider.json()
                    dto = json.decodeFromString(AppDataDto.serializer(), text)
                }
                AppDataMapper.map(dto)
            } catch (e: Exception) {
                throw IllegalStateException("Local production AppDataConfiguration is invalid - outdated?", e)
            }
        }
        _appDataConfiguration = configuration
    }

    suspend fun refreshAppData() {
        val newConfiguration = appDataRepository.loadAppData()
        // A null result keeps the current configuration and leaves the plugin states as they were.
        if (newConfiguration != null) {
            _appDataConfiguration = newConfiguration
            pluginManager.updatePluginStates(newConfiguration.pluginItems)
        }
    }

}
