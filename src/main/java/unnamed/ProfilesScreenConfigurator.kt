package unnamed

class ProfilesScreenConfigurator : (ScreenBuilder, ScreenBuilder) -> Unit {
    /**
     * Hides the bottom navigation bar and installs the toolbar config; params is not read.
     */
    override fun invoke(configBuilder: ScreenBuilder, params: ScreenBuilder) {
        configBuilder.setShowBottomNavigationBar(false)
        configBuilder.updateToolbarConfig(ToolbarConfigurator())
    }
}
