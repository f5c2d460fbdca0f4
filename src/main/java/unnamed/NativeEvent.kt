package unnamed

/** The native messenger's events, which files of this package name without an import. */
typealias NativeEvent = de.talrato.profis.nativemessenger.NativeEvent
