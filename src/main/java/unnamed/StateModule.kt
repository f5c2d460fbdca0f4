package unnamed

/** A module of the core graph: the graph builds it with no arguments, and its factories take it. */
class StateModule {
    /** What the module's providers read from (AdapterProvider: its [value]). */
    class ConfigHolder(@JvmField val value: Any?) {
        /** The holder's [value] under the name the other providers (WrappedPortProvider, ProviderFactory5) read it by. */
        @JvmField
        val config: Any? = value
    }

    /** The instance AdapterProvider builds from a holder's [value]. */
    data class ConfigInstance(val value: Any?)

    /** The instance WrappedPortProvider builds from a holder's config. */
    data class ConfigWrapper(val config: Any?)

    /** The instance ProviderFactory5 builds from a holder's config. */
    data class ConfigImpl(val config: Any?)

    /** The instance StateProvider2 builds from a holder's config. */
    data class StateStore(val config: Any?)
}
