package unnamed

import kotlinx.serialization.Serializable

/** The contact of a chat that the chat action menu hands to the web view's contact and event sharing. */
@Serializable
data class ShareContactData(
    val firstName: String?,
    val lastName: String?,
    val contactRequestUuid: String,
)
