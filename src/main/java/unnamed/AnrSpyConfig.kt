/*
 * A serializable data holder with one millisecond value, written under a fixed, fully qualified
 * serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.partner.pluginapi.remoteconfig.model.AnrSpyConfig")
data class AnrSpyConfig(val reportAfterElapsedMillis: Long)
