package unnamed

/** kotlinx.serialization's SerializationStrategy under the name the encoders use. */
typealias SerializerRef<T> = kotlinx.serialization.SerializationStrategy<T>
