/*
 * Turns flat, nullable local dashboard columns into a UrlConfig made of grouped sections. Each of
 * the five sections is built in its own runCatching, so a missing column or a failed construction
 * nulls only that section. Such failures are logged only in debug builds. The URL fields are
 * copied across unchanged. Parsing throws only when all five sections fail.
 */
package unnamed

fun PrimeDashboardLocalData.toPrimeDashboard(): UrlConfig {
    // Statistic needs all five counts; a single null, such as wonOrderCount alone, drops the whole
    // section instead of defaulting that count.
    val statistic = runCatching {
        val durationInDays = statisticsLocalDurationInDays
        val pairCount = statisticsLocalPairCount
        val quoteCount = statisticsLocalQuoteCount
        val confirmedContactCount = statisticsLocalConfirmedContactCount
        val wonOrderCount = statisticsLocalWonOrderCount
        // requireNotNull turns the null branch into an IllegalArgumentException, so missing
        // columns and constructor errors both reach the same onFailure path.
        requireNotNull(
            if (durationInDays != null && pairCount != null && quoteCount != null &&
                confirmedContactCount != null && wonOrderCount != null
            ) {
                StatisticLocal(durationInDays, pairCount, quoteCount, confirmedContactCount, wonOrderCount)
            } else {
                null
            }
        )
    }.onFailure {
        if (BuildConfig.DEBUG) Logger2.logWarningWithThrowable("[craftsmen][toPrimeDashboardLocal] failed to parse Statistic", it)
    }.getOrNull()

    // Only the two percentages gate this section; the description is passed through without a
    // check.
    val activityDiscount = runCatching {
        val discountInPercent = activityDiscountDiscountInPercent
        val maxDiscountInPercent = activityDiscountMaxDiscountInPercent
        requireNotNull(
            if (discountInPercent != null && maxDiscountInPercent != null) {
                ActivityDiscountModel(
                    activityDiscountDescription,
                    discountInPercent,
                    maxDiscountInPercent
                )
            } else {
                null
            }
        )
    }.onFailure {
        if (BuildConfig.DEBUG) Logger2.logWarningWithThrowable("[craftsmen][toPrimeDashboardLocal] failed to parse ActivityDiscount", it)
    }.getOrNull()

    val qualityDiscount = runCatching {
        val discountInPercent = qualityDiscountDiscountInPercent
        val maxDiscountInPercent = qualityDiscountMaxDiscountInPercent
        requireNotNull(
            if (discountInPercent != null && maxDiscountInPercent != null) {
                QualityDiscountLocal(
                    qualityDiscountDescription,
                    discountInPercent,
                    maxDiscountInPercent
                )
            } else {
                null
            }
        )
    }.onFailure {
        if (BuildConfig.DEBUG) Logger2.logWarningWithThrowable("[craftsmen][toPrimeDashboardLocal] failed to parse QualityDiscount", it)
    }.getOrNull()

    // Only fees is required. A missing next payment month goes through orEmpty instead of dropping
    // the section.
    val openFees = runCatching {
        val fees = openFeesFees
        requireNotNull(
            if (fees == null) {
                null
            } else {
                OpenFeesLocal(
                    fees,
                    openFeesNextPaymentMonth.orEmpty()
                )
            }
        )
    }.onFailure {
        if (BuildConfig.DEBUG) Logger2.logWarningWithThrowable("[craftsmen][toPrimeDashboardLocal] failed to parse OpenFees", it)
    }.getOrNull()

    // All four rating columns must be present, or the whole rating section becomes null.
    val profileRating = runCatching {
        val label = profileRatingLabel
        val ratingText = profileRatingRatingText
        val color = profileRatingColor
        val description = profileRatingDescription
        requireNotNull(
            if (label != null && ratingText != null && color != null && description != null) {
                // The stored colour goes through toULong into Color's packed-value constructor, so
                // it has to hold a packed Compose colour, not an ARGB int.
                ProfileRatingLocal(label, ratingText, androidx.compose.ui.graphics.Color(color.toULong()), description)
            } else {
                null
            }
        )
    }.onFailure {
        if (BuildConfig.DEBUG) Logger2.logWarningWithThrowable("[craftsmen][toPrimeDashboardLocal] failed to parse ProfileRating", it)
    }.getOrNull()

    // Partial data is accepted. For example, if only openFees parses, the result carries four null
    // sections. Only five failures count as a parse error.
    if (statistic == null && activityDiscount == null && qualityDiscount == null && openFees == null && profileRating == null) {
        throw IllegalStateException("Couldn't parse prime dashboard data!")
    }

    // The URL fields are copied as they are, with no checks, whatever happened to the sections.
    return UrlConfig(
        statistics = statistic,
        activityDiscount = activityDiscount,
        qualityDiscount = qualityDiscount,
        openFees = openFees,
        profileRating = profileRating,
        confirmedContactUrl = confirmedContactUrl,
        confirmedContactStatisticsUrl = confirmedContactStatisticsUrl,
        qualityFactorUrl = qualityFactorUrl,
        qualityDiscountUrl = qualityDiscountUrl,
        feeCenterUrl = feeCenterUrl,
        primeFaqUrl = primeFaqUrl
    )
}

/** [toPrimeDashboard] in the object form PrimeDashboardRepository.PrimeDashboardFlow calls. */
object PrimeDashboardParser {
    fun toPrimeDashboard(data: PrimeDashboardLocalData): UrlConfig = data.toPrimeDashboard()
}
