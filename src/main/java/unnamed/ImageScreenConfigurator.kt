/*
 * Applies image-screen styling to a screen configuration builder: a white status bar colour and an
 * image toolbar configuration.
 */
package unnamed

internal class ImageScreenConfigurator :
    (ScreenConfiguration.Builder, ScreenConfiguration.Builder) -> Unit {
    override fun invoke(
        screenConfigurationBuilder: ScreenConfiguration.Builder,
        bundle: ScreenConfiguration.Builder
    ) {
        screenConfigurationBuilder.setStatusBarColor(getColorRes(R.color.white))
        screenConfigurationBuilder.updateToolbarConfig(ImageToolbarConfig())
    }
}
