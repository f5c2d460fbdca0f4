package unnamed

/** A module of the core graph: the graph builds it with no arguments, and its factories take it. */
class StateModule {
    /** What the module's providers read from (AdapterProvider: its [value]). */
    class ConfigHolder(@JvmField val value: Any?)

    /** The instance AdapterProvider builds from a holder's [value]. */
    data class ConfigInstance(val value: Any?)
}
