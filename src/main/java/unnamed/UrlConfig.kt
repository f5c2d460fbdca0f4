/*
 * Bundles five optional local models with six required link strings as one value; statistic is
 * only a second read of statistics.
 */
package unnamed

class UrlConfig(
    val statistics: StatisticLocal?,
    val activityDiscount: ActivityDiscountModel?,
    val qualityDiscount: QualityDiscountLocal?,
    val openFees: OpenFeesLocal?,
    val profileRating: ProfileRatingLocal?,
    val confirmedContactUrl: String,
    val confirmedContactStatisticsUrl: String,
    val qualityFactorUrl: String,
    val qualityDiscountUrl: String,
    val feeCenterUrl: String,
    val primeFaqUrl: String,
) {
    /** [statistics], as the prime dashboard (DashboardViewModel) reads it. */
    val statistic: StatisticLocal? get() = statistics
}
