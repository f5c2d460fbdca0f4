package unnamed

/**
 * The events quote screen's configuration: no bottom navigation bar, and a toolbar with an up arrow (the
 * screen draws its own header; leaving asks the exit dialog while the quote has changes).
 */
class QuoteScreenSetup : (ScreenBuilder, ScreenBuilder) -> Unit {
    override fun invoke(screen: ScreenBuilder, it: ScreenBuilder) {
        screen.setShowBottomNavigationBar(false)
        screen.updateToolbarConfig {
            setVisible(true)
            setShowUpArrow(true)
        }
    }
}
