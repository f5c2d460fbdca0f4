package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields lack defaults, so decoding fails if any is missing.
 */
@Serializable
@SerialName("com.example.partner.pluginapi.remoteconfig.model.MessageOfDay")
data class MessageOfDay(
    val title: String,
    val message: String,
    val date: String
) {
    /** The message's id in its shown marker key "MOD_<id>_<hash>": its timestamp. */
    val id: String get() = date
}
