package unnamed

/**
 * The quote statistics QuoteInsightsSection shows: how many inquiries, the summary line below them, and the
 * quote's category (its label and preview). [InsightsQuoteInfo] names the insights row's CompetitorInsights;
 * the section imports this one under that name.
 */
data class QuoteInsightsInfo(
    val count: Int,
    val summary: String,
    val category: InsightsQuoteCategory,
)
