package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Field names are serialized as enquiry_id and product_code.
 */
@Serializable
data class UpdateJobRequest(
    @SerialName("enquiry_id")
    val enquiryId: String,
    @SerialName("product_code")
    val productCode: String
)
