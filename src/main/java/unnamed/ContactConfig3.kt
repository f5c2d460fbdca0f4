/*
 * A serializable contact record holding a title, displayed and callable phone numbers, and a mail
 * address; its fixed serial name keeps the encoded form independent of this class name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.lessons.common.remoteconfig.model.domain.settings.ContactConfig")
data class ContactConfig3(
    val title: String,
    val phoneNumberDisplayed: String,
    val phoneNumberCallable: String,
    val mail: String
) {
    /**
     * Prints as ContactConfig, not ContactConfig3.
     */
    override fun toString(): String =
        "ContactConfig(title=$title, phoneNumberDisplayed=$phoneNumberDisplayed, " +
            "phoneNumberCallable=$phoneNumberCallable, mail=$mail)"
}
