package unnamed

/**
 * Picks the messenger's handler (native or web) for [FeatureRegistry]'s composite handler: the
 * feature flags' "enforce_messenger" state, read anew at each call (the registry is handed in
 * before its features are built, so nothing is read at construction).
 */
class MessengerHandlerSelector(private val registry: FeatureRegistry) : () -> EnforcementState {
    override fun invoke(): EnforcementState = registry.featureToggleRepository.enforceMessenger
}
