package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// Adds the drag delta to the running total and moves the cursor handle to the start offset plus that total.
class CursorUpdateLambda(
    private val timer: ContinuationRunner,
    private val totalRef: Ref.LongRef,
    private val offsetRef: Ref.LongRef
) : Lambda<Unit>(2), Function2<PointerChange, Offset2, Unit> {
    override fun invoke(change: PointerChange, offset: Offset2) {
        // Deltas accumulate, so the handle follows the whole drag from offsetRef. For example,
        // moves of (2,0) and (3,1) total (5,1).
        totalRef.element = Offset2.plus(totalRef.element, offset.packedValue)
        val newPos = Offset2.plus(offsetRef.element, totalRef.element)
        timer.updateHandle(PositionType.Cursor, newPos)

        // The change is consumed and the pending action run only when the handle's value actually
        // changed.
        if (ContinuationRunner.isChanged(timer, timer.currentValue())) {
            change.consume()
            timer.pendingAction?.perform()
        }
    }
}
