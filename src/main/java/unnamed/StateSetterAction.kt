/*
 * Stores the given enforcement state in the owner's feature toggles under
 * navActionPairInsightsEnforced.
 */
package unnamed

internal class StateSetterAction  constructor(private val owner: MoverDebugMenu) : (EnforcementState) -> Unit {
    override operator fun invoke(it: EnforcementState) {
        val settings = owner.featureToggles
        settings.navActionPairInsightsEnforced = it
    }
}
