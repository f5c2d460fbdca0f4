package unnamed

/** A drag's state as ShouldShowLambda reads it: how far the drag has gone ([DragOffset.currentValue]). */
class DragState(val dragOffset: DragOffset)

/** A drag's current offset (ShouldShowLambda shows once it passes 0.5). */
fun interface DragOffset {
    fun currentValue(): Float
}
