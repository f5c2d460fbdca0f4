package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One base fee bucket of QuotingBaseFeeDetailsResponse; every field defaults to null (the mapper
 * requires each). Snake_case keys as the response beside it names them.
 */
@Serializable
data class BaseFeeBucket(
    val title: String? = null,
    @SerialName("bucket_range") val bucketRange: String? = null,
    @SerialName("is_highlighted") val isHighlighted: Boolean? = null,
)
