package unnamed

/** The mover settings' feature toggles (Settings3.featureToggles): the same serialized type as [FeatureToggles2]. */
typealias FeatureToggles3 = FeatureToggles2
