package unnamed

/**
 * Picks the profile overview's handler (native or web) for [FeatureRegistry]'s composite handler:
 * the lessons feature flags' "enforce_profile" state, read anew at each call (the registry is
 * handed in before its features are built, so nothing is read at construction).
 */
class ProfileOverviewHandlerSelector(private val registry: FeatureRegistry) : () -> EnforcementState {
    override fun invoke(): EnforcementState = registry.featureToggleRepository.enforceProfile
}
