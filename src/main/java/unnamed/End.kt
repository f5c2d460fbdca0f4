/*
 * Serializable data holder with three nullable string fields, all null by default, written under
 * the given serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.product.End")
data class End(

      var d: String? = null,

      var m: String? = null,

      var y: String? = null

)
