/*
 * Hides the bottom navigation bar and applies the profile settings toolbar config on the first
 * builder it receives.
 */
package unnamed

class ProfileScreenConfigurator : (ScreenConfiguration.Builder, ScreenConfiguration.Builder) -> Unit {
    override fun invoke(builder: ScreenConfiguration.Builder, it: ScreenConfiguration.Builder) {
        builder.setShowBottomNavigationBar(false)
        builder.updateToolbarConfig(ProfileSettingsToolbarConfig())
    }
}
