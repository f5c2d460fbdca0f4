/*
 * Marks the built screen as secure and puts the toolbar's horizontal button at its start edge.
 */
package unnamed

class ConfigureScreenAction3 : Function2<ScreenConfiguration.Builder, ScreenConfiguration.Builder, Unit> {
    override fun invoke(builder: ScreenConfiguration.Builder, other: ScreenConfiguration.Builder) {
        // copy changes only isSecure and keeps the other config values.
        builder.config = builder.config.copy(isSecure = true)

        builder.updateToolbarConfig {
            it.horizontalIntent = CommonToolbarConfig.HORIZONTAL_BUTTON_ON_START
        }
    }
}
