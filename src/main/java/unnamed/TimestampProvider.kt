package unnamed

/**
 * A single-method interface, so a lambda can supply the timestamp.
 */
internal fun interface TimestampProvider {
    fun getTimestamp(): Long
}
