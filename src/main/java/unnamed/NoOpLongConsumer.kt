package unnamed

/**
 * No-op Long consumer.
 */
object NoOpLongConsumer : (Long) -> Unit {
    /**
     * Ignores the value; fits wherever a (Long) -> Unit callback is required.
     */
    override fun invoke(value: Long) {
    }
}
