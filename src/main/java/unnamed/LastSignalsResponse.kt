package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The cards list's response (LastSignalsApi.syncLastSignals). Every field defaults to null, so missing JSON keys
 * still decode; ItemsMappingLambda drops items without an id or a name.
 */
@Serializable
data class LastSignalsResponse(
    @SerialName("items") val items: List<LastSignalRemote>? = null,
)

@Serializable
data class LastSignalRemote(
    @SerialName("id") val id: String? = null,
    @SerialName("name") val name: String? = null,
    @SerialName("display_name") val displayName: String? = null,
)
