/*
 * Carries the remote core settings, serialized with kotlinx.serialization: one
 * unsupported-versions string for each area (general, mover, craftsmen, events, lessons) plus the
 * remote config update interval in minutes. The secondary constructor takes the interval first and
 * places it in the last primary slot. refreshInterval reads that value back unchanged.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The explicit SerialName fixes the serialized type name, so renaming or moving this Kotlin class
 * leaves serialized data unaffected.
 */
@Serializable
@SerialName("de.talrato.profis.partner.pluginapi.remoteconfig.model.CoreConfiguration")
data class CoreConfiguration(
    val androidUnsupportedVersions: String,
    val androidUnsupportedVersionsMover: String,
    val androidUnsupportedVersionsCraftsmen: String,
    val androidUnsupportedVersionsEvents: String,
    val androidUnsupportedVersionsLessons: String,
    val remoteConfigUpdateIntervalInMinutes: Long
) {
    /** The domain names the settings mapper builds it under (EnvironmentSettingsMapper). */
    constructor(
        updateIntervalInMinutes: Long,
        unsupportedVersions: String,
        unsupportedVersionsMover: String,
        unsupportedVersionsCraftsmen: String,
        unsupportedVersionsEvents: String,
        unsupportedVersionsLessons: String,
    ) : this(
        unsupportedVersions,
        unsupportedVersionsMover,
        unsupportedVersionsCraftsmen,
        unsupportedVersionsEvents,
        unsupportedVersionsLessons,
        updateIntervalInMinutes,
    )

    /** The interval of the periodic remote config download, in minutes. */
    val refreshInterval: Long get() = remoteConfigUpdateIntervalInMinutes
}
