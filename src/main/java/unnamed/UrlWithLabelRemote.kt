/*
 * Holds an optional label and URL pair, both null when missing, and exposes its generated
 * serializer through a companion property.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.inboxcustomer.datasource.network.model.UrlWithLabelRemote")
data class UrlWithLabelRemote(
    val label: String? = null,
    val url: String? = null,
) {
    companion object {
        /** The generated serializer, as the hand-written serializers name it. */
        val Serializer: KSerializer<UrlWithLabelRemote> get() = serializer()
    }
}
