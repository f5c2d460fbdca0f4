package unnamed

/** The native messenger's typed item factories (the separator, date divider and preset action rows). */
object ItemFactories {
    /** The factories in [providers]' order; a message takes the first whose type matches. */
    val all: List<ItemFactory> get() = providers
}
