package unnamed

/**
 * Generated equality covers all five fields, with feeBuckets compared element by element.
 */
data class QuotingBaseFeeDetails(
    val headline: String,
    val descriptionTop: String,
    val descriptionBottom: String,
    val service: String,
    val feeBuckets: List<FeeBucket>,
)
