package unnamed

/** Checks feature toggles against the repository FeatureToggleRepositoryProvider hands it. */
class FeatureToggleChecker(val featureToggleRepository: FeatureToggleRepository)
