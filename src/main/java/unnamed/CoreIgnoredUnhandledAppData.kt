/*
 * Holds four lists of strings as a kotlinx-serializable record, and @SerialName fixes its
 * serialized type name whatever the Kotlin package is.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.pluginapi.remoteconfig.model.CoreIgnoredUnhandledAppData")
data class CoreIgnoredUnhandledAppData(
  val urls: List<String>,
  val urlPatterns: List<String>,
  val urlBeginnings: List<String>,
  val hosts: List<String>,
)
