package unnamed

/** kotlinx.serialization's CompositeEncoder: writes the elements of a structure. */
typealias StructureEncoder = kotlinx.serialization.encoding.CompositeEncoder
