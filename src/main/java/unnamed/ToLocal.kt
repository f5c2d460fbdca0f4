package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The prime dashboard's network sections as the repository keeps them (PrimeDashboardRepository
 * .toPrimeDashboardLocal). A missing required field throws, which drops only that section there.
 */
internal fun StatisticRemote.toLocal(): StatisticLocal = StatisticLocal(
    // Calendar days between the period's ISO start and end dates, as PeriodStatsResponse.toPeriodStats counts them.
    durationInDays = DateUtils.daysBetween(
        requireNotNull(startDate?.let(DateUtils::parseInstant)),
        requireNotNull(endDate?.let(DateUtils::parseInstant)),
    ),
    pairCount = pairCount.orZero(),
    quoteCount = quoteCount.orZero(),
    confirmedContactCount = confirmedContactCount.orZero(),
    wonOrderCount = wonOrderCount.orZero(),
)

/** The rating with its hex colour (e.g. "#FF2E7D32") parsed; a malformed colour throws. */
fun ProfileRatingRemote.toLocal(): ProfileRatingLocal = ProfileRatingLocal(
    label = requireNotNull(label),
    ratingText = requireNotNull(ratingText),
    color = Color(android.graphics.Color.parseColor(requireNotNull(color))),
    description = requireNotNull(description),
)
