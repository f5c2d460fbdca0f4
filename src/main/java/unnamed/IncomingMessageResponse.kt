/*
 * Describes a message payload decoded with kotlinx.serialization; every property defaults to null,
 * so absent keys decode as null, and both action lists read snake_case keys.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class IncomingMessageResponse(
    val configuration: ConfigurationRemote? = null,
    val messages: List<MessageRemote>? = null,
    val pagination: Pagination? = null,
    @SerialName("plus_actions")
    val plusActions: List<PlusActionsRemote>? = null,
    @SerialName("quick_actions")
    val quickActions: List<QuickActionsRemote>? = null
)
