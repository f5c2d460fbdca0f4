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
) {
    /**
     * The job's id ([enquiryId]) under the names the job coroutines read it by after the call: the local archive
     * (StateLoadContinuation's updateLesson) and the stored job's lookup (ExecuteChainCoroutine's fetchCertificate).
     * Getters only, so they are not part of the request body.
     */
    val title: String get() = enquiryId
    val payload: String get() = enquiryId
}
