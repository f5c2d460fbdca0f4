/*
 * Holds one message's JSON fields under snake_case names; each field is optional and is null when
 * absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LatestMessageRemote(

	@SerialName("created_at")
	val createdAt: String? = null,

	@SerialName("text")
	val text: String? = null,

	@SerialName("read_at")
	val readAt: String? = null,

	@SerialName("recipient_type")
	val recipientType: String? = null
)
