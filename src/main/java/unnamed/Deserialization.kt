package unnamed

/**
 * Hands this decoder to the deserializer, and the result is typed as nullable.
 */
internal fun <T> ValueReader.decodeUsing(deserializer: Deserializer<T>): T? {
    return deserializer.deserialize(this)
}
