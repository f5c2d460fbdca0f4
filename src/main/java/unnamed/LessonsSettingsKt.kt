/*
 * Converts a remote Lessons settings payload into LessonsSettings in two ways.
 * toSettingsWithFallback checks each field on its own. A null field, or an exception while mapping
 * or validating it, is logged and replaced by the same field of the supplied default settings, so
 * one bad field never discards the others. toSettingsOrNull is all or nothing: the first missing
 * or unmappable field aborts the whole conversion and yields null. In both, the warning is written
 * only when MotionConfig.reduceMotion is true, but the fallback happens either way.
 */
package unnamed

import de.talrato.profis.partner.plugin.lessons.common.remoteconfig.network.settings.SettingsRemote
import unnamed.LessonsSettings as Settings

/**
 * Each block below catches Exception, so both the IllegalArgumentException from requireNotNull and
 * any exception thrown inside a RemoteConfigMappers call lead to the fallback. Example: if
 * pathPatterns in the payload is null and the other fields are present, the result keeps those
 * fields as received and takes pathPatterns from defaultSettingsResponse.
 */
internal fun SettingsRemote.toSettingsWithFallback(
    defaultSettingsResponse: Settings,
): Settings {
    val webInitializerUrl = try {
        requireNotNull(this.webInitializerUrl)
    } catch (exception: Exception) {
        if (MotionConfig.reduceMotion) Log.logWarningWithThrowable(
            "[Lessons] Failed to parse Lessons Remote settings: webInitializerUrl - Using default fallback.",
            exception,
        )

        defaultSettingsResponse.webInitializerUrl
    }

    val pathPatterns = try {
        requireNotNull(this.pathPatterns)
    } catch (exception: Exception) {
        if (MotionConfig.reduceMotion) Log.logWarningWithThrowable(
            "[Lessons] Failed to parse Lessons Remote settings: pathPatterns - Using default fallback.",
            exception,
        )

        defaultSettingsResponse.pathPatterns
    }

    val featureToggles = try {
        requireNotNull(this.featureToggles)
    } catch (exception: Exception) {
        if (MotionConfig.reduceMotion) Log.logWarningWithThrowable(
            "[Lessons] Failed to parse Lessons Remote settings: featureToggles - Using default fallback.",
            exception,
        )

        defaultSettingsResponse.featureToggles
    }

    // The whole list falls back when any single element fails to map, so a partly mapped list is
    // never kept.
    val bannerConfiguration = try {
        requireNotNull(this.bannerConfiguration)
            .map { RemoteConfigMappers.toCommonSettings(it) }
    } catch (exception: Exception) {
        if (MotionConfig.reduceMotion) Log.logWarningWithThrowable(
            "[Lessons] Failed to parse Lessons Remote settings bannerConfiguration - Using default fallback.",
            exception,
        )

        defaultSettingsResponse.bannerConfiguration
    }
    val uploadConfiguration = try {
        requireNotNull(this.uploadConfiguration)
            .let { RemoteConfigMappers.toSizeSettings(it) }
    } catch (exception: Exception) {
        if (MotionConfig.reduceMotion) Log.logWarningWithThrowable(
            "[Lessons] Failed to parse Lessons Remote settings uploadConfiguration - Using default fallback.",
            exception,
        )

        defaultSettingsResponse.uploadConfiguration
    }
    val contactConfig = try {
        requireNotNull(this.contactConfig)
            .let { RemoteConfigMappers.toBrandSettings(it) }
    } catch (exception: Exception) {
        if (MotionConfig.reduceMotion) Log.logWarningWithThrowable(
            "[Lessons] Failed to parse Lessons Remote settings contactConfig - Using default fallback.",
            exception,
        )

        defaultSettingsResponse.contactConfig
    }
    val quoteCreationConfiguration = try {
        requireNotNull(this.quoteCreationConfiguration)
            .let { RemoteConfigMappers.toRangeSettings(it) }
    } catch (exception: Exception) {
        if (MotionConfig.reduceMotion) Log.logWarningWithThrowable(
            "[Lessons] Failed to parse Lessons Remote settings quoteCreationConfiguration - Using default fallback.",
            exception,
        )

        defaultSettingsResponse.quoteCreationConfiguration
    }
    // From here on the catch yields null and the elvis supplies the default, which gives the same
    // result as returning the default inside the catch. The remote map is kept only if
    // requireNotEmpty on its "help_center" entry does not throw. Otherwise the whole map,
    // including its other keys, is replaced by the default map.
    val hubUrl = try {
        requireNotNull(this.hubUrls).also {
            it["help_center"].requireNotEmpty()
        }
    } catch (exception: Exception) {
        if (MotionConfig.reduceMotion) Log.logWarningWithThrowable(
            "[Lessons] Failed to parse Lessons Remote settings hubUrls - Using default fallback.",
            exception,
        )

        null
    } ?: defaultSettingsResponse.hubUrls

    // Both "notification_settings" and "profile_overview" must pass requireNotEmpty, and failing
    // either one discards the remote map entirely.
    val screenPaths = try {
        requireNotNull(this.screenPaths).also {
            it["notification_settings"].requireNotEmpty()
            it["profile_overview"].requireNotEmpty()
        }
    } catch (exception: Exception) {
        if (MotionConfig.reduceMotion) Log.logWarningWithThrowable(
            "[Lessons] Failed to parse Lessons Remote settings screenPaths - Using default fallback.",
            exception,
        )

        null
    } ?: defaultSettingsResponse.screenPaths

    val profileSettingItems = try {
        requireNotNull(this.profileSettingItems)
            .map { RemoteConfigMappers.toPriceSettings(it) }
    } catch (exception: Exception) {
        if (MotionConfig.reduceMotion) Log.logWarningWithThrowable(
            "[Lessons] Failed to parse Lessons Remote settings profileSettingItems - Using default fallback.",
            exception,
        )

        null
    } ?: defaultSettingsResponse.profileSettingItems

    // The same check applies to the two path keys. When both pass, any extra keys in the remote
    // map are kept without being checked.
    val regularExpressions = try {
        requireNotNull(this.regularExpressions).also {
            it["profile_welcome_path"].requireNotEmpty()
            it["profile_overview_path"].requireNotEmpty()
        }
    } catch (exception: Exception) {
        if (MotionConfig.reduceMotion) Log.logWarningWithThrowable(
            "[Lessons] Failed to parse Lessons Remote settings regularExpressions - Using default fallback.",
            exception,
        )

        null
    } ?: defaultSettingsResponse.regularExpressions

    return Settings(
        webInitializerUrl = webInitializerUrl,
        pathPatterns = pathPatterns,
        featureToggles = featureToggles,
        bannerConfiguration = bannerConfiguration,
        uploadConfiguration = uploadConfiguration,
        quoteCreationConfiguration = quoteCreationConfiguration,
        contactConfig = contactConfig,
        hubUrls = hubUrl,
        screenPaths = screenPaths,
        regularExpressions = regularExpressions,
        profileSettingItems = profileSettingItems,
    )
}

/**
 * Unlike the fallback variant, featureToggles is not required: a null value becomes an empty value
 * through orEmpty. Every other field goes through requireNotNull. No map entry is checked with
 * requireNotEmpty here, so a hubUrls map without "help_center" still converts.
 */
internal fun SettingsRemote.toSettingsOrNull(): Settings? = try {
    Settings(
        webInitializerUrl = requireNotNull(webInitializerUrl),
        pathPatterns = requireNotNull(pathPatterns),
        featureToggles = featureToggles.orEmpty(),
        bannerConfiguration = requireNotNull(bannerConfiguration)
            .map { RemoteConfigMappers.toCommonSettings(it) },
        uploadConfiguration = requireNotNull(uploadConfiguration)
            .let { RemoteConfigMappers.toSizeSettings(it) },
        profileSettingItems = requireNotNull(profileSettingItems)
            .map { RemoteConfigMappers.toPriceSettings(it) },
        quoteCreationConfiguration = requireNotNull(quoteCreationConfiguration)
            .let { RemoteConfigMappers.toRangeSettings(it) },
        contactConfig = requireNotNull(contactConfig)
            .let { RemoteConfigMappers.toBrandSettings(it) },
        hubUrls = requireNotNull(hubUrls),
        screenPaths = requireNotNull(screenPaths),
        regularExpressions = requireNotNull(regularExpressions),
    )
} catch (exception: Exception) {
    // The warning is logged once for the whole payload and does not name the field that failed.
    if (MotionConfig.reduceMotion) Log.logWarningWithThrowable(
        "[Lessons] Failed to parse Remote settings.",
        exception,
    )

    null
}
