/*
 * Serializable login data under a fixed serial name; every field is nullable and defaults to null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.data.Login")
data class Login(
    var email: EmailModel? = null,
    var emailSecureHintText: String? = null,
    var phoneSecureHintText: String? = null
)
