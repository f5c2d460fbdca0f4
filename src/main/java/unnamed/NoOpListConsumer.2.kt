package unnamed

/**
 * A single shared instance that accepts any list, including empty ones.
 */
object NoOpListConsumer : (List<*>) -> Unit {
    override fun invoke(list: List<*>) {
        // Intentionally does nothing.
    }
}
