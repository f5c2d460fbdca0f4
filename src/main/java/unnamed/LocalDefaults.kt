package unnamed

/** The default FactoryHolder.factory gives when nothing is provided: the value it was built with. */
data class LocalDefaults(val value: Int)
