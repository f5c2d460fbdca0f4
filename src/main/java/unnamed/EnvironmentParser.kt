/*
 * Turns remote environment and settings responses into domain config objects.
 * `parseRemoteEnvironment` is the strict core: it throws unless every required field passes
 * `hasValue()`. `toRemoteEnvironmentOrNull` and `parseRemoteEnvironments` wrap it, logging any
 * exception and returning null. `buildEnvironmentSettings` maps each settings section in its own
 * try/catch and substitutes the matching section of `pq` when that section fails. The private
 * mappers at the end throw on missing fields, which the section catches turn into a fallback.
 */
package unnamed

/**
 * Six string fields are required and checked with `hasValue()`. `colorTheme` is passed through
 * unchecked, so it may be null in the result. A null `mq` or any failed check throws
 * IllegalStateException instead of returning a partial config.
 */
fun parseRemoteEnvironment(
    mq: EnvironmentRemote2?
) : EnvironmentConfig2 {
    // The null check on `mq` comes first, so the `hasValue()` calls never run on a null receiver.
    if (mq != null
        && mq.key.hasValue()
        && mq.name.hasValue()
        && mq.settingsFile.hasValue()
        && mq.apiBaseUrl.hasValue()
        && mq.webBaseUrl.hasValue()
        && mq.appdataBaseUrl.hasValue()
    ) {
        // Each field is read again with an elvis to get a non-null local. A null here throws
        // IllegalArgumentException, which is a different exception type from the
        // IllegalStateException in the else branch.
        val key = mq.key ?: throw IllegalArgumentException("Required value was null.")
        val name = mq.name ?: throw IllegalArgumentException("Required value was null.")
        val settingsFile = mq.settingsFile ?: throw IllegalArgumentException("Required value was null.")
        val apiBaseUrl = mq.apiBaseUrl ?: throw IllegalArgumentException("Required value was null.")
        val webBaseUrl = mq.webBaseUrl ?: throw IllegalArgumentException("Required value was null.")
        val appdataBaseUrl = mq.appdataBaseUrl ?: throw IllegalArgumentException("Required value was null.")

        // Only the six validated locals and `colorTheme` reach the config. The `appdataBaseUrl`
        // field feeds the `appDataBaseUrl` parameter.
        return EnvironmentConfig2(
            key = key,
            name = name,
            settingsFile = settingsFile,
            colorTheme = mq.colorTheme,
            _apiBaseUrl = apiBaseUrl,
            _webBaseUrl = webBaseUrl,
            appDataBaseUrl = appdataBaseUrl
        )
    } else {
        // Callers that catch `Exception`, as both wrappers here do, also catch this one.
        throw IllegalStateException("EnvironmentRemote has null values")
    }
}

/**
 * Every exception from the body is caught, including a missing `environment` and any thrown by
 * `parseRemoteEnvironment`. So this function yields either a full config or null, never a throw.
 */
fun EnvironmentJson.toRemoteEnvironmentOrNull() : EnvironmentConfig2? = try {
    // A null `environment` is turned into a throw so it goes through the same log-and-null path as
    // an invalid one.
    environment?.let { parseRemoteEnvironment(it) }
        ?: throw IllegalArgumentException("Required value was null.")
} catch (e: Exception) {
    // Logging depends on the DEFAULT log config, but the null result is returned either way.
    if (LogConfig.isEnabled(LogConfig.DEFAULT)) {
        AppLog.warnWithThrowable("Failed to parse remote environment", e)
    }
    null
}

// Every value that can't be parsed falls back to the one in pq; without a fallback the parse fails.
fun EnvironmentSettingsResponse.buildEnvironmentSettings(
    pq: HomeServicesConfig? = null,
    forceUpdate: Boolean = true
) : HomeServicesConfig {
    // forceUpdate (false for cached settings over the bundled ones) picks the log level of a fallback.
    val logAsWarning = forceUpdate
    // Arguments are evaluated top to bottom. The first section that fails and has no fallback
    // throws IllegalStateException, and the sections after it are never evaluated.
    return HomeServicesConfig(
        since = try {
            // `since` is the only section with a hard-coded default. Without `pq`, or with a null
            // `pq.since`, it becomes "0.0.0" without logging and never throws.
            since ?: throw IllegalArgumentException("Required value was null.")
        } catch (e: Exception) {
            val fallback = pq?.since
            if (fallback != null) {
                val message = "[EnvironmentSettings] - could not parse Since value - using local fallback"
                if (logAsWarning) {
                    if (LogConfig.isEnabled(LogConfig.DEFAULT)) {
                        AppLog.warnWithThrowable(message, e)
                    }
                } else if (LogConfig.isEnabled(LogConfig.DEFAULT)) {
                    AppLog.infoWithThrowable(message, e)
                }
                fallback
            } else {
                "0.0.0"
            }
        },
        coreConfiguration = try {
            // Exceptions from `toEnvironmentSettings()` are caught just like a null section, so a
            // malformed section and a missing one behave the same way.
            coreConfiguration?.toEnvironmentSettings() ?: throw IllegalArgumentException("Required value was null.")
        } catch (e: Exception) {
            // The log and exception messages use the JVM class name. For the Map-typed sections
            // this is "java.util.Map" every time, so those messages alone do not show which map
            // failed.
            val name = EnvironmentSettings::class.java.name
            val fallback = pq?.coreConfiguration
                ?: throw IllegalStateException("EnvironmentSettingsResponse include invalid $name", e)
            val message = "[EnvironmentSettings] - could not parse $name - using local fallback"
            if (logAsWarning) {
                if (LogConfig.isEnabled(LogConfig.DEFAULT)) {
                    AppLog.warnWithThrowable(message, e)
                }
            } else if (LogConfig.isEnabled(LogConfig.DEFAULT)) {
                AppLog.infoWithThrowable(message, e)
            }
            fallback
        },
        constants = try {
            constants?.toConstants() ?: throw IllegalArgumentException("Required value was null.")
        } catch (e: Exception) {
            val name = Constants::class.java.name
            val fallback = pq?.constants
                ?: throw IllegalStateException("EnvironmentSettingsResponse include invalid $name", e)
            val message = "[EnvironmentSettings] - could not parse $name - using local fallback"
            if (logAsWarning) {
                if (LogConfig.isEnabled(LogConfig.DEFAULT)) {
                    AppLog.warnWithThrowable(message, e)
                }
            } else if (LogConfig.isEnabled(LogConfig.DEFAULT)) {
                AppLog.infoWithThrowable(message, e)
            }
            fallback
        },
        contactConfiguration = try {
            contactConfiguration?.toContactData() ?: throw IllegalArgumentException("Required value was null.")
        } catch (e: Exception) {
            val name = ContactData::class.java.name
            val fallback = pq?.contactConfiguration
                ?: throw IllegalStateException("EnvironmentSettingsResponse include invalid $name", e)
            val message = "[EnvironmentSettings] - could not parse $name - using local fallback"
            if (logAsWarning) {
                if (LogConfig.isEnabled(LogConfig.DEFAULT)) {
                    AppLog.warnWithThrowable(message, e)
                }
            } else if (LogConfig.isEnabled(LogConfig.DEFAULT)) {
                AppLog.infoWithThrowable(message, e)
            }
            fallback
        },
        featureToggles = try {
            // `featureToggles` is used as received without mapping, so only a null value triggers
            // the fallback.
            featureToggles ?: throw IllegalArgumentException("Required value was null.")
        } catch (e: Exception) {
            val name = Map::class.java.name
            val fallback = pq?.featureToggles
                ?: throw IllegalStateException("EnvironmentSettingsResponse include invalid $name", e)
            val message = "[EnvironmentSettings] - could not parse $name - using local fallback"
            if (logAsWarning) {
                if (LogConfig.isEnabled(LogConfig.DEFAULT)) {
                    AppLog.warnWithThrowable(message, e)
                }
            } else if (LogConfig.isEnabled(LogConfig.DEFAULT)) {
                AppLog.infoWithThrowable(message, e)
            }
            fallback
        },
        unifiedLoginConfig = try {
            unifiedLoginConfig?.toUnifiedLoginConfig() ?: throw IllegalArgumentException("Required value was null.")
        } catch (e: Exception) {
            val name = UnifiedLoginConfig::class.java.name
            val fallback = pq?.unifiedLoginConfig
                ?: throw IllegalStateException("EnvironmentSettingsResponse include invalid $name", e)
            val message = "[EnvironmentSettings] - could not parse $name - using local fallback"
            if (logAsWarning) {
                if (LogConfig.isEnabled(LogConfig.DEFAULT)) {
                    AppLog.warnWithThrowable(message, e)
                }
            } else if (LogConfig.isEnabled(LogConfig.DEFAULT)) {
                AppLog.infoWithThrowable(message, e)
            }
            fallback
        },
        urls = try {
            urls?.toUrls() ?: throw IllegalArgumentException("Required value was null.")
        } catch (e: Exception) {
            val name = Urls::class.java.name
            val fallback = pq?.urls
                ?: throw IllegalStateException("EnvironmentSettingsResponse include invalid $name", e)
            val message = "[EnvironmentSettings] - could not parse $name - using local fallback"
            if (logAsWarning) {
                if (LogConfig.isEnabled(LogConfig.DEFAULT)) {
                    AppLog.warnWithThrowable(message, e)
                }
            } else if (LogConfig.isEnabled(LogConfig.DEFAULT)) {
                AppLog.infoWithThrowable(message, e)
            }
            fallback
        },
        bannerConfiguration = try {
            // The map is filled inside the try, so any item that fails `toBannerConfiguration()`
            // discards the whole map in favour of the fallback. Items are never dropped one at a
            // time.
            HashMap<String, BannerConfig2>().apply {
                (bannerConfiguration ?: throw IllegalArgumentException("Required value was null.")).forEach { item ->
                    val model = item.toBannerConfiguration()
                    val key: String = model.key
                    // Duplicate keys are logged but not rejected. For example, keys "a", "b", "a"
                    // give a map of size 2 and one warning.
                    if (containsKey(key)) {
                        val message = "EnvironmentSettings - detect duplicated BannerConfiguration key: $key"
                        if (LogConfig.isEnabled(LogConfig.DEFAULT)) {
                            AppLog.warn(message)
                        }
                    }
                    // The `put` runs after the duplicate check, so the last item with a given key
                    // wins.
                    put(key, model)
                }
            }
        } catch (e: Exception) {
            val name = Map::class.java.name
            val fallback = pq?.bannerConfiguration
                ?: throw IllegalStateException("EnvironmentSettingsResponse include invalid $name", e)
            val message = "[EnvironmentSettings] - could not parse $name - using local fallback"
            if (logAsWarning) {
                if (LogConfig.isEnabled(LogConfig.DEFAULT)) {
                    AppLog.warnWithThrowable(message, e)
                }
            } else if (LogConfig.isEnabled(LogConfig.DEFAULT)) {
                AppLog.infoWithThrowable(message, e)
            }
            fallback
        },
        bannerTypes = try {
            // Works like the banner configuration map. `toModel()` throws when the key or either
            // colour is missing, and that throw replaces the whole map with `pq.bannerTypes`.
            HashMap<String, BannerType>().apply {
                (bannerTypes ?: throw IllegalArgumentException("Required value was null.")).forEach { item ->
                    val model = item.toModel()
                    val key: String = model.key
                    if (containsKey(key)) {
                        val message = "EnvironmentSettings - detect duplicated BannerType key: $key"
                        if (LogConfig.isEnabled(LogConfig.DEFAULT)) {
                            AppLog.warn(message)
                        }
                    }
                    // As above, a later banner type with the same key overwrites the earlier one.
                    put(key, model)
                }
            }
        } catch (e: Exception) {
            val name = Map::class.java.name
            val fallback = pq?.bannerTypes
                ?: throw IllegalStateException("EnvironmentSettingsResponse include invalid $name", e)
            val message = "[EnvironmentSettings] - could not parse $name - using local fallback"
            if (logAsWarning) {
                if (LogConfig.isEnabled(LogConfig.DEFAULT)) {
                    AppLog.warnWithThrowable(message, e)
                }
            } else if (LogConfig.isEnabled(LogConfig.DEFAULT)) {
                AppLog.infoWithThrowable(message, e)
            }
            fallback
        },
        coreIgnoredUnhandledAppData = try {
            coreIgnoredUnhandledAppData?.toDomainModel() ?: throw IllegalArgumentException("Required value was null.")
        } catch (e: Exception) {
            val name = CoreIgnoredUnhandledAppData::class.java.name
            val fallback = pq?.coreIgnoredUnhandledAppData
                ?: throw IllegalStateException("EnvironmentSettingsResponse include invalid $name", e)
            val message = "[EnvironmentSettings] - could not parse $name - using local fallback"
            if (logAsWarning) {
                if (LogConfig.isEnabled(LogConfig.DEFAULT)) {
                    AppLog.warnWithThrowable(message, e)
                }
            } else if (LogConfig.isEnabled(LogConfig.DEFAULT)) {
                AppLog.infoWithThrowable(message, e)
            }
            fallback
        },
        portalIgnoredUnhandledAppLinks = try {
            // A failure inside `toPluginIgnoredUnhandledAppLinks()` and a null section both lead
            // to `pq.portalIgnoredUnhandledAppLinks`.
            portalIgnoredUnhandledAppLinks?.toPluginIgnoredUnhandledAppLinks() ?: throw IllegalArgumentException("Required value was null.")
        } catch (e: Exception) {
            val name = PluginIgnoredUnhandledAppLinks::class.java.name
            val fallback = pq?.portalIgnoredUnhandledAppLinks
                ?: throw IllegalStateException("EnvironmentSettingsResponse include invalid $name", e)
            val message = "[EnvironmentSettings] - could not parse $name - using local fallback"
            if (logAsWarning) {
                if (LogConfig.isEnabled(LogConfig.DEFAULT)) {
                    AppLog.warnWithThrowable(message, e)
                }
            } else if (LogConfig.isEnabled(LogConfig.DEFAULT)) {
                AppLog.infoWithThrowable(message, e)
            }
            fallback
        },
        messagesOfDay = try {
            // If one entry fails `toLocaleInfo()`, the whole list is replaced by
            // `pq.messagesOfDay`. An empty list is accepted as is.
            messagesOfDay?.map {
                it.toLocaleInfo()
            } ?: throw IllegalArgumentException("Required value was null.")
        } catch (e: Exception) {
            val name = List::class.java.name
            val fallback = pq?.messagesOfDay
                ?: throw IllegalStateException("EnvironmentSettingsResponse include invalid $name", e)
            val message = "[EnvironmentSettings] - could not parse $name - using local fallback"
            if (logAsWarning) {
                if (LogConfig.isEnabled(LogConfig.DEFAULT)) {
                    AppLog.warnWithThrowable(message, e)
                }
            } else if (LogConfig.isEnabled(LogConfig.DEFAULT)) {
                AppLog.infoWithThrowable(message, e)
            }
            fallback
        },
        staticAssets = try {
            // `staticAssets` is passed through unmapped. Only a null value triggers the fallback.
            staticAssets ?: throw IllegalArgumentException("Required value was null.")
        } catch (e: Exception) {
            val name = Map::class.java.name
            val fallback = pq?.staticAssets
                ?: throw IllegalStateException("EnvironmentSettingsResponse include invalid $name", e)
            val message = "[EnvironmentSettings] - could not parse $name - using local fallback"
            if (logAsWarning) {
                if (LogConfig.isEnabled(LogConfig.DEFAULT)) {
                    AppLog.warnWithThrowable(message, e)
                }
            } else if (LogConfig.isEnabled(LogConfig.DEFAULT)) {
                AppLog.infoWithThrowable(message, e)
            }
            fallback
        },
        inAppUpdateConfiguration = try {
            // `toYearMonthDay()` needs all three intervals, so one missing interval replaces the
            // whole update configuration with the fallback.
            inAppUpdateConfiguration?.toYearMonthDay() ?: throw IllegalArgumentException("Required value was null.")
        } catch (e: Exception) {
            val name = CalendarDate::class.java.name
            val fallback = pq?.inAppUpdateConfiguration
                ?: throw IllegalStateException("EnvironmentSettingsResponse include invalid $name", e)
            val message = "[EnvironmentSettings] - could not parse $name - using local fallback"
            if (logAsWarning) {
                if (LogConfig.isEnabled(LogConfig.DEFAULT)) {
                    AppLog.warnWithThrowable(message, e)
                }
            } else if (LogConfig.isEnabled(LogConfig.DEFAULT)) {
                AppLog.infoWithThrowable(message, e)
            }
            fallback
        },
        anrSpyConfig = try {
            // A missing `reportAfterElapsedMillis` throws inside `toLongWrapper()` and triggers
            // the fallback.
            anrSpyConfig?.toLongWrapper() ?: throw IllegalArgumentException("Required value was null.")
        } catch (e: Exception) {
            val name = AnrSpyConfig::class.java.name
            val fallback = pq?.anrSpyConfig
                ?: throw IllegalStateException("EnvironmentSettingsResponse include invalid $name", e)
            val message = "[EnvironmentSettings] - could not parse $name - using local fallback"
            if (logAsWarning) {
                if (LogConfig.isEnabled(LogConfig.DEFAULT)) {
                    AppLog.warnWithThrowable(message, e)
                }
            } else if (LogConfig.isEnabled(LogConfig.DEFAULT)) {
                AppLog.infoWithThrowable(message, e)
            }
            fallback
        },
        redirects = try {
            // `redirects` is passed through unmapped. Only a null value triggers the fallback.
            redirects ?: throw IllegalArgumentException("Required value was null.")
        } catch (e: Exception) {
            val name = Map::class.java.name
            val fallback = pq?.redirects
                ?: throw IllegalStateException("EnvironmentSettingsResponse include invalid $name", e)
            val message = "[EnvironmentSettings] - could not parse $name - using local fallback"
            if (logAsWarning) {
                if (LogConfig.isEnabled(LogConfig.DEFAULT)) {
                    AppLog.warnWithThrowable(message, e)
                }
            } else if (LogConfig.isEnabled(LogConfig.DEFAULT)) {
                AppLog.infoWithThrowable(message, e)
            }
            fallback
        }
    )
}

/**
 * Both the default key and the environment list are required. Each entry goes through the strict
 * `parseRemoteEnvironment`, so one invalid environment makes the whole result null. The default
 * key is not checked against the keys of the parsed environments.
 */
fun TestEnvironmentResponse.parseRemoteEnvironments() : TestEnvironment3? = try {
    val defaultKey = defaultEnvironmentKey
        ?: throw IllegalArgumentException("Required value was null.")
    TestEnvironment3(
        environments = testEnvironments
            ?.map { parseRemoteEnvironment(it) }
            ?: throw IllegalArgumentException("Required value was null."),
        defaultEnvironmentKey = defaultKey
    )
} catch (e: Exception) {
    // The log text matches the one in `toRemoteEnvironmentOrNull`, so the message alone does not
    // show which of the two parses failed.
    if (LogConfig.isEnabled(LogConfig.DEFAULT)) {
        AppLog.warnWithThrowable("Failed to parse remote environment", e)
    }
    // Null covers a missing default key, a missing list and any invalid entry alike.
    null
}

/** One remote banner type; a missing field throws, so the caller falls back for the whole map. */
private fun BannerTypesRemote.toModel(): BannerType = BannerType(
    backgroundColor = requireNotNull(backgroundColor),
    key = requireNotNull(key),
    textColor = requireNotNull(textColor),
)

/** All three intervals are required; a missing one throws and the caller falls back. */
private fun InAppUpdateConfigurationRemote.toYearMonthDay(): InAppUpdateConfiguration = InAppUpdateConfiguration(
    showUpdatePromptAgainAfterDays = requireNotNull(showUpdatePromptAgainAfterDays),
    showDownloadSuccessAgainAfterHours = requireNotNull(showDownloadSuccessAgainAfterHours),
    waitInitialUntilShowingUpdateDays = requireNotNull(waitInitialUntilShowingUpdateDays),
)

/** The ANR threshold is required; a missing one throws and the caller falls back. */
private fun AnrSpyConfigRemote.toLongWrapper(): AnrSpyConfig = AnrSpyConfig(requireNotNull(reportAfterElapsedMillis))
