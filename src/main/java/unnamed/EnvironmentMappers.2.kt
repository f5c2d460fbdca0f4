package unnamed

import de.talrato.profis.partner.plugin.events.common.remoteconfig.network.model.environment.EnvironmentRemote
import de.talrato.profis.partner.plugin.events.common.remoteconfig.network.model.environment.ProductionEnvironmentRemote
import de.talrato.profis.partner.plugin.events.common.remoteconfig.network.model.environment.TestEnvironmentRemote

/**
 * A missing field makes requireNotNull throw. The exception is caught, logged when
 * FeatureFlags.enabled, and the result becomes null.
 */
fun EnvironmentRemote.toEnvironment(): Environment3? {
    return try {
        Environment3(
            key = requireNotNull(key),
            name = requireNotNull(name),
            settingsFile = requireNotNull(settingsFile),
            apiBaseUrl = requireNotNull(apiBaseUrl),
            webBaseUrl = requireNotNull(webBaseUrl),
        )
    } catch (e: Exception) {
        if (FeatureFlags.enabled) {
            Log2.logWarningWithThrowable("[Events] Failed to parse remote environment", e)
        }
        null
    }
}

fun ProductionEnvironmentRemote.toProductionEnvironment(): Environment3? {
    return try {
        val envRemote = requireNotNull(productionEnvironment)
        // A null from toEnvironment, already logged there, throws here and is logged a second
        // time.
        requireNotNull(envRemote.toEnvironment())
    } catch (e: Exception) {
        if (FeatureFlags.enabled) {
            Log2.logWarningWithThrowable("[Events] Failed to parse remote environment", e)
        }
        null
    }
}

fun TestEnvironmentRemote.toTestEnvironmentConfig(): TestEnvironment2? {
    return try {
        TestEnvironment2(
            defaultEnvironmentKey = requireNotNull(defaultEnvironmentKey),
            testEnvironments = requireNotNull(
                testEnvironments?.mapNotNull {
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
