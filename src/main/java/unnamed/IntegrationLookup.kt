package unnamed

/**
 * Finds the integrations that hang off a craftsmen quoting root's navigation state integration:
 * CertificateActions.kt refreshes the one at an index and resets the depending one. An integration
 * is registered for its root (at an index, or as the root's depending one) by whoever creates it.
 */
internal object IntegrationLookup {

    /** What the helpers call on a found integration. */
    interface Integration {
        fun refresh()
        fun reset()
    }

    private val integrations = mutableMapOf<Pair<RootQuotingCraftsmenNavigationStateIntegration, Int>, Integration>()
    private val dependingIntegrations = mutableMapOf<RootQuotingCraftsmenNavigationStateIntegration, Integration>()

    @Synchronized
    fun register(root: RootQuotingCraftsmenNavigationStateIntegration, index: Int, integration: Integration) {
        integrations[root to index] = integration
    }

    @Synchronized
    fun registerDepending(root: RootQuotingCraftsmenNavigationStateIntegration, integration: Integration) {
        dependingIntegrations[root] = integration
    }

    @Synchronized
    fun unregister(root: RootQuotingCraftsmenNavigationStateIntegration) {
        integrations.keys.removeAll { it.first === root }
        dependingIntegrations.remove(root)
    }

    @Synchronized
    fun findIntegration(root: RootQuotingCraftsmenNavigationStateIntegration, index: Int): Integration =
        checkNotNull(integrations[root to index]) { "No integration $index registered for $root" }

    @Synchronized
    fun findDependingIntegration(root: RootQuotingCraftsmenNavigationStateIntegration): Integration =
        checkNotNull(dependingIntegrations[root]) { "No depending integration registered for $root" }
}
