/*
 * Serializable view item model under a fixed serial name. Every field is nullable and defaults to
 * null, so keys absent from the input decode as null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.viewconfiguration.Item")
data class ViewItem(
  var header: Header? = null,
  var type: String? = null,
  var conditions: Conditions3? = null,
  var widgetId: String? = null
)
