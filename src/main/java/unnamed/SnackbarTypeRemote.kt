/*
 * Decodes a snackbar type's key and colours as strings, and any missing key stays null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SnackbarTypeRemote(
    val key: String? = null,
    @SerialName("background_color")
    val backgroundColor: String? = null,
    @SerialName("text_color")
    val textColor: String? = null,
)
