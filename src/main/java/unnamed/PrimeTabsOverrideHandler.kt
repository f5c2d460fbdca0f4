package unnamed

/**
 * The mover debug menu's "Native Prime Tabs" override: stores the chosen enforcement state as the
 * prime tabs navigation toggle (as MessengerOverrideHandler does for the messenger one, and
 * DispatchingFunction1's kind 1 for a SettingsHolder). [kind] is the menu's handler index; 1, the
 * prime tabs toggle, is the only one passed.
 */
class PrimeTabsOverrideHandler(
    private val menu: MoverDebugMenu,
    @Suppress("unused") private val kind: Int,
) : (EnforcementState) -> Unit {
    override fun invoke(state: EnforcementState) {
        menu.featureToggles.navActionPrimeTabsEnforced = state
    }
}
