package unnamed

/** kotlinx.serialization's SerialDescriptor: the shape of a serialized structure. */
typealias StructDescriptor = kotlinx.serialization.descriptors.SerialDescriptor
typealias StructureDescriptor = kotlinx.serialization.descriptors.SerialDescriptor
