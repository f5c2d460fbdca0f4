/*
 * Turns a remote settings response into the app's settings objects in two styles. All-or-nothing
 * parsers return null and log a warning at the first missing value. Fallback parsers check each
 * field in its own try and take only the failing field from a supplied default. The small element
 * mappers at the end throw rather than return null, except the menu-item mapper. A bad element
 * therefore surfaces as an exception, which the calling parser's catch turns into null or a
 * default.
 */
package unnamed

import de.talrato.profis.partner.plugin.events.common.remoteconfig.network.settings.SettingsRemote
import de.talrato.profis.partner.plugin.mover.datasource.remoteconfig.model.domain.settings.primenativetabs.PrimeNativeTabConfiguration

/**
 * Maps [SettingsRemote] to [AppSettings]; returns null if any required value is missing.
 */
fun SettingsRemote.toSettingsOrNull(): AppSettings? {
    // The required values are checked in turn, and the first missing one throws
    // IllegalArgumentException. The single catch also covers exceptions from nested mappers and
    // yields null, so no partial AppSettings is built.
    return try {
        val webInitializerUrl = requireNotNull(this.webInitializerUrl)
        val pathPatterns = requireNotNull(this.pathPatterns)
        // Elements are mapped eagerly; one that fails to map fails the whole result, not just that
        // banner.
        val bannerConfiguration = requireNotNull(this.bannerConfiguration).map { it.toBannerConfiguration() }
        val uploadConfiguration = requireNotNull(this.uploadConfiguration).toUploadConfiguration()
        val quoteCreationConfiguration = requireNotNull(this.quoteCreationConfiguration).toQuoteCreationConfiguration()
        val contactConfig = requireNotNull(this.contactConfig).toContactConfig()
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
        // The warning is written only when FeatureFlags.enabled is true, but null is returned
        // either way.
        if (FeatureFlags.enabled) Log2.logWarningWithThrowable("[Events] Failed to parse Remote settings.", exception)
        null
    }
}

/**
 * Maps [SettingsRemote] to [AppSettings], falling back to [defaultSettingsResponse] for each value that is missing.
 */
fun SettingsRemote.toSettingsWithFallback(defaultSettingsResponse: AppSettings): AppSettings {

    // Each field has its own try/catch, so failures are independent. With pathPatterns null and
    // all else valid, the result holds the remote values plus
    // defaultSettingsResponse.pathPatterns, and one warning is logged.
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
            // One banner that fails to map discards the whole remote list in favour of the default
            // list; lists are not merged.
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
            // A map with no non-null help_center entry counts as invalid and is replaced by the
            // whole default map. requireValue checks for null only, so an empty string passes. The
            // catch yields null, and the let swaps in the default.
            requireNotNull(this.hubUrls).also { requireValue(it["help_center"]) }
        } catch (exception: Exception) {
            if (FeatureFlags.enabled) Log2.logWarningWithThrowable(
                "[Events] Failed to parse Events Remote settings hubUrls - Using default fallback.",
                exception
            )
            null
        }.let { value -> value ?: defaultSettingsResponse.hubUrls }

    val screenPaths =
        try {
            requireNotNull(this.screenPaths).also {
                // Both keys need non-null values; missing either one replaces the entire remote
                // map, even if the other key is valid.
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

val RESERVED_USER_PROPERTY_NAMES = arrayOf(
    "firebase_last_notification",
    "first_open_time",
    "first_visit_time",
    "last_deep_link_referrer",
    "user_id",
    "last_advertising_id_reset",
    "first_open_after_install",
    "lifetime_user_engagement",
    "session_user_engagement",
    "non_personalized_ads",
    "ga_session_number",
    "ga_session_id",
    "last_gclid",
    "session_number",
    "session_id")

val ABBREVIATED_PARAM_NAMES = arrayOf(
    "_ln", "_fot", "_fvt", "_ldl", "_id", "_lair", "_fi", "_lte", "_se", "_npa", "_sno", "_sid", "_lgclid", "_sno", "_sid")

/**
 * Per-field fallback from this package's SettingsRemote into Settings3. Every field except
 * webInitializerUrl falls back to defaultSettingsResponse when it is null or fails, and warnings
 * are logged unconditionally.
 */
fun unnamed.SettingsRemote.parseWithDefaults(defaultSettingsResponse: Settings3): Settings3 {
    val featureToggles = try {
        // The safe call turns a null featureToggles into null, which requireNotNull makes throw; a
        // null flag throws inside toFeatureToggles. Both paths end at the default toggles.
        requireNotNull(this.featureToggles?.toFeatureToggles())
    } catch (e: Exception) {
        logWarningWithThrowable("Failed to parse Remote settings for feature toggles. Using default fallback", e)
        null
    } ?: defaultSettingsResponse.featureToggles

    val menuItems: List<MenuItem>? = try {
        // Bad entries are dropped rather than failing the list, so remote items [no url, valid]
        // become [valid]. A null remote list gives null without an exception and falls back below.
        // An empty or fully filtered list stays empty and does not fall back.
        this.menuItems?.mapNotNull { remote ->
            remote.toMenuItem()
        }
    } catch (e: Exception) {
        logWarningWithThrowable("Failed to parse Remote settings for menu items. Using default fallback", e)
        null
    }
    val resolvedMenuItems = menuItems ?: defaultSettingsResponse.menuItems

    val messenger = try {
        requireNotNull(this.messenger)
    } catch (e: Exception) {
        logWarningWithThrowable("Failed to parse Remote settings. Using default fallback.", e)
        null
    } ?: defaultSettingsResponse.messenger

    val pathPatterns = try {
        requireNotNull(this.pathPatterns)
    } catch (e: Exception) {
        logWarningWithThrowable("Failed to parse Remote settings. Using default fallback.", e)
        null
    } ?: defaultSettingsResponse.pathPatterns

    val bannerConfiguration = try {
        // Banners are keyed by their key. A repeated key is logged and the later entry overwrites
        // the earlier, so of two configs keyed "promo" only the second remains.
        val map = HashMap<String, BannerConfiguration3>()
        requireNotNull(this.bannerConfiguration).forEach { remote ->
            val configuration = remote.toBannerConfiguration()
            if (map.containsKey(configuration.key)) {
                logWarning("EnvironmentSettings - detect duplicated BannerConfiguration key: ${configuration.key}")
            }

            map[configuration.key] = configuration
        }
        map
    } catch (e: Exception) {
        logWarningWithThrowable("Failed to parse Remote settings. Using default fallback.", e)
        null
    } ?: defaultSettingsResponse.bannerConfiguration

    val bannerTypes = try {
        val map = HashMap<String, BannerType>()
        requireNotNull(this.bannerTypes).forEach { remote ->
            val key = requireNotEmpty(remote.key)
            val backgroundColor = requireNotEmpty(remote.backgroundColor)
            val textColor = requireNotEmpty(remote.textColor)
            // BannerType's constructor takes background color first, then key, then text color.
            val bannerType = BannerType(backgroundColor, key, textColor)
            if (map.containsKey(key)) {
                logWarning("EnvironmentSettings - detect duplicated BannerType key: $key")
            }

            map[key] = bannerType
        }
        map
    } catch (e: Exception) {
        logWarningWithThrowable("Failed to parse Remote settings. Using default fallback.", e)
        null
    } ?: defaultSettingsResponse.bannerTypes

    val hubUrls = try {
        val urls = requireNotNull(this.hubUrls)
        // These calls matter only for their throw: if either entry fails requireNotEmpty, the
        // whole map is replaced by the default hubUrls.
        urls["help_center"].requireNotEmpty()
        urls["settings_notifications"].requireNotEmpty()
        urls
    } catch (e: Exception) {
        logWarningWithThrowable("Failed to parse remote settings (hubUrls). Using default fallback.", e)
        null
    } ?: defaultSettingsResponse.hubUrls

    val screenPaths = try {
        val paths = requireNotNull(this.screenPaths)
        // Checked against the same two keys as hubUrls.
        paths["help_center"].requireNotEmpty()
        paths["settings_notifications"].requireNotEmpty()
        paths
    } catch (e: Exception) {
        logWarningWithThrowable("Failed to parse remote settings (screenPaths). Using default fallback.", e)
        null
    } ?: defaultSettingsResponse.screenPaths

    val primeNativeTabs = try {
        val tabs = requireNotNull(this.primeNativeTabsConfiguration)
        // One tab with an id, title or entryPath failing requireNotEmpty sends the whole list to
        // the default tabs; otherwise remote order is kept.
        tabs.map { remote ->
            val id = requireNotEmpty(remote.id)
            val title = requireNotEmpty(remote.title)
            val entryPath = requireNotEmpty(remote.entryPath)
            PrimeNativeTabConfiguration(id, title, entryPath)
        }
    } catch (e: Exception) {
        logWarningWithThrowable("Failed to parse remote settings (primeNativeTabsConfiguration). Using default fallback.", e)
        null
    } ?: defaultSettingsResponse.primeNativeTabsConfiguration

    // webInitializerUrl has no fallback: a null remote value becomes an empty string, not the
    // default's URL.
    return Settings3(
        webInitializerUrl = this.webInitializerUrl.orEmpty(),
        featureToggles = featureToggles,
        menuItems = resolvedMenuItems,
        messenger = messenger,
        pathPatterns = pathPatterns,
        bannerConfiguration = bannerConfiguration,
        bannerTypes = bannerTypes,
        hubUrls = hubUrls,
        screenPaths = screenPaths,
        primeNativeTabsConfiguration = primeNativeTabs)
}

/**
 * Throws when key, text or type fails requireNotEmpty or durationMs is null; durationMs is
 * converted with toInt(). Callers rely on the throw to reject a banner.
 */
fun BannerConfig.toBannerConfiguration(): BannerConfiguration3 {
    return BannerConfiguration3(
        key = requireNotEmpty(key),
        durationMs = requireNotNull(durationMs).toInt(),
        text = requireNotEmpty(text),
        type = requireNotEmpty(type))
}

/**
 * All-or-nothing counterpart of parseWithDefaults: the first missing value or failing element
 * throws, and the catch returns null. hubUrls and screenPaths are checked only for null, not for
 * specific keys.
 */
fun unnamed.SettingsRemote.parseSettingsOrNull(): Settings3? {
    try {
        val messenger = requireNotNull(this.messenger)
        val pathPatterns = requireNotNull(this.pathPatterns)
        val bannerConfigurations = HashMap<String, BannerConfiguration3>()
        for (remote in requireNotNull(this.bannerConfiguration)) {
            val configuration = remote.toBannerConfiguration()
            if (bannerConfigurations.containsKey(configuration.key)) {
                logWarning("EnvironmentSettings - detect duplicated BannerConfiguration key: ${configuration.key}")
            }
            bannerConfigurations[configuration.key] = configuration
        }

        val bannerTypeMap = HashMap<String, BannerType>()
        for (remote in requireNotNull(this.bannerTypes)) {
            val key = requireNotEmpty(remote.key)
            val backgroundColor = requireNotEmpty(remote.backgroundColor)
            val textColor = requireNotEmpty(remote.textColor)
            val bannerType = BannerType(backgroundColor, key, textColor)
            if (bannerTypeMap.containsKey(key)) {
                logWarning("EnvironmentSettings - detect duplicated BannerType key: ${key}")
            }
            bannerTypeMap[key] = bannerType
        }

        val hubUrls = requireNotNull(this.hubUrls)
        val screenPaths = requireNotNull(this.screenPaths)
        val featureToggles = requireNotNull(this.featureToggles?.toFeatureToggles())
        // Menu items are optional here: a null list becomes empty, and invalid items are dropped,
        // so they never fail the parse.
        val menuItems = this.menuItems?.mapNotNull { it.toMenuItem() } ?: emptyList()
        val tabs = requireNotNull(this.primeNativeTabsConfiguration)
        val primeNativeTabs = tabs.map { remote ->
            val id = requireNotEmpty(remote.id)
            val title = requireNotEmpty(remote.title)
            val entryPath = requireNotEmpty(remote.entryPath)
            PrimeNativeTabConfiguration(id, title, entryPath)
        }

        return Settings3(
            webInitializerUrl = this.webInitializerUrl.orEmpty(),
            featureToggles = featureToggles,
            menuItems = menuItems,
            messenger = messenger,
            pathPatterns = pathPatterns,
            bannerConfiguration = bannerConfigurations,
            bannerTypes = bannerTypeMap,
            hubUrls = hubUrls,
            screenPaths = screenPaths,
            primeNativeTabsConfiguration = primeNativeTabs)
    } catch (e: Exception) {
        // Logged without any FeatureFlags check, unlike the AppSettings mappers above.
        logWarningWithThrowable("Failed to parse Remote settings.", e)
        return null
    }
}

/**
 * Both flags are required; a null one throws IllegalArgumentException, which callers treat as
 * invalid toggles.
 */
fun FeatureTogglesRemote.toFeatureToggles(): FeatureToggles2 {
    return FeatureToggles2(
        isInboxTwoActive = requireNotNull(isInboxTwoActive),
        showReboarding = requireNotNull(showReboarding))
}

/**
 * Returns null instead of throwing, so callers' mapNotNull drops an item without url or text. A
 * missing iconUrl becomes an empty string.
 */
fun MenuItemRemote.toMenuItem(): MenuItem? {
    if (url.isNullOrEmpty()) return null
    if (text.isNullOrEmpty()) return null

    return MenuItem(
        text = text,
        iconUrl = iconUrl.orEmpty(),
        url = url)
}

/** The value, or IllegalArgumentException when it is missing. */
private fun <T : Any> requireValue(value: T?): T = requireNotNull(value)
