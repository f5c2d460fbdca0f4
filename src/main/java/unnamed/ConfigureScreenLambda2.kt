/*
 * A screen configuration callback that colors the status bar and the toolbar with the deeplink
 * status bar color and installs the back slot. The second builder is ignored.
 */
package unnamed

class ConfigureScreenLambda2 : Function2<ScreenConfiguration.Builder, ScreenConfiguration.Builder, Unit> {
    override fun invoke(
        builder: ScreenConfiguration.Builder,
        @Suppress("UNUSED_PARAMETER")
        externalBuilder: ScreenConfiguration.Builder
    ) {
        with(builder) {
            statusBarColor =
                R.color.deeplink_status_bar_color.getColorInt()
            val toolbarColor =
                R.color.deeplink_status_bar_color.getColorInt()
            // copy keeps every other configuration field and replaces only the toolbar background.
            configuration = configuration.copy(toolbarBackgroundColor = toolbarColor)
            slotBack(ConfigureBackSlotLambda())
        }
    }
}
