package unnamed

/** The analytics entry point under the name many callers use. */
typealias Analytics = AnalyticsTracker
