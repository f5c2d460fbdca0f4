/*
 * Forwards refresh to the integration IntegrationLookup finds with argument 2, and reset to the
 * depending integration it finds.
 */
package unnamed

internal fun RootQuotingCraftsmenNavigationStateIntegration.refresh() {
    IntegrationLookup.findIntegration(this, 2).refresh()
}

internal fun RootQuotingCraftsmenNavigationStateIntegration.reset() {
    IntegrationLookup.findDependingIntegration(this).reset()
}
