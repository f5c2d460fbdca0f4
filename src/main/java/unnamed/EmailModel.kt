package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The email entry of the login data ([Login.email]); the field defaults to null, so an absent key still decodes.
 */
@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.data.Email")
data class EmailModel(
    var text: String? = null
)
