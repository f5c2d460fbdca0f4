package unnamed

class ExpandBottomSheetAction(
    private val sheetState: CancellableJob,
    private val scope: LaunchScope,
    private val progress: AnimatableState<Float, FloatAnimationVector>,
    private val onDismiss: Function0<Unit>
) : Function0<Unit?> {
    override operator fun invoke() {
        val state = sheetState.draggableState
        // The current sheet value must be a SheetPosition, or the cast throws.
        val value = state.currentValueState.value as SheetPosition
        val expanded = SheetPosition.Expanded
        // From the expanded state with a partially expanded anchor: reset the progress and collapse;
        // otherwise hide the sheet and notify once that has finished.
        if (value == expanded && sheetState.draggableState.anchors().hasAnchorFor(SheetPosition.PartiallyExpanded)) {
            // Reset and collapse run as separate coroutines with no ordering between them, and
            // onDismiss is not called.
            launchCoroutineDefault(scope, block = ResetProgressLambda(progress, null))
            launchCoroutineDefault(scope, block = SuspendCallRunner(sheetState, null))
            return
        }
        val coroutine = launchCoroutineDefault(scope, block = ProcessingCoroutine(sheetState, null))
        // onDismiss runs only once the hide coroutine has completed.
        coroutine.onCompletion(ErrorCallbackLambda(onDismiss))
    }
}
