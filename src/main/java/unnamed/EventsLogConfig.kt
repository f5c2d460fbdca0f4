package unnamed

/** The switch of the events plugin's log, as ServicesWebNavigation reads it: [FeatureFlags], which EventsLogger checks too. */
typealias EventsLogConfig = FeatureFlags
