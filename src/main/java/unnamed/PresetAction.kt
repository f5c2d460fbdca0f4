package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A preset action of an incoming message (a titled link the user can tap); the sync stores it as
 * a PresetActionMessageModelLocal. Both fields default to null when absent.
 */
@Serializable
data class PresetAction(
    @SerialName("title")
    val title: String? = null,
    @SerialName("url")
    val url: String? = null,
)
