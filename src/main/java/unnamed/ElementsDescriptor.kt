package unnamed

/** kotlinx's SerialDescriptor under the name TaggedDecoder's element readers take it by. */
typealias ElementsDescriptor = kotlinx.serialization.descriptors.SerialDescriptor
