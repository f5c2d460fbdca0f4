package unnamed

/** Names of the screen configuration's builder ([ScreenConfiguration.Builder]) that configurators use. */
class ScreenConfig private constructor() {
    open class ScreenBuilder(config: ScreenConfiguration = ScreenConfiguration()) :
        ScreenConfiguration.ScreenBuilder(config) {
        /** Sets the toolbar up through [content] (an updateToolbarConfig block in its compiled form). */
        fun toolbarContent(content: (ToolbarBuilder, ToolbarBuilder) -> Unit) = updateToolbarConfig(content)
    }

    open class Builder(config: ScreenConfiguration = ScreenConfiguration()) : ScreenBuilder(config)
}
