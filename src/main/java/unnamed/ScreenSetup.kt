package unnamed

/** A name of the screen configuration's builder ([ScreenConfiguration.Builder]) that configurators use. */
class ScreenSetup private constructor() {
    open class ScreenBuilder(config: ScreenConfiguration = ScreenConfiguration()) : ScreenConfig.Builder(config)
}
