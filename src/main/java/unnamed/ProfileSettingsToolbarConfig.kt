package unnamed

/** The profile settings screen's toolbar: titled, with an up arrow and a divider. */
internal class ProfileSettingsToolbarConfig : (TopNavigationConfig.Builder, TopNavigationConfig.Builder) -> Unit {
    override fun invoke(toolbar: TopNavigationConfig.Builder, it: TopNavigationConfig.Builder) {
        toolbar.setVisible(true)
        toolbar.setShowUpArrow(true)
        toolbar.setTitle("Einstellungen")
        toolbar.setShowDivider(true)
    }
}
