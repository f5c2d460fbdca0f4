package unnamed

/**
 * The mover debug menu's "is reboarding row visible" switch (MoverDebugMenu): each change is written to the
 * toggle store's showReboarding, as StateSetterAction writes the enforcement toggles.
 */
internal class ReboardingToggleAction(private val owner: MoverDebugMenu) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        owner.featureToggles.showReboarding = checked
    }
}
