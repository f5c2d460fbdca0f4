/*
 * Incoming identity-verification data: every field defaults to null when its JSON key is missing,
 * and fileName reads the same value as filenName, which comes from file_name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.profile.certificates.overview.datasource.model.incoming.IdentityInfosRemote")
data class IdentityInfosRemote(
    @SerialName("is_identity_verified")
    val isIdentityVerified: Boolean? = null,
    @SerialName("is_identity_card_uploaded_via_craftsmen")
    val isIdentityCardUploadedViaCraftsmen: Boolean? = null,
    @SerialName("file_name")
    val filenName: String? = null,
) {
    /** [filenName] under the name the certificate screens read it by. */
    val fileName: String? get() = filenName
}
