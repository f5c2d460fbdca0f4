package unnamed

class OffsetForwarder(
    private val consumer: ProgressListener
) : (PointerChange) -> Unit {
    override fun invoke(g: PointerChange) {
        // Each pointer change becomes one onSeek call and is then consumed.
        consumer.onSeek(
            SuspendContinuation20.positionDelta(
                value = g,
                direction = false
            )
        )

        g.consume()
    }
}
