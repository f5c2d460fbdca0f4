package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both key and value may be absent and then decode as null.
 */
@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.applink.Parameter")
data class Parameter(
    val key: String? = null,
    val value: String? = null
)
