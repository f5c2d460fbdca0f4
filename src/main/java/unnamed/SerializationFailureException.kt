package unnamed

/** kotlinx.serialization's SerializationException under the name the serializers throw. */
typealias SerializationFailureException = kotlinx.serialization.SerializationException
