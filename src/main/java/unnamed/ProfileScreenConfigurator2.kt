/*
 * Screen setup step that turns on the bottom navigation bar and hands toolbar setup to
 * ToolbarConfigurer5; the current builder is not read.
 */
package unnamed

class ProfileScreenConfigurator2 :
    (ScreenConfiguration.Builder, ScreenConfiguration.Builder) -> Unit {

    override fun invoke(builder: ScreenConfiguration.Builder, current: ScreenConfiguration.Builder) {
        builder.showBottomNavigationBar = true
        builder.updateToolbarConfig(
            ToolbarConfigurer5()
        )
    }

}
