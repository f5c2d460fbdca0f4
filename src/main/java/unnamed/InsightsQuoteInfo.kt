package unnamed

/** The insights row InsightsQuote draws: the own profile's or a competitor's CompetitorInsights. */
typealias InsightsQuoteInfo = CompetitorInsights
