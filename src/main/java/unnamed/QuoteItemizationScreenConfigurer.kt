package unnamed

class QuoteItemizationScreenConfigurer : (ScreenConfiguration.Builder, ScreenConfiguration.Builder) -> Unit {
    /**
     * Only the first builder is configured. It hides the bottom navigation bar.
     */
    override fun invoke(builder: ScreenConfiguration.Builder, it: ScreenConfiguration.Builder) {
        with(builder) {
            showBottomNavigationBar(false)
            updateToolbarConfig { toolbarConfig() }
        }
    }
}

/** The itemization toolbar: shown with an up arrow, as the events quote screen's toolbar (QuoteScreenSetup). */
private fun TopNavigationConfig.Builder.toolbarConfig() {
    setVisible(true)
    setShowUpArrow(true)
}
