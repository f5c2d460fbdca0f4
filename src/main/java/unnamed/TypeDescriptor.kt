package unnamed

/** kotlinx.serialization's SerialDescriptor under another name. */
typealias TypeDescriptor = kotlinx.serialization.descriptors.SerialDescriptor
