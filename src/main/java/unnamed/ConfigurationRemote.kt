package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Remote model, holding configuration data
 * */
@Serializable
internal data class ConfigurationRemote(
    @SerialName("compose_area_headline") val composeAreaHeadline: String? = null,
    @SerialName("message_input_enabled") val messageInputEnabled: Boolean? = null,
    @SerialName("unread_messages_count") val unreadMessagesCount: Int? = null,
    @SerialName("input_blocker") val inputBlockerRemote: InputBlockerRemote? = null,
    @SerialName("is_read_only") val isReadOnly: Boolean? = null
)
