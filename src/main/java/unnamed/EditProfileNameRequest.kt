/*
 * Request body that serializes the profile name under profile_name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EditProfileNameRequest(
    @SerialName("profile_name")
    val profileName: String
)
