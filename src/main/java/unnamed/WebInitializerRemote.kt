/*
 * A serializable remote settings entry with an optional id and an initializer URL read from the
 * JSON key initializer_url; both default to null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.remoteconfig.network.incoming.settings.WebInitializerRemote")
data class WebInitializerRemote(
        val id: String? = null,
        @SerialName("initializer_url") val initializerUrl: String? = null,
)
