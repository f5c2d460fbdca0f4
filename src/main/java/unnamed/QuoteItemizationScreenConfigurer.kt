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
