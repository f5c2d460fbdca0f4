package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so payloads with missing keys still decode.
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.common.remoteconfig.network.model.settings.contactconfig.ContactConfigRemote")
data class ContactConfigRemote(
    @SerialName("title") val title: String? = null,
    @SerialName("phone_number_displayed") val phoneNumberDisplayed: String? = null,
    @SerialName("phone_number_callable") val phoneNumberCallable: String? = null,
    @SerialName("mail") val mail: String? = null,
)
