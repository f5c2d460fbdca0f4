/*
 * Semantics block that stores the handle's info under SelectionHandleDefaults.HandleInfoKey: start
 * or end handle, the source's offset, a left or right anchor, and whether that offset is finite.
 */
package unnamed

class SelectionHandleSetter(
    val selectionSource: MeasurePolicy2,
    val isStartHandle: Boolean,
    val isLeftSide: Boolean
) : (SemanticsReceiver) -> Unit {
    override fun invoke(scope: SemanticsReceiver) {
        val position = selectionSource.offset
        val handle = if (isStartHandle) {
            HandleType.SelectionStart
        } else {
            HandleType.SelectionEnd
        }
        val info = HandleInfo(
            handle,
            position,
            if (isLeftSide) Anchor.Left else Anchor.Right,
            FloatPairBits.isFinite(position)
        )
        scope.set(SelectionHandleDefaults.HandleInfoKey, info)
    }
}
