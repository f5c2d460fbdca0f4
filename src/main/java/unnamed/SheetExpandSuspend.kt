package unnamed

/**
 * Suspend lambda that moves the sheet to its partially expanded position when the sheet
 * has one, and to the expanded position otherwise.
 *
 * @param sheetState The sheet state to act on
 */
class SheetExpandSuspend(
    private val sheetState: CancellableJob
) : suspend (CoroutineScopeOwner) -> Unit {

    override suspend fun invoke(scope: CoroutineScopeOwner) {
        // Anchors are read on every call, so the target follows the sheet's current anchors rather
        // than those at construction.
        val anchors = sheetState.draggableState.anchors()
        val partial = SheetPosition.PartiallyExpanded
        val targetValue = if (anchors.isValid(partial)) SheetPosition.PartiallyExpanded else SheetPosition.Expanded
        CancellableJob.animateTo(sheetState, targetValue)
    }
}
