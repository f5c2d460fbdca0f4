/*
 * Converts remote-config environment models into the plugin's environment types, returning null
 * instead of throwing when a required field is missing. Each converter runs requireNotNull checks
 * inside a try, catches the IllegalArgumentException, and logs a warning tagged "[craftsmen]" only
 * when logging is enabled.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.common.remoteconfig.network.model.environment.EnvironmentRemote
import de.talrato.profis.partner.plugin.craftsmen.common.remoteconfig.network.model.environment.ProductionEnvironmentRemote
import de.talrato.profis.partner.plugin.craftsmen.common.remoteconfig.network.model.environment.TestEnvironmentRemote
// The craftsmen plugin's own environment classes, under the names this parser gives them.
import unnamed.Environment2 as Environment
import unnamed.EnvironmentTestSet as TestEnvironment

/**
 * If any of the five fields is null, requireNotNull throws, and the catch below turns that into
 * null.
 */
internal fun EnvironmentRemote.toEnvironment(): Environment? = try {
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

internal fun ProductionEnvironmentRemote.toProductionEnvironment(): Environment? = try {
    // The result is null when there is no production entry or when that entry fails to parse. In
    // the second case toEnvironment has already logged its own warning, so two warnings appear.
    requireNotNull(productionEnvironment?.let { it.toEnvironment() })
} catch (e: IllegalArgumentException) {
    val message = "Failed to parse production remote environment | $this"
    if (LoggingConfig.enabled) {
        Logger.warning("[craftsmen]$message", e)
    }
    null
}

internal fun TestEnvironmentRemote.toTestEnvironments(): TestEnvironment? = try {
    // mapNotNull drops unparseable entries without failing the set: three entries with one broken
    // give two environments. Only a null key or a null list makes the whole result null.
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
