package unnamed

import androidx.compose.ui.graphics.Color

/**
 * One row of the craftsmen insights screen (the own profile or a competitor), in the order
 * CompetitorInsightsState builds its empty default. The display fields are those InsightsQuote
 * reads for a row: label (image URL, or empty for a coloured badge), value, count, progress,
 * color, isFormatted and showIcon.
 */
data class CompetitorInsights(
    val progress: Float,
    val isFormatted: Boolean,
    val openStatus: OpenStatus,
    val label: String,
    val count: Int,
    val value: String,
    val rank: Int,
    val showIcon: Boolean,
    val name: String,
    val color: Color,
)
