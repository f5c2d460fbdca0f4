package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields default to null so absent keys decode; the phone number comes as separate displayed and
 * callable strings, also read as phoneNumberDisplayed and phoneNumberCallable.
 */
@Serializable
@SerialName("de.talrato.profis.partner.core.remoteconfig.network.incoming.settings.ContactConfigRemote")
data class ContactConfigRemote(
    val title: String? = null,
    val subtitle: String? = null,
    @SerialName("phone_number_displayed") val phoneDisplayed: String? = null,
    @SerialName("phone_number_callable") val phoneCallable: String? = null,
    val mail: String? = null
) {
    val phoneNumberDisplayed: String? get() = phoneDisplayed

    val phoneNumberCallable: String? get() = phoneCallable
}
