package unnamed

/** The privacy settings screen's setup: its toolbar comes from [PrivacySettingsToolbarConfigurator]. */
class PrivacySettingsScreenConfigurator : (ScreenBuilder, ScreenBuilder) -> Unit {
    override fun invoke(screen: ScreenBuilder, current: ScreenBuilder) {
        screen.updateToolbarConfig(PrivacySettingsToolbarConfigurator())
    }
}
