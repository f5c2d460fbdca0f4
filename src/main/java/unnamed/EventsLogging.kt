package unnamed

/** The switch of the events plugin's log, as ErrorResponseInterceptor2 reads it: [FeatureFlags] (see [EventsLogConfig]). */
typealias EventsLogging = FeatureFlags
