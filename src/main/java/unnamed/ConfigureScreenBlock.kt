/*
 * Sets the first builder to hide system UI and to use DebugToolbarConfig; the second builder is
 * not touched.
 */
package unnamed

class ConfigureScreenBlock : Function2<ScreenConfiguration.Builder, ScreenConfiguration.Builder, Unit> {
    override fun invoke(builder: ScreenConfiguration.Builder, configBuilder: ScreenConfiguration.Builder) {
        builder.setShowSystemUI(false)
        builder.updateToolbarConfig(DebugToolbarConfig())
    }
}
