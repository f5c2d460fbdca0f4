package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One request for quote matched to the craftsmen being stored (sent with storeCraftsmen). */
@Serializable
data class RfqMatch(
    @SerialName("rfq_id") val rfqId: String,
)
