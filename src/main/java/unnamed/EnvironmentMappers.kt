/*
 * Converts remote-config environment models from both the lessons and events packages into
 * environment objects. A conversion is all-or-nothing: if any required field is missing, it throws
 * inside a try, and the function returns null instead of a partial object. Lessons mappers log the
 * failure only in debug builds, and events mappers only when FeatureFlags.enabled is set.
 * Production mappers wrap the single-environment mapper. Test mappers drop entries that fail to
 * convert instead of discarding the whole list.
 */
package unnamed

import de.talrato.profis.partner.plugin.lessons.common.remoteconfig.network.model.environment.EnvironmentRemote
import de.talrato.profis.partner.plugin.lessons.common.remoteconfig.network.model.environment.ProductionEnvironmentRemote
import de.talrato.profis.partner.plugin.lessons.common.remoteconfig.network.model.environment.TestEnvironmentRemote
import de.talrato.profis.partner.plugin.events.common.remoteconfig.network.model.environment.EnvironmentRemote as EventsEnvironmentRemote
import de.talrato.profis.partner.plugin.events.common.remoteconfig.network.model.environment.ProductionEnvironmentRemote as EventsProductionEnvironmentRemote
import de.talrato.profis.partner.plugin.events.common.remoteconfig.network.model.environment.TestEnvironmentRemote as EventsTestEnvironmentRemote

/**
 * Each of the five fields is required, and the first null throws IllegalArgumentException, which
 * the catch below turns into a null result.
 */
fun EnvironmentRemote.toEnvironment(): RemoteEnvironment? {
    return try {
        RemoteEnvironment(
            key = key ?: throw IllegalArgumentException("Required value was null."),
            name = name ?: throw IllegalArgumentException("Required value was null."),
            settingsFile = settingsFile ?: throw IllegalArgumentException("Required value was null."),
            apiBaseUrl = apiBaseUrl ?: throw IllegalArgumentException("Required value was null."),
            webBaseUrl = webBaseUrl ?: throw IllegalArgumentException("Required value was null."),
        )
    } catch (exception: Exception) {
        // Outside debug builds a failure is silent, and callers only see the null.
        if (BuildConfig.DEBUG) {
            Log.logWarningWithThrowable("[Lessons] Failed to parse remote environment", exception)
        }
        null
    }
}

/**
 * Returns null when productionEnvironment is absent or its conversion fails. In a failed
 * conversion, toEnvironment logs once and the rethrow caught here logs again.
 */
fun ProductionEnvironmentRemote.toProductionEnvironment(): RemoteEnvironment? {
    return try {
        productionEnvironment?.toEnvironment()
            ?: throw IllegalArgumentException("Required value was null.")
    } catch (exception: Exception) {
        if (BuildConfig.DEBUG) {
            Log.logWarningWithThrowable("[Lessons] Failed to parse remote environment", exception)
        }
        null
    }
}

/**
 * mapNotNull drops entries that fail to convert. For example, three entries with one lacking a
 * name give a list of two. Only a missing defaultEnvironmentKey or list makes the whole result
 * null.
 */
fun TestEnvironmentRemote.toTestEnvironment(): TestEnvironments? {
    return try {
        TestEnvironments(
            defaultKey = defaultEnvironmentKey ?: throw IllegalArgumentException("Required value was null."),
            environments = testEnvironments?.mapNotNull { it.toEnvironment() }
                ?: throw IllegalArgumentException("Required value was null."),
        )
    } catch (exception: Exception) {
        if (BuildConfig.DEBUG) {
            Log.logWarningWithThrowable("[Lessons] Failed to parse remote environment", exception)
        }
        null
    }
}

/**
 * requireNotNull throws IllegalArgumentException on null, giving the same all-or-nothing outcome
 * as the lessons mapper.
 */
fun EventsEnvironmentRemote.toEnvironment(): Environment3? {
    return try {
        Environment3(
            key = requireNotNull(key),
            name = requireNotNull(name),
            settingsFile = requireNotNull(settingsFile),
            apiBaseUrl = requireNotNull(apiBaseUrl),
            webBaseUrl = requireNotNull(webBaseUrl),
        )
    } catch (e: Exception) {
        // Logging here depends on FeatureFlags.enabled, not the build type.
        if (FeatureFlags.enabled) {
            Log2.logWarningWithThrowable("[Events] Failed to parse remote environment", e)
        }
        null
    }
}

fun EventsProductionEnvironmentRemote.toProductionEnvironment(): Environment3? {
    return try {
        val envRemote = requireNotNull(productionEnvironment)
        // requireNotNull turns a null from the inner conversion into an exception, so this mapper
        // also returns null after logging.
        requireNotNull(envRemote.toEnvironment())
    } catch (e: Exception) {
        if (FeatureFlags.enabled) {
            Log2.logWarningWithThrowable("[Events] Failed to parse remote environment", e)
        }
        null
    }
}

fun EventsTestEnvironmentRemote.toTestEnvironmentConfig(): TestEnvironment2? {
    return try {
        TestEnvironment2(
            defaultEnvironmentKey = requireNotNull(defaultEnvironmentKey),
            testEnvironments = requireNotNull(
                testEnvironments?.mapNotNull {
                    // Failed entries become null and are dropped; only a null testEnvironments
                    // list fails the whole config.
                    it.toEnvironment()
                },
            ),
        )
    } catch (e: Exception) {
        if (FeatureFlags.enabled) {
            Log2.logWarningWithThrowable("[Events] Failed to parse remote environment", e)
        }
        null
    }
}
