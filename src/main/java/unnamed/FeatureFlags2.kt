package unnamed

/** [FeatureFlags] under the name the coroutine dispatcher setup gives it (system-property flags). */
typealias FeatureFlags2 = FeatureFlags
