/*
 * Serializable contact details under a fixed serial name: a title, a phone number for display and
 * a separate one for dialling, and a mail address.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("de.talrato.profis.partner.plugin.events.common.remoteconfig.model.domain.settings.ContactConfig")
@Serializable
data class ContactConfig(
    val title: String,
    val phoneNumberDisplayed: String,
    val phoneNumberCallable: String,
    val mail: String
)
