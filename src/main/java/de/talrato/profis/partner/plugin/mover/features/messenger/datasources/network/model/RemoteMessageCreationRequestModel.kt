package de.talrato.profis.partner.plugin.mover.features.messenger.datasources.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Sent as snake_case keys; body has no default, so it must always be passed.
 */
@Serializable
data class RemoteMessageCreationRequestModel(
    @SerialName("message_body") val body: String?,
    @SerialName("attachment_urls") val fileUrls: List<String>? = null
) {
    /** A text-only message (the notification reply, CreateMessageCoroutine): [message] as the body, no attachments. */
    constructor(message: String?) : this(body = message)
}
