package unnamed

/**
 * The mover inbox's toolbar block (ScreenUpdateLambda's variant 0 hands it to updateToolbarConfig): as
 * the craftsmen inbox's InboxToolbarConfigurator2, the screen keeps the bottom navigation bar and the
 * toolbar shows the logo with a divider and no up arrow. [variant] is the compiled lambda's index; every
 * variant configures the same screen.
 */
class ScreenBuilderLambda(
    private val builder: ScreenConfiguration.ScreenBuilder,
    val variant: Int,
) : (TopNavigationConfig.Builder, TopNavigationConfig.Builder) -> Unit {

    override fun invoke(toolbar: TopNavigationConfig.Builder, config: TopNavigationConfig.Builder) {
        builder.setShowBottomNavigationBar(true)
        toolbar.setVisible(true)
        toolbar.setShowUpArrow(false)
        toolbar.setShowDivider(true)
        toolbar.setShowLogo(true)
    }
}
