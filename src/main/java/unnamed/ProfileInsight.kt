package unnamed

/** One row of the craftsmen insights ([Insights]): the own profile's or a competitor's. */
typealias ProfileInsight = CompetitorInsights
