package unnamed

/** coil3's NetworkHeaders under its lost name (RequestKeys' header key). */
typealias kn2 = coil3.network.NetworkHeaders

/** [coil3.network.NetworkHeaders.EMPTY] under its lost name: the header key's default. */
val coil3.network.NetworkHeaders.Companion.b: coil3.network.NetworkHeaders get() = coil3.network.NetworkHeaders.EMPTY
