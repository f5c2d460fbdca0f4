package unnamed

/** The craftsmen messenger overview's screen: the toolbar shows [title] (the messenger name, then the header title). */
class MessengerScreenConfigurer(private val title: String) : (ScreenConfiguration.Builder, ScreenConfiguration.Builder) -> Unit {
    override fun invoke(screen: ScreenConfiguration.Builder, other: ScreenConfiguration.Builder) {
        screen.updateToolbarConfig { setTitle(title) }
    }
}
