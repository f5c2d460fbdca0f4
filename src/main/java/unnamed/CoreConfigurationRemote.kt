/*
 * Serializable remote configuration model in which each property reads one snake_case key. Every
 * property is nullable and defaults to null, so a payload without a key still decodes.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class-level SerialName fixes the descriptor's serial name, so renaming or moving the Kotlin
 * class does not change it.
 */
@Serializable
@SerialName("de.talrato.profis.partner.core.remoteconfig.network.incoming.settings.CoreConfigurationRemote")
data class CoreConfigurationRemote(
    @SerialName("android_unsupported_versions")
    val androidUnsupportedVersions: String? = null,

    @SerialName("android_unsupported_versions_mover")
    val androidUnsupportedVersionsMover: String? = null,

    @SerialName("android_unsupported_versions_craftsmen")
    val androidUnsupportedVersionsCraftsmen: String? = null,

    @SerialName("android_unsupported_versions_events")
    val androidUnsupportedVersionsEvents: String? = null,

    @SerialName("android_unsupported_versions_lessons")
    val androidUnsupportedVersionsLessons: String? = null,

    @SerialName("remote_config_update_interval_in_minutes")
    val remoteConfigUpdateInterval: Long? = null
) {
    /** [remoteConfigUpdateInterval] under the name the settings mapper reads (EnvironmentSettingsMapper). */
    val remoteConfigUpdateIntervalInMinutes: Long? get() = remoteConfigUpdateInterval
}
