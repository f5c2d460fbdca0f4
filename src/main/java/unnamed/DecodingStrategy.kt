package unnamed

/** kotlinx-serialization's DeserializationStrategy: how a response body's JSON decodes to [T]. */
typealias DecodingStrategy<T> = kotlinx.serialization.DeserializationStrategy<T>
