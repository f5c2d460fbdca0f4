package unnamed

/** The encoder a structure's fields are written through (ValueEncoder.beginStructure): kotlinx's CompositeEncoder. */
typealias CompositeEncoderWrapper = kotlinx.serialization.encoding.CompositeEncoder
