package unnamed

/**
 * One implementation covers both writing and reading values of T: kotlinx.serialization's
 * KSerializer under the name the serializers use.
 */
typealias Serializer<T> = kotlinx.serialization.KSerializer<T>
