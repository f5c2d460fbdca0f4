/*
 * Remote-configuration model for a native tab in which every field is nullable and defaults to
 * null, so missing keys decode to null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The last two properties are read from snake_case keys set by their SerialName.
 */
@Suppress("unused")
@Serializable
@SerialName("de.talrato.profis.partner.plugin.mover.datasource.remoteconfig.network.settings.primenativetabs.PrimeNativeTabConfigurationRemote")
data class PrimeNativeTabConfigurationRemote(
    val id: String? = null,
    val title: String? = null,

    @SerialName("overriding_path_patterns")
    val overridingPathPatterns: List<String>? = null,

    @SerialName("entry_path")
    val entryPath: String? = null
)
