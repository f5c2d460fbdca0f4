package unnamed

import de.talrato.profis.partner.plugin.mover.datasource.remoteconfig.network.model.environment.EnvironmentRemote
import de.talrato.profis.partner.plugin.mover.datasource.remoteconfig.network.model.environment.ProductionEnvironmentRemote
import de.talrato.profis.partner.plugin.mover.datasource.remoteconfig.network.model.environment.TestEnvironmentRemote
import de.talrato.profis.partner.plugin.lessons.common.remoteconfig.network.model.environment.ProductionEnvironmentRemote as LessonsProductionEnvironmentRemote

/**
 * Returns null and logs a warning, instead of throwing, if any of the six required fields is
 * missing.
 */
internal fun EnvironmentRemote.toEnvironment(): Environment4? {
    return try {
        Environment4(
            key = requireNotNull(key),
            name = requireNotNull(name),
            settingsFile = requireNotNull(settingsFile),
            apiBaseUrl = requireNotNull(apiBaseUrl),
            webBaseUrl = requireNotNull(webBaseUrl),
            portalBaseUrl = requireNotNull(portalBaseUrl)
        )
    } catch (e: Exception) {
        Log2.logWarningWithThrowable("Failed to parse remote environment", e)
        null
    }
}

internal fun ProductionEnvironmentRemote.toProductionEnvironment(): Environment4? {
    return try {
        // requireNotNull turns a missing or unparsable productionEnvironment into an exception,
        // which is caught below, so both cases yield null.
        requireNotNull(productionEnvironment?.toEnvironment())
    } catch (e: Exception) {
        Log2.logWarningWithThrowable("Failed to parse remote environment", e)
        null
    }
}

/**
 * The result is null only when the default key or the list is missing. Unparsable entries are
 * dropped, so three entries with one lacking a URL give a list of two.
 */
internal fun TestEnvironmentRemote.toTestEnvironments(): TestEnvironmentConfig? {
    return try {
        TestEnvironmentConfig(
            defaultEnvironmentKey = requireNotNull(defaultEnvironmentKey),
            environments = requireNotNull(testEnvironments)
                .mapNotNull(EnvironmentRemote::toEnvironment),
        )
    } catch (e: Exception) {
        Log2.logWarningWithThrowable("Failed to parse remote environment", e)
        null
    }
}

/** The portal's remote config files, decoded, to the environments and settings they describe. */
object EnvironmentMapper {
    fun toEnvironment(json: EnvironmentJson): Environment? = json.toRemoteEnvironmentOrNull()

    /** The mover's bundled production environment file to its environment (the mover debug menu's asset load). */
    internal fun toEnvironment(remote: ProductionEnvironmentRemote): Environment4? = remote.toProductionEnvironment()

    /**
     * The compiled call form `EnvironmentMapper(1)` (the lessons EnvironmentSettingsManager's stored-file load):
     * the lessons production environment read back from its stored JSON copy (as CachedTestEnvironmentMapper
     * does for the test environments). Kind 1 is the only one built.
     */
    @Suppress("UNUSED_PARAMETER")
    operator fun invoke(kind: Int): (String) -> LessonsProductionEnvironmentRemote = { json ->
        JsonProvider.instance().decodeFromString(LessonsProductionEnvironmentRemote.serializer(), json)
    }

    fun toTestEnvironment(response: TestEnvironmentResponse): TestEnvironment? = response.parseRemoteEnvironments()

    /** Throws when a value has no fallback (the bundled settings must be complete). */
    fun toSettings(response: EnvironmentSettingsResponse): EnvironmentSettings = response.buildEnvironmentSettings()

    /** The downloaded settings, each value that can't be read taken from [base]. */
    fun mergeWith(response: EnvironmentSettingsResponse, base: EnvironmentSettings, logAsWarning: Boolean): EnvironmentSettings =
        response.buildEnvironmentSettings(base, logAsWarning)
}
