package unnamed

import de.talrato.profis.partner.plugin.events.common.remoteconfig.network.settings.SettingsRemote

/**
 * Maps [SettingsRemote] to [AppSettings]; returns null if any required value is missing.
 */
fun SettingsRemote.toSettingsOrNull(): AppSettings? {
    // Any exception, including those from requireNotNull or the nested mappers, makes the whole
    // result null instead of propagating.
    return try {
        val webInitializerUrl = requireNotNull(this.webInitializerUrl)
        val pathPatterns = requireNotNull(this.pathPatterns)
        // One failing banner mapping discards every setting, not just the banners.
        val bannerConfiguration = requireNotNull(this.bannerConfiguration).map { it.toBannerConfiguration() }
        val uploadConfiguration = requireNotNull(this.uploadConfiguration).toUploadConfiguration()
        val quoteCreationConfiguration = requireNotNull(this.quoteCreationConfiguration).toQuoteCreationConfiguration()
        val contactConfig = requireNotNull(this.contactConfig).toContactConfig()
        // Unlike the fallback mapper, the map keys are not checked here.
        val hubUrls = requireNotNull(this.hubUrls)
        val screenPaths = requireNotNull(this.screenPaths)

        AppSettings(
            webInitializerUrl = webInitializerUrl,
            pathPatterns = pathPatterns,
            bannerConfiguration = bannerConfiguration,
            uploadConfiguration = uploadConfiguration,
            contactConfig = contactConfig,
            quoteCreationConfiguration = quoteCreationConfiguration,
            hubUrls = hubUrls,
            screenPaths = screenPaths
        )
    } catch (exception: Exception) {
        // Logging depends on FeatureFlags.enabled; null is returned either way.
        if (FeatureFlags.enabled) Log2.logWarningWithThrowable("[Events] Failed to parse Remote settings.", exception)
        null
    }
}

/**
 * Maps [SettingsRemote] to [AppSettings], falling back to [defaultSettingsResponse] for each value that is missing.
 */
fun SettingsRemote.toSettingsWithFallback(defaultSettingsResponse: AppSettings): AppSettings {

    // Each field has its own try, so one bad value swaps in only that field's default and keeps
    // the rest.
    val webInitializerUrl =
        try {
            requireNotNull(this.webInitializerUrl)
        } catch (exception: Exception) {
            if (FeatureFlags.enabled) Log2.logWarningWithThrowable(
                "[Events] Failed to parse Events Remote settings: webInitializerUrl - Using default fallback.",
                exception
            )
            defaultSettingsResponse.webInitializerUrl
        }

    val pathPatterns =
        try {
            requireNotNull(this.pathPatterns)
        } catch (exception: Exception) {
            if (FeatureFlags.enabled) Log2.logWarningWithThrowable(
                "[Events] Failed to parse Events Remote settings: pathPatterns - Using default fallback.",
                exception
            )
            defaultSettingsResponse.pathPatterns
        }

    val bannerConfiguration =
        try {
            // If a single banner fails to map, the whole list is replaced by the default list.
            requireNotNull(this.bannerConfiguration).map { it.toBannerConfiguration() }
        } catch (exception: Exception) {
            if (FeatureFlags.enabled) Log2.logWarningWithThrowable(
                "[Events] Failed to parse Events Remote settings bannerConfiguration - Using default fallback.",
                exception
            )
            defaultSettingsResponse.bannerConfiguration
        }

    val uploadConfiguration =
        try {
            requireNotNull(this.uploadConfiguration).toUploadConfiguration()
        } catch (exception: Exception) {
            if (FeatureFlags.enabled) Log2.logWarningWithThrowable(
                "[Events] Failed to parse Events Remote settings uploadConfiguration - Using default fallback.",
                exception
            )
            defaultSettingsResponse.uploadConfiguration
        }

    val contactConfig =
        try {
            requireNotNull(this.contactConfig).toContactConfig()
        } catch (exception: Exception) {
            if (FeatureFlags.enabled) Log2.logWarningWithThrowable(
                "[Events] Failed to parse Events Remote settings contactConfig - Using default fallback.",
                exception
            )
            defaultSettingsResponse.contactConfig
        }

    val quoteCreationConfiguration =
        try {
            requireNotNull(this.quoteCreationConfiguration).toQuoteCreationConfiguration()
        } catch (exception: Exception) {
            if (FeatureFlags.enabled) Log2.logWarningWithThrowable(
                "[Events] Failed to parse Events Remote settings quoteCreationConfiguration - Using default fallback.",
                exception
            )
            defaultSettingsResponse.quoteCreationConfiguration
        }

    val hubUrls =
        try {
            // The remote map is kept only if requireValue on its help_center entry does not throw.
            // Otherwise the whole map is replaced.
            requireNotNull(this.hubUrls).also { requireValue(it["help_center"]) }
        } catch (exception: Exception) {
            if (FeatureFlags.enabled) Log2.logWarningWithThrowable(
                "[Events] Failed to parse Events Remote settings hubUrls - Using default fallback.",
                exception
            )
            // This null is turned into the default by the let below.
            null
        }.let { value -> value ?: defaultSettingsResponse.hubUrls }

    val screenPaths =
        try {
            // Both notification_settings and notification entries must pass requireValue, namely
            // notification_settings and profile_overview. Either failing replaces the whole map
            // with the default.
            requireNotNull(this.screenPaths).also {
                requireValue(it["notification_settings"])
                requireValue(it["profile_overview"])
            }
        } catch (exception: Exception) {
            if (FeatureFlags.enabled) Log2.logWarningWithThrowable(
                "[Events] Failed to parse Events Remote settings screenPaths - Using default fallback.",
                exception
            )
            null
        }.let { value -> value ?: defaultSettingsResponse.screenPaths }

    return AppSettings(
        webInitializerUrl = webInitializerUrl,
        pathPatterns = pathPatterns,
        bannerConfiguration = bannerConfiguration,
        uploadConfiguration = uploadConfiguration,
        contactConfig = contactConfig,
        quoteCreationConfiguration = quoteCreationConfiguration,
        hubUrls = hubUrls,
        screenPaths = screenPaths,
    )
}
