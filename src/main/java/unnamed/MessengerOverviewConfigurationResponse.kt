/*
 * Serializable response with optional consumer_name and tabs fields; missing fields default to
 * null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MessengerOverviewConfigurationResponse constructor(
    @SerialName("consumer_name")
    val consumerName: String? = null,
    @SerialName("tabs")
    val tabs: List<TabRemote>? = null,
)
