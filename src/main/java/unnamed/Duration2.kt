/*
 * A serializable model whose two optional Int fields, app and appdata, default to null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.appdata.Duration")
data class Duration(
    var app: Int? = null,
    var appdata: Int? = null,
)
