package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields default to null so absent keys decode; the phone number comes as separate displayed and
 * callable strings.
 */
@Serializable
@SerialName("de.talrato.profis.partner.core.remoteconfig.network.incoming.settings.ContactConfigRemote")
data class ContactConfigRemote(
    val title: String? = null,
    val subtitle: String? = null,
    @SerialName("phone_number_displayed") val phoneDisplayed: String? = null,
    @SerialName("phone_number_callable") val phoneCallable: String? = null,
    val mail: String? = null
)
