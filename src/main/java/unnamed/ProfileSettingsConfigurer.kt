/*
 * Sets up a profile settings screen: the first of its two screen builders gets its bottom
 * navigation bar hidden and a ToolbarConfigurer installed.
 */
package unnamed

import de.talrato.profis.partner.plugin.lessons.features.profile.settings.ProfileSettingsFragment

class ProfileSettingsConfigurer : (ScreenBuilder, ScreenBuilder) -> Unit {
    override fun invoke(backConfig: ScreenBuilder, topConfig: ScreenBuilder) {
        val staticOptions = ProfileSettingsFragment.NO_OPTIONS

        backConfig.setShowBottomNavigationBar(false)

        backConfig.updateToolbarConfig(ToolbarConfigurer(backConfig))
    }
}
