package unnamed

/** The analytics tracker that the chat screens report to. */
typealias ChatAnalytics = AnalyticsTracker
