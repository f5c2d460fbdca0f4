/*
 * Writes each received EnforcementState into the owner's navActionInboxEnforced toggle.
 */
package unnamed

class StateSetterAdapter(
    val owner: MoverDebugMenu
) : (EnforcementState) -> Unit {
    override fun invoke(state: EnforcementState) {
        owner.featureToggles.navActionInboxEnforced = state
    }
}
