/*
 * Serializable profile data with optional profile, first and last names read from snake_case keys;
 * any absent key leaves that field null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.shared.profileservice.network.incoming.ProfileResponse")
data class ProfileResponse(
    @SerialName("profile_name") val profileName: String? = null,
    @SerialName("first_name") val firstName: String? = null,
    @SerialName("last_name") val lastName: String? = null

)
