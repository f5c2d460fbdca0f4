package unnamed

/**
 * The number a statistic shows (StatisticNumber hands it to AnimatedContent, which animates the
 * change): a statistic not loaded yet (null) shows 0.
 */
fun toAnimatedNumber(value: Int?): Int = value ?: 0
