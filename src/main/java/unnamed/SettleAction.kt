package unnamed

class SettleAction(
    val onMeasured: (Offset) -> Unit,
    val onDelta: (PointerChange, Float) -> Unit,
    val onConfirm: () -> Unit,
    val onDismiss: () -> Unit,
) {

    /**
     * Waits for a press and for the drag to pass the slop, reports every drag delta, then calls
     * [onConfirm] when the drag completed or [onDismiss] when it did not.
     */
    suspend fun CoroutineScopeLike.settle() {
        val down = awaitFirstPress()

        var last = 0f
        val result = awaitSlopOrCancellation(down.id, down.type) { change, over ->
            change.consume()
            last = over
        }

        // A null result ends here, so neither onConfirm nor onDismiss runs.
        val preconsumed = result ?: return
        onMeasured(preconsumed.position)
        // The first delta is only the movement beyond the slop.
        onDelta(preconsumed, last)

        val postconsumed = trackDrag(preconsumed.id) { change ->
            onDelta(change, change.positionChange(false).y)

            change.consume()
        }
        // The value returned by trackDrag alone picks confirm or dismiss.
        if (postconsumed) {
            onConfirm()
        } else {
            onDismiss()
        }
    }
}
