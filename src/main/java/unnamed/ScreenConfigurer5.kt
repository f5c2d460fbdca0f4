package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.profile.settings.ProfileSettingsFragment

class ScreenConfigurer5 : Function2<ScreenConfiguration.Builder, ScreenConfiguration.Builder, Unit> {

    override operator fun invoke(builder: ScreenConfiguration.Builder, ds: ScreenConfiguration.Builder) {
        @Suppress("UNUSED_VARIABLE")
        val flags = ProfileSettingsFragment.NO_FLAGS
        // Hides the bottom navigation bar on this screen and gives it the profile settings
        // toolbar.
        builder.setShowBottomNavigationBar(false)
        builder.updateToolbarConfig(ProfileSettingsToolbarConfig())
    }
}
