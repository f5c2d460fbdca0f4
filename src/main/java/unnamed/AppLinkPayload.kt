/*
 * Serializable holder of an optional list of app link items, printed as Applink(items=...).
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.applink.Applink")
data class AppLinkPayload(
  var items: List<AppLinkItem>? = null,
) {
  override fun toString(): String = "Applink(items=$items)"
}
