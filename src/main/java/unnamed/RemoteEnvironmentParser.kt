package unnamed

import de.talrato.profis.partner.plugin.craftsmen.common.remoteconfig.network.model.environment.EnvironmentRemote
import de.talrato.profis.partner.plugin.craftsmen.common.remoteconfig.network.model.environment.ProductionEnvironmentRemote
import de.talrato.profis.partner.plugin.craftsmen.common.remoteconfig.network.model.environment.TestEnvironmentRemote

/**
 * requireNotNull throws IllegalArgumentException for any null field. That exception is caught,
 * logged when logging is enabled, and turned into a null result.
 */
fun EnvironmentRemote.toEnvironment(): Environment? = try {
    Environment(
        requireNotNull(key),
        requireNotNull(name),
        requireNotNull(settingsFile),
        requireNotNull(apiBaseUrl),
        requireNotNull(webBaseUrl),
    )
} catch (e: IllegalArgumentException) {
    val message = "Failed to parse remote environment | $this"
    if (LoggingConfig.enabled) {
        Logger.warning("[craftsmen]$message", e)
    }
    null
}

fun ProductionEnvironmentRemote.toProductionEnvironment(): Environment? = try {
    // A null productionEnvironment or a failed inner parse both end here as null. After a failed
    // inner parse, one warning is logged there and a second one here.
    requireNotNull(productionEnvironment?.let { it.toEnvironment() })
} catch (e: IllegalArgumentException) {
    val message = "Failed to parse production remote environment | $this"
    if (LoggingConfig.enabled) {
        Logger.warning("[craftsmen]$message", e)
    }
    null
}

fun TestEnvironmentRemote.toTestEnvironments(): TestEnvironment? = try {
    TestEnvironment(
        defaultEnvironmentKey = requireNotNull(defaultEnvironmentKey),
        testEnvironments = requireNotNull(testEnvironments?.mapNotNull { it.toEnvironment() }),
    )
} catch (e: IllegalArgumentException) {
    val message = "Failed to parse test remote environment | $this"
    if (LoggingConfig.enabled) {
        Logger.warning("[craftsmen]$message", e)
    }
    null
}
