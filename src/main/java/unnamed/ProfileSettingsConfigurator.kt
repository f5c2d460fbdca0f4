/*
 * A screen setup callback that hides the bottom navigation bar and installs
 * ProfileSettingsToolbarConfig on the first builder it receives.
 */
package unnamed

import kotlin.Unit

class ProfileSettingsConfigurator :
    Function2<ScreenConfig.ScreenBuilder, ScreenConfig.ScreenBuilder, Unit> {

    override fun invoke(
        screenConfig: ScreenConfig.ScreenBuilder,
        state: ScreenConfig.ScreenBuilder
    ) {
        with(screenConfig) {
            setShowBottomNavigationBar(false)
            updateToolbarConfig(ProfileSettingsToolbarConfig())
        }
    }
}
