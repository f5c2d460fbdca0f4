package unnamed

/**
 * Lambda that ignores its argument and does nothing.
 */
object NoOpConsumer : (zC2.a) -> Unit {
    /**
     * Empty body: the argument is accepted and discarded, with no effect.
     */
    override fun invoke(coords: zC2.a) {}
}
