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

/**
 * The details under the response's field names, in the response's order (CraftsmenRequestFetcher's
 * mapping, by name).
 */
fun QuotingBaseFeeDetails(
    headline: String,
    serviceName: String,
    descriptionTextTop: String,
    baseFeeBuckets: List<FeeBucket>,
    descriptionTextBottom: String,
): QuotingBaseFeeDetails = QuotingBaseFeeDetails(
    headline = headline,
    descriptionTop = descriptionTextTop,
    descriptionBottom = descriptionTextBottom,
    service = serviceName,
    feeBuckets = baseFeeBuckets,
)
