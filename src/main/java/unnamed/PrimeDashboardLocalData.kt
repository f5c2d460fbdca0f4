/*
 * Holds one user's locally stored dashboard values as a flat record. These are five statistics
 * counts, two discount blocks of description, current percent and maximum percent, open fees with
 * the next payment month, four profile rating fields, and six link strings. Only userId and the
 * links are required; every statistic, discount, fee and rating field may be null.
 */
package unnamed

/**
 * Being a data class, equals, hashCode, copy and componentN cover all 24 constructor properties.
 * So two records differing only in a link or a nullable field are unequal.
 */
data class PrimeDashboardLocalData(
    val userId: String,
    val statisticsLocalDurationInDays: Int?,
    val statisticsLocalPairCount: Int?,
    val statisticsLocalQuoteCount: Int?,
    val statisticsLocalConfirmedContactCount: Int?,
    val statisticsLocalWonOrderCount: Int?,
    val activityDiscountDescription: String?,
    val activityDiscountDiscountInPercent: Float?,
    val activityDiscountMaxDiscountInPercent: Float?,
    val qualityDiscountDescription: String?,
    val qualityDiscountDiscountInPercent: Float?,
    val qualityDiscountMaxDiscountInPercent: Float?,
    val openFeesFees: Int?,
    val openFeesNextPaymentMonth: String?,
    val profileRatingLabel: String?,
    val profileRatingRatingText: String?,
    val profileRatingColor: Long?,
    val profileRatingDescription: String?,
    val confirmedContactUrl: String,
    val confirmedContactStatisticsUrl: String,
    val qualityFactorUrl: String,
    val qualityDiscountUrl: String,
    val feeCenterUrl: String,
    val primeFaqUrl: String
) {
    /**
     * Prints every property in declaration order. The label is PrimeDashboardDBLocal, not the
     * class name, so log lines do not match a search for the class name. Null fields print as
     * null.
     */
    override fun toString(): String =
        "PrimeDashboardDBLocal(userId=$userId" +
            ", statisticsLocalDurationInDays=$statisticsLocalDurationInDays" +
            ", statisticsLocalPairCount=$statisticsLocalPairCount" +
            ", statisticsLocalQuoteCount=$statisticsLocalQuoteCount" +
            ", statisticsLocalConfirmedContactCount=$statisticsLocalConfirmedContactCount" +
            ", statisticsLocalWonOrderCount=$statisticsLocalWonOrderCount" +
            ", activityDiscountDescription=$activityDiscountDescription" +
            ", activityDiscountDiscountInPercent=$activityDiscountDiscountInPercent" +
            ", activityDiscountMaxDiscountInPercent=$activityDiscountMaxDiscountInPercent" +
            ", qualityDiscountDescription=$qualityDiscountDescription" +
            ", qualityDiscountDiscountInPercent=$qualityDiscountDiscountInPercent" +
            ", qualityDiscountMaxDiscountInPercent=$qualityDiscountMaxDiscountInPercent" +
            ", openFeesFees=$openFeesFees" +
            ", openFeesNextPaymentMonth=$openFeesNextPaymentMonth" +
            ", profileRatingLabel=$profileRatingLabel" +
            ", profileRatingRatingText=$profileRatingRatingText" +
            ", profileRatingColor=$profileRatingColor" +
            ", profileRatingDescription=$profileRatingDescription" +
            ", confirmedContactUrl=$confirmedContactUrl" +
            ", confirmedContactStatisticsUrl=$confirmedContactStatisticsUrl" +
            ", qualityFactorUrl=$qualityFactorUrl" +
            ", qualityDiscountUrl=$qualityDiscountUrl" +
            ", feeCenterUrl=$feeCenterUrl" +
            ", primeFaqUrl=$primeFaqUrl)"
}
