package unnamed

// The first commit names the position-delta holder SuspendContinuation20, a name the tree gives a continuation.
import unnamed.PositionDelta as SuspendContinuation20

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
