/*
 * Applies fixed top-navigation settings: the given title, visible, logo and divider shown, and no
 * up arrow.
 */
package unnamed

class ToolbarConfig(
    private val title: String,
    private val menuState: ScreenConfig.Builder,
) : (TopNavigationConfig.Builder, TopNavigationConfig.Builder) -> Unit {
    override fun invoke(builder: TopNavigationConfig.Builder, other: TopNavigationConfig.Builder) {
        with(builder) {
            setTitle(title)
            setVisible(true)
            setShowUpArrow(false)
            setShowLogo(true)
            // Despite sitting inside the with block, this call goes to menuState and turns on the
            // bottom navigation bar.
            menuState.setShowBottomNavigationBar(true)
            setShowDivider(true)
        }
    }
}
