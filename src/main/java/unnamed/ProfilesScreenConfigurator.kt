package unnamed

// The profiles overview toolbar (tab_profiles title, no up arrow), as ProfilesOverviewScreenConfigurer sets it.
import unnamed.ProfilesToolbarSetup as ToolbarConfigurator

class ProfilesScreenConfigurator : (ScreenBuilder, ScreenBuilder) -> Unit {
    /**
     * Hides the bottom navigation bar and installs the toolbar config; params is not read.
     */
    override fun invoke(configBuilder: ScreenBuilder, params: ScreenBuilder) {
        configBuilder.setShowBottomNavigationBar(false)
        configBuilder.updateToolbarConfig(ToolbarConfigurator())
    }
}
