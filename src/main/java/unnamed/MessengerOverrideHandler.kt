package unnamed

/**
 * The mover debug menu's "Messenger" override: stores the chosen enforcement state as the messenger
 * navigation toggle (as ForwardingFunction1 does for the enquiry request details one). [kind] is the
 * menu's handler index; 0, the messenger toggle, is the only one passed.
 */
class MessengerOverrideHandler(
    private val menu: MoverDebugMenu,
    @Suppress("unused") private val kind: Int,
) : (EnforcementState) -> Unit {
    override fun invoke(state: EnforcementState) {
        menu.featureToggles.navActionMessengerEnforced = state
    }
}
