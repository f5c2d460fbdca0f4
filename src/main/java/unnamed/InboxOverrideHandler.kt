package unnamed

/**
 * The mover debug menu's "Inbox" override: stores the chosen enforcement state as the inbox navigation
 * toggle (as MessengerOverrideHandler does for the messenger one).
 */
class InboxOverrideHandler(
    private val menu: MoverDebugMenu,
) : (EnforcementState) -> Unit {
    override fun invoke(state: EnforcementState) {
        menu.featureToggles.navActionInboxEnforced = state
    }
}
