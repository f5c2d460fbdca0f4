package unnamed

/** kotlinx.serialization's KSerializer under another name. */
typealias TypeSerializer<T> = kotlinx.serialization.KSerializer<T>
