/*
 * Serializable body carrying an old and a new token under snake_case names.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DevicePatchBody(
    @SerialName("old_token") val oldToken: String,
    @SerialName("new_token") val newToken: String
)
