package unnamed

/** Names of the screen configuration's builder ([ScreenConfiguration.Builder]) that configurators use. */
class ScreenConfig private constructor() {
    open class ScreenBuilder(config: ScreenConfiguration = ScreenConfiguration()) :
        ScreenConfiguration.ScreenBuilder(config)

    open class Builder(config: ScreenConfiguration = ScreenConfiguration()) : ScreenBuilder(config)
}
